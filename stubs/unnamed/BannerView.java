// Stand-in for the ad SDK's banner view: ads are an outside service this app does not rebuild.
// A load never fills: the listener hears "no fill" (error code 3), posted on the main thread.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {

    private AdLoadListener adListener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdLoadListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequestSpec request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(3);
            }
        });
    }
}
