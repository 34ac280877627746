// Stand-in for the ad SDK's unified native ad (the native ad NativeAdContent names): ads are an
// outside service this app does not rebuild, so the loader never delivers one.
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class UnifiedNativeAd extends NativeAdContent {

    /** The advertiser, or null. */
    public abstract String getAdvertiser();

    /** The body text. */
    public abstract String getBody();

    /** The call-to-action text. */
    public abstract String getCallToAction();

    /** The headline. */
    public abstract String getHeadline();

    /** The app icon, or null. */
    public abstract Image getIcon();

    /** The price, or null. */
    public abstract String getPrice();

    /** The star rating, or null. */
    public abstract Double getStarRating();

    /** The store, or null. */
    public abstract String getStore();

    public abstract static class Image {

        public abstract Drawable getDrawable();
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
