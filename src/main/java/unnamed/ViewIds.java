/*
 * Gives five view ids static names: the title frame, icon and text, the spinner and the message.
 */
package unnamed;

import com.caltetro.randomcall.R;

public final class ViewIds {

    public static final int title_frame = R.id.title_frame;
    public static final int title_icon = R.id.title_icon;
    public static final int title_text = R.id.title_text;
    public static final int spinner = R.id.spinner;
    public static final int message = R.id.message;
}
