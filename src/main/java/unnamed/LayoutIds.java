/*
 * Holds the ios_progress_dialog layout resource id as a constant.
 */
package unnamed;

import com.caltetro.randomcall.R;

public final class LayoutIds {

    public static final int ios_progress_dialog = R.layout.ios_progress_dialog;
}
