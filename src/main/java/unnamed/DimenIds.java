/*
 * Holds the ios_bg_corner_radius dimension resource id as a constant.
 */
package unnamed;

import com.caltetro.randomcall.R;

public final class DimenIds {

    public static final int ios_bg_corner_radius = R.dimen.ios_bg_corner_radius;
}
