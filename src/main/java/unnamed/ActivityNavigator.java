package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.caltetro.randomcall.R;

/** Ad settings shared by the screens, and the navigation every screen goes through. */
public class ActivityNavigator {

    public static String bannerAdUnitId = "banner";
    public static String nativeAdUnitId = "native";
    public static String fallbackBannerAdUnitId = "fallback-banner";
    public static String testDeviceId = "test-device";
    public static String adRequestSetting = "ad-request";

    /** 0: no native ad loaded yet, 1: loaded, 3: the last load failed. */
    public static int nativeAdState = 0;

    public static void init(Activity activity) {
    }

    /**
     * Shows the interstitial native ad before target: the loading dialog while the ad loads, then
     * the ad, whose close starts target; without an ad target starts as soon as the load fails.
     */
    public static void open(final Activity activity, final Class<?> target, final String finish) {
        final LoadingDialog loadingDialog = new LoadingDialog.Builder(activity)
                .setTitle(activity.getString(R.string.loading_ad))
                .setCancelable(false)
                .create();
        final InterstitialAdDialog adDialog = new InterstitialAdDialog(activity, R.style.fulldialog);
        adDialog.setCloseListener(new InterstitialAdDialog.CloseListener() {
            @Override
            public void onClose() {
                adDialog.dismiss();
                start(activity, target, finish);
            }
        });
        adDialog.setLoadListener(new InterstitialAdDialog.LoadListener() {
            @Override
            public void onAdFailed() {
                loadingDialog.dismiss();
                start(activity, target, finish);
            }

            @Override
            public void onAdLoaded() {
                loadingDialog.dismiss();
                adDialog.show();
            }
        });
        // An ad loaded earlier is shown at once: the dialog loads only when none is held.
        if (nativeAdState == 1) {
            adDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    /** Starts target from activity; "True" as finish also closes activity. */
    private static void start(Activity activity, Class<?> target, String finish) {
        activity.startActivity(new Intent(activity, target));
        if ("True".equals(finish)) {
            activity.finish();
        }
    }
}
