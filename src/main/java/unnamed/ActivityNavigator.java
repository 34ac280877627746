package unnamed;

import android.app.Activity;
import android.content.Intent;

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

    /** Starts target from activity; "True" as finish also closes activity. */
    public static void open(Activity activity, Class<?> target, String finish) {
        activity.startActivity(new Intent(activity, target));
        if ("True".equals(finish)) {
            activity.finish();
        }
    }
}
