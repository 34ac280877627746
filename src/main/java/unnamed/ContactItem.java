package unnamed;

/** A saved fake-call contact: name, number, and the paths of its picture and video. */
public class ContactItem {

    private final String name;
    private final String number;
    private final String imagePath;
    private final String videoPath;

    public ContactItem(String name, String number, String imagePath, String videoPath) {
        this.name = name;
        this.number = number;
        this.imagePath = imagePath;
        this.videoPath = videoPath;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
