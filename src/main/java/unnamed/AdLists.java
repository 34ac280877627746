package unnamed;

import java.util.ArrayList;

/** The app's own house ads, by the names of the apps they show. Nothing fills them yet. */
public class AdLists {

    public static ArrayList<String> primaryAds = new ArrayList<>();
    public static ArrayList<String> secondaryAds = new ArrayList<>();
    public static ArrayList<String> tertiaryAds = new ArrayList<>();
}
