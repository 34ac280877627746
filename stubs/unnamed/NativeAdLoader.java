// Stand-in for the ad SDK's native ad loader: ads are an outside service this app does not
// rebuild. A load never fills: the listener hears "no fill" (error code 3), posted on the main
// thread.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAdLoader {

    private final AdLoadListener adListener;

    private NativeAdLoader(AdLoadListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequestSpec request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(3);
            }
        });
    }

    public static class Builder {

        private AdLoadListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAdContent.OnLoadedListener listener) {
            return this;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdLoadListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(adListener);
        }
    }
}
