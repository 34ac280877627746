// Stand-in for the ad SDK's unified native ad (the native ad NativeAdContent names): ads are an
// outside service this app does not rebuild, so the loader never delivers one.
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class UnifiedNativeAd extends NativeAdContent {

    /** The advertiser, or null. */
    public abstract String b();

    /** The body text. */
    public abstract String c();

    /** The call-to-action text. */
    public abstract String d();

    /** The headline. */
    public abstract String e();

    /** The app icon, or null. */
    public abstract Image f();

    /** The price, or null. */
    public abstract String h();

    /** The star rating, or null. */
    public abstract Double i();

    /** The store, or null. */
    public abstract String j();

    public abstract static class Image {

        public abstract Drawable a();
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
