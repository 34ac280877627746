/*
 * Holds the CamomileDialog style resource id as a constant.
 */
package unnamed;

import com.caltetro.randomcall.R;

public final class DialogStyles {

    public static final int CamomileDialog = R.style.CamomileDialog;
}
