/*
 * A mutable holder for a room's icon resource id, name and image resource id. The two-argument
 * constructor takes the image first, then the name, and leaves icon at 0 until setIcon is called.
 */
package unnamed;

/** A chat room: its carousel icon, its name and its big picture. */
public class RoomItem {

    private int icon;
    private String name;
    private int image;

    public RoomItem() {
    }

    public RoomItem(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
