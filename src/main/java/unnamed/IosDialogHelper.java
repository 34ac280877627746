/*
 * Fills a LoadingDialog from its Builder. initViews looks up the title, icon, spinner and message
 * views in the dialog's root view. It writes default colors back into the builder for any color
 * not set and gives the window a rounded background. It then binds the title, spinner, message and
 * listeners in that order, and finally sets the root view as content. Builder values read later
 * must be set before initViews runs.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gmail.samehadar.iosdialog.CamomileSpinner;

public class IosDialogHelper {
	
    /**
     * Returns -1 when the builder has a custom view, telling callers no built-in layout applies;
     * otherwise returns the bundled progress-dialog layout id.
     */
    public static int resolveLayoutResource(LoadingDialog.Builder builder) {
    	int resolvedLayoutResource;
        if (builder.customView != null) {
            resolvedLayoutResource = -1;
        } else {
            resolvedLayoutResource = LayoutIds.ios_progress_dialog;
        }

        return resolvedLayoutResource;
    }

    /**
     * The dialog's rootView must already be inflated, since every view lookup and the final
     * setContentView use it.
     */
    public static void initViews(LoadingDialog dialog) {
        LoadingDialog.Builder builder = dialog.builder;

        dialog.titleFrame = (LinearLayout) dialog.rootView.findViewById(ViewIds.title_frame);
        dialog.iconView = (ImageView) dialog.rootView.findViewById(ViewIds.title_icon);
        dialog.titleView = (TextView) dialog.rootView.findViewById(ViewIds.title_text);
        dialog.spinner = (CamomileSpinner) dialog.rootView.findViewById(ViewIds.spinner);
        dialog.messageView = (TextView) dialog.rootView.findViewById(ViewIds.message);

        dialog.setCancelable(builder.cancelable);

        // Defaults are written into the builder, so the later bind steps can read the colors
        // without checking the flags.
        if (!builder.backgroundColorSet) {
        	builder.backgroundColor = ColorResolver.getColor(builder.context, ColorIds.dark_gray_background);
        }
        // A GradientDrawable with the dimension-based corner radius and the chosen color gives the
        // window its rounded background.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(builder.context.getResources()
                .getDimension(DimenIds.ios_bg_corner_radius));
        drawable.setColor(builder.backgroundColor);
        dialog.getWindow().setBackgroundDrawable(drawable);

        // Title and message colors both default to the same white color resource when not set.
        if (!builder.titleColorSet) {
        	builder.titleColor = ColorResolver.getColor(builder.context, ColorIds.standard_white);
        }
        if (!builder.messageColorSet) {
        	builder.messageColor = ColorResolver.getColor(builder.context, ColorIds.standard_white);
        }

        // Binding must follow the color defaults above, because bindTitle and bindMessage read
        // those builder colors.
        bindTitle(dialog, builder);

        configureSpinner(dialog, builder);
        
        bindMessage(dialog, builder);

        setListeners(dialog, builder);

        dialog.setContentView(dialog.rootView);
    }
    
    /**
     * ***********************************
     * Set listeners
     * ***********************************
     */

    public static void setListeners(LoadingDialog dialog, LoadingDialog.Builder builder) {
        // Only non-null listeners are installed, so any listener already on the dialog stays when
        // the builder has none.
        if (builder.showListener != null) {
            dialog.setOnShowListener(builder.showListener);
        }

        if (builder.cancelListener != null) {
            dialog.setOnCancelListener(builder.cancelListener);
        }

        if (builder.dismissListener != null) {
            dialog.setOnDismissListener(builder.dismissListener);
        }

        if (builder.keyListener != null) {
            dialog.setOnKeyListener(builder.keyListener);
        }
    }

    /**
     * ***********************************
     * Bind message
     * ***********************************
     */
    public static void bindMessage(LoadingDialog dialog, LoadingDialog.Builder builder) {
        if (dialog.messageView != null) {
            // LinkMovementMethod makes links in the message text clickable.
            dialog.messageView.setMovementMethod(new LinkMovementMethod());
            dialog.messageView.setTextColor(builder.messageColor);
            dialog.messageView.setGravity(builder.messageGravity);
            // setTextAlignment exists only from API 17, so older devices rely on gravity alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                dialog.messageView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            }
            // A null message hides the message view entirely instead of showing empty text.
            if (builder.message != null) {
                dialog.messageView.setText(builder.message);
                dialog.messageView.setVisibility(View.VISIBLE);
            } else {
                dialog.messageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * ***********************************
     * Configure spinner
     * ***********************************
     */
    public static void configureSpinner(LoadingDialog dialog, LoadingDialog.Builder builder) {
        // Zero counts as unset, so a color or duration explicitly set to 0 is replaced. For
        // example, spinnerDuration 0 becomes 60 before setUpAnimation runs.
        if (builder.spinnerColor == 0) {
            builder.spinnerColor = CamomileSpinner.defaultColor;
        }
        if (builder.spinnerDuration == 0) {
            builder.spinnerDuration = 60;
        }
        // Unlike the title and message, the spinner is used without a null check, so the layout
        // must contain the spinner view.
        dialog.spinner.setUpAnimation(builder.context,
        		builder.spinnerColor,
        		builder.spinnerDuration,
        		builder.autoStart);
    }
    
    /**
     * ***********************************
     * Bind title
     * ***********************************
     */
    public static void bindTitle(LoadingDialog dialog, LoadingDialog.Builder builder) {
        if (dialog.titleView != null) {
            dialog.titleView.setTextColor(builder.titleColor);
            dialog.titleView.setGravity(builder.gravity);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                dialog.titleView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            }
            // A null title hides the whole title frame, icon included, and skips setting text.
            if (builder.title == null) {
                dialog.titleFrame.setVisibility(View.GONE);
                return;
            }
            dialog.titleView.setText(builder.title);
            dialog.titleFrame.setVisibility(View.VISIBLE);
        }
    }
}
