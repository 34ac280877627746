package unnamed;

import java.util.ArrayList;

/** The app's shared in-memory state: the room chosen on the select-room screen. */
public class DataStore {

    public static ArrayList<Object> items = new ArrayList<>();

    public static String selectedRoom;
}
