package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gmail.samehadar.iosdialog.CamomileSpinner;

public class LoadingDialog extends Dialog {
    public ViewGroup rootView;
    public LinearLayout titleFrame;
    public ImageView iconView;
    public CamomileSpinner spinner;
    public TextView titleView;
    public TextView messageView;
    public Builder builder;

    public LoadingDialog(Builder builder) {
        super(builder.context, builder.theme);
        this.rootView = (ViewGroup) LayoutInflater.from(builder.context)
                .inflate(IosDialogHelper.resolveLayoutResource(builder), null);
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
        public boolean titleColorSet = false;
        public boolean messageColorSet = false;
        public boolean backgroundColorSet = false;
        public Typeface boldTypeface;
        public Typeface regularTypeface;
        public int titleColor;
        public int backgroundColor;
        public int messageColor;
        public CharSequence title;
        public CharSequence message;
        public boolean cancelable;
        public DialogInterface.OnCancelListener cancelListener;
        public DialogInterface.OnDismissListener dismissListener;
        public DialogInterface.OnShowListener showListener;
        public DialogInterface.OnKeyListener keyListener;
        public View customView;
        public int spinnerDuration;
        public int gravity;
        public int messageGravity;
        public int spinnerColor;

        /**
         * Creates a builder with the default theme, centered gravities and default typefaces.
         * @param context The context used by the builder.
         */
        public Builder(Context context) {
            this.context = context;
            this.theme = DialogStyles.CamomileDialog;
            this.cancelable = true;
            this.gravity = Gravity.CENTER;
            this.messageGravity = Gravity.CENTER;
            if (this.boldTypeface == null)
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        this.boldTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
                    else
                        this.boldTypeface = Typeface.create("sans-serif", Typeface.BOLD);
                } catch (Exception t) {
                    this.boldTypeface = Typeface.DEFAULT_BOLD;
                }
            if (this.regularTypeface == null)
                try {
                    this.regularTypeface = Typeface.create("sans-serif", Typeface.NORMAL);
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
         * Sets the title colour and marks it as set.
         *
         * @param color the title text colour
         * @return the builder for easy chain calling
         */
        public Builder setTitleColor(int color) {
            this.titleColor = color;
            this.titleColorSet = true;
            return this;
        }

        /**
         * Resolves the given resource id and passes the result to {@link #setTitleColor(int)}.
         *
         * @param resource colour resource identifier
         * @return the builder for easy chain calling
         */
        public Builder setTitleColorResource(int resource) {
            return setTitleColor(ColorResolver.getColor(this.context, resource));
        }

        /**
         * Sets the message colour and marks it as set.
         *
         * @param color the message text colour
         * @return the builder for easy chain calling
         */
        public Builder setMessageColor(int color) {
            this.messageColor = color;
            this.messageColorSet = true;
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
            return new LoadingDialog(this);
        }

        /**
         * Resolves the given resource id and passes the result to {@link #setMessageColor(int)}.
         *
         * @param res colour resource identifier
         * @return the builder for easy chain calling
         */
        public Builder setMessageColorResource(int res) {
            setMessageColor(ColorResolver.getColor(this.context, res));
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
         * Sets the spinner colour.
         *
         * @param res the spinner colour
         * @return the builder for easy chain calling
         */
        public Builder setSpinnerColor(int res) {
            this.spinnerColor = res;
            return this;
        }

        /**
         * Resolves the given resource id and passes the result to {@link #setSpinnerColor(int)}.
         *
         * @param res colour resource identifier
         * @return the builder for easy chain calling
         */
        public Builder setSpinnerColorResource(int res) {
            return setSpinnerColor(ColorResolver.getColor(this.context, res));
        }

        /**
         * Sets how long each spinner frame shows.
         *
         * @param res the frame duration in milliseconds
         * @return the builder for easy chain calling
         */
        public Builder setSpinnerDuration(int res) {
            this.spinnerDuration = res;
            return this;
        }

    }
}
