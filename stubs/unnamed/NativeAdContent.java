// Stand-in for the ad SDK's native ad: ads are an outside service this app does not rebuild.
package unnamed;

public abstract class NativeAdContent {

    public interface OnLoadedListener {
        void onNativeAdLoaded(NativeAdContent ad);
    }
}
