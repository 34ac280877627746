// Stand-in for the ad SDK's banner sizes: ads are an outside service this app does not rebuild.
package unnamed;

import android.content.Context;

public class AdSize {

    /** A 320x50 banner. */
    public static final AdSize BANNER = new AdSize(320, 50);
    /** A 300x250 medium rectangle. */
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored banner as wide as the given width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
