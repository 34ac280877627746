/*
 * Gives two colour resource ids static names in this package.
 */
package unnamed;

import com.caltetro.randomcall.R;

public final class ColorIds {

    public static final int dark_gray_background = R.color.dark_gray_background;
    public static final int standard_white = R.color.standard_white;
}
