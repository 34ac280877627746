/*
 * Extends the house-ad list with a Skip button added after the last name. Tapping the button calls
 * the listener set through setOnSkipListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/** The house-ads view of the start screen, with a button that skips it. */
public class SkipViewBuilder extends ExitViewBuilder {

    public interface OnSkipListener {
        void onSkip();
    }

    private OnSkipListener onSkipListener;

    public void setOnSkipListener(OnSkipListener onSkipListener) {
        this.onSkipListener = onSkipListener;
    }

    @Override
    public View build(Context context) {
        // The cast holds because the parent build returns the LinearLayout it creates.
        LinearLayout layout = (LinearLayout) super.build(context);
        Button skip = new Button(context);
        skip.setText("Skip");
        skip.setOnClickListener(v -> {
            // The listener is read when the button is tapped, so it can be set after build. With
            // no listener set, a tap does nothing.
            if (onSkipListener != null) {
                onSkipListener.onSkip();
            }
        });
        layout.addView(skip);
        return layout;
    }
}
