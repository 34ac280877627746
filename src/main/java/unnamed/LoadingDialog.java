package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gmail.samehadar.iosdialog.CamomileSpinner;

public class LoadingDialog extends Dialog {
    public ViewGroup rootView;
    public LinearLayout contentLayout;
    public ImageView iconView;
    public CamomileSpinner spinner;
    public TextView titleView;
    public TextView messageView;
    public Builder builder;

    public LoadingDialog(Builder builder) {
        super(builder.context, builder.theme);
        this.rootView = (ViewGroup) LayoutInflater.from(builder.context)
                .inflate(IosDialogHelper.resolveSpinnerResource(builder), null);
        this.builder = builder;
        IosDialogHelper.initViews(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ((AnimationDrawable) this.spinner.getBackground()).start();
    }

    public static class Builder {
        public Context context;
        public boolean autoStart = true;
        public int theme;
        public boolean iconEnabled = false;
        public boolean messageEnabled = false;
        public boolean dismissible = false;
        public Typeface boldTypeface;
        public Typeface regularTypeface;
        public int iconRes;
        public int spinnerRes;
        public int messageRes;
        public CharSequence title;
        public CharSequence message;
        public boolean cancelable;
        public DialogInterface.OnCancelListener cancelListener;
        public DialogInterface.OnDismissListener dismissListener;
        public DialogInterface.OnShowListener showListener;
        public DialogInterface.OnKeyListener keyListener;
        public View customView;
        public int titleRes;
        public int gravity;
        public int messageGravity;
        public int negativeRes;

        /**
         * Creates a builder with the default theme, centered gravities and default typefaces.
         * @param context The context used by the builder.
         */
        public Builder(Context context) {
            this.context = context;
            this.theme = DialogStyles.CamomileDialog;
            this.cancelable = true;
            this.gravity = 17;
            this.messageGravity = 17;
            if (this.boldTypeface == null)
                try {
                    if (Build.VERSION.SDK_INT >= 21)
                        this.boldTypeface = Typeface.create("sans-serif-medium", 0);
                    else
                        this.boldTypeface = Typeface.create("sans-serif", 1);
                } catch (Exception t) {
                    this.boldTypeface = Typeface.DEFAULT_BOLD;
                }
            if (this.regularTypeface == null)
                try {
                    this.regularTypeface = Typeface.create("sans-serif", 0);
                } catch (Exception t) {
                    this.regularTypeface = Typeface.SANS_SERIF;
                    if (this.regularTypeface == null)
                        this.regularTypeface = Typeface.DEFAULT;
                }
        }

        /**
         * Sets the auto-start flag. Enabled by default.
         *
         * @param autoStart the new flag value
         * @return the builder for easy chain calling
         */
        public Builder setAutoStart(boolean autoStart) {
            this.autoStart = autoStart;
            return this;
        }

        /**
         * Sets the icon resource and marks the icon as set.
         *
         * @param resource Icon resource identifier
         * @return the builder for easy chain calling
         */
        public Builder setIconRes(int resource) {
            this.iconRes = resource;
            this.iconEnabled = true;
            return this;
        }

        /**
         * Resolves the given resource id and passes the result to {@link #setIconRes(int)}.
         *
         * @param resource resource identifier
         * @return the builder for easy chain calling
         */
        public Builder setIconResource(int resource) {
            return setIconRes(ColorResolver.getColor(this.context, resource));
        }

        /**
         * Sets the message resource and marks the message as set.
         *
         * @param resource Content string resource identifier
         * @return the builder for easy chain calling
         */
        public Builder setMessageRes(int resource) {
            this.messageRes = resource;
            this.messageEnabled = true;
            return this;
        }

        /**
         * Sets the message text. Not allowed once a custom view is set.
         *
         * @param message Content plain-text CharSequence
         * @return the builder for easy chain calling
         */
        public Builder setMessage(CharSequence message) {
            if (this.customView != null)
                throw new IllegalStateException("You cannot setMessageContent() when you're using a custom view.");
            this.message = message;
            return this;
        }

        /**
         * Sets whether or not the dialog is cancelable. Enabled by default.
         *
         * @param cancelable to set if the dialog is cancelable or not.
         * @return the builder for easy chain calling
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Creates a dialog from this builder.
         *
         * @return the newly constructed {@link LoadingDialog}.
         */
        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(this);
            return dialog;
        }

        /**
         * Resolves the given resource id and passes the result to {@link #setMessageRes(int)}.
         *
         * @param res resource identifier
         * @return the builder for easy chain calling
         */
        public Builder setTitleResource(int res) {
            setMessageRes(ColorResolver.getColor(this.context, res));
            return this;
        }

        /**
         * Sets the title of the dialog.
         *
         * @param title Title character sequence
         * @return the builder for easy chain calling
         */
        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * Sets the message gravity.
         *
         * @param gravity Gravity to display the MessageText
         * @return the builder for easy chain calling
         */
        public Builder setMessageGravity(int gravity) {
            this.messageGravity = gravity;
            return this;
        }

        /**
         * Sets the negative resource.
         *
         * @param res Negative string resource identifier
         * @return the builder for easy chain calling
         */
        public Builder setNegativeRes(int res) {
            this.negativeRes = res;
            return this;
        }

        /**
         * Resolves the given resource id and passes the result to {@link #setNegativeRes(int)}.
         *
         * @param res resource identifier
         * @return the builder for easy chain calling
         */
        public Builder setNegativeResource(int res) {
            return setNegativeRes(ColorResolver.getColor(this.context, res));
        }

        /**
         * Sets the title resource.
         *
         * @param res Title string resource identifier.
         * @return the builder for easy chain calling
         */
        public Builder setTitleRes(int res) {
            this.titleRes = res;
            return this;
        }

    }
}
