// Stand-in for the ad SDK's bundle helper.
package unnamed;

import android.os.Bundle;

public final class BundleUtil {

    /** The bundle under key, or a new empty one when there is none (not put into parent). */
    public static Bundle getOrCreateBundle(Bundle parent, String key) {
        Bundle bundle = parent.getBundle(key);
        return bundle == null ? new Bundle() : bundle;
    }
}
