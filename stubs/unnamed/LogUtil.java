// Stand-in for the ad SDK's log helper.
package unnamed;

import android.util.Log;

public final class LogUtil {
    public static final String TAG = "Ads";

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
