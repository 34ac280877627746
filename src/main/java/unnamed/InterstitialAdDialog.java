/*
 * A full-screen dialog that shows a native ad, optionally with a scale-and-fade entrance and exit.
 * The constructor starts a load when the shared state in ActivityNavigator allows it. onCreate
 * inflates the layout, sizes the window and fills the ad container from the static nativeAd.
 * onStart plays the show animation. dismiss goes through the hide animation, whose end listener
 * posts the real dismissal. Load results reach the caller through LoadListener, and the close
 * button only notifies CloseListener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.caltetro.randomcall.R;

/**
 * Listener and animation setters return this, so they can be chained after construction and before
 * show().
 */
public class InterstitialAdDialog extends Dialog {

    public Context context;
    public LoadListener loadListener;
    public CloseListener closeListener;

    public View contentView;

    public AnimationSet showAnimation;
    public AnimationSet hideAnimation;

    public boolean animated;
    public ImageView closeButton;
    /**
     * Static, so one loaded ad is shared by every instance and by populateNativeAd, which reads it
     * without an instance.
     */
    public static UnifiedNativeAd nativeAd;
    public FrameLayout adContainer;

    public InterstitialAdDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Load a native ad when none has been loaded yet or the last attempt failed
        if (ActivityNavigator.nativeAdState == 0 || ActivityNavigator.nativeAdState==3)
            loadNativeAd(context);
        // Built in the constructor so that hideAnimation already exists when
        // setupAnimationListener attaches its listener during onCreate.
        initAnimations();


    }

    /**
     * Fills nativeAdLayout only when ActivityNavigator.nativeAdState is 1, the value the load
     * callback sets together with nativeAd; any other state hides the layout. Exceptions are
     * printed, not thrown, so a failed fill leaves the layout as it was.
     */
    @SuppressLint("NewApi")
    public static void populateNativeAd(Context context, ViewGroup nativeAdLayout) {
        try {
            if (ActivityNavigator.nativeAdState == 1) {
                nativeAdLayout.setVisibility(View.VISIBLE);
                try {
                    // The cast requires context to be an Activity, because its layout inflater is
                    // used; any other Context throws and lands in the inner catch.
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) ((Activity) context).getLayoutInflater().inflate(R.layout.in_admob_lasge_native_ads, null);
                    MediaView mediaView = adView.findViewById(R.id.ad_media);
                    mediaView.setVisibility(View.VISIBLE);
                    adView.setMediaView(mediaView);
                    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                    adView.setBodyView(adView.findViewById(R.id.ad_body));
                    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                    adView.setPriceView(adView.findViewById(R.id.ad_price));
                    adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                    adView.setStoreView(adView.findViewById(R.id.ad_store));
                    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                    ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                    ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                    // Optional assets (icon, price, store, rating, advertiser) are hidden when
                    // null rather than left blank. Headline, body and call to action are always
                    // set.
                    if (nativeAd.getIcon() == null) {
                        adView.getIconView().setVisibility(View.GONE);
                    } else {
                        ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                        adView.getIconView().setVisibility(View.VISIBLE);
                    }
                    if (nativeAd.getPrice() == null) {
                        adView.getPriceView().setVisibility(View.GONE);
                    } else {
                        adView.getPriceView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
                    }
                    if (nativeAd.getStore() == null) {
                        adView.getStoreView().setVisibility(View.GONE);
                    } else {
                        adView.getStoreView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
                    }
                    if (nativeAd.getStarRating() == null) {
                        adView.getStarRatingView().setVisibility(View.GONE);
                    } else {
                        ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                        adView.getStarRatingView().setVisibility(View.VISIBLE);
                    }
                    if (nativeAd.getAdvertiser() == null) {
                        adView.getAdvertiserView().setVisibility(View.GONE);
                    } else {
                        ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                        adView.getAdvertiserView().setVisibility(View.VISIBLE);
                    }
                    // setNativeAd is called after every asset view is registered and filled, so
                    // the SDK sees the finished view.
                    adView.setNativeAd(nativeAd);
                    // Clearing first means repeated calls replace the previous ad view instead of
                    // stacking copies.
                    nativeAdLayout.removeAllViews();
                    nativeAdLayout.addView(adView);

                } catch (Exception e)
                {
                    e.printStackTrace();

                }

            } else {
                nativeAdLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public InterstitialAdDialog setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
        return this;
    }
    public InterstitialAdDialog setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
        return this;
    }

    /**
     * If startAnimation throws, for example because contentView is still null when dismiss runs
     * before onCreate, the dialog closes at once so the caller never sees the dismissal skipped.
     */
    public final void dismissAnimated(boolean animated) {
        if (animated) {
            try {
                contentView.startAnimation(hideAnimation);
            } catch (Exception e) {
                dismissDialog();
            }
        } else {
            dismissDialog();
        }
    }

    /**
     * Calls Dialog.dismiss directly, bypassing the overridden dismiss, which would otherwise route
     * back into the animation path.
     */
    public final void dismissDialog() {
        super.dismiss();
    }
    /**
     * Starts an asynchronous load whose callbacks write the shared state (1 on success, 3 on
     * failure) and nativeAd. Both callbacks call loadListener directly, so it must be set before a
     * callback runs.
     */
    public void loadNativeAd(Context context) {
        try {
            NativeAdLoader.Builder builder = new NativeAdLoader.Builder(context, ActivityNavigator.nativeAdUnitId);
            AdRequestSpec.Builder requestBuilder = new AdRequestSpec.Builder();
            requestBuilder.addTestDevice(ActivityNavigator.adRequestSetting);
            AdRequestSpec adOptions = requestBuilder.build();
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        Log.e("FB", "AM Add Native Loaded");
                        // The state is set before nativeAd is assigned and the listener is called,
                        // so populateNativeAd called from onAdLoaded sees state 1 and a non-null
                        // ad.
                        ActivityNavigator.nativeAdState=1;

                        nativeAd=ad;
                    loadListener.onAdLoaded();

                }
            });

            builder.withAdListener(new AdLoadListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {

                    // State 3 makes the next constructed dialog retry the load.
                    ActivityNavigator.nativeAdState=3;
                    loadListener.onAdFailed();
                }
            });
            NativeAdLoader adLoader = builder.build();
            adLoader.loadAd(adOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * contentView is assigned in initLayout during onCreate, which runs before onStart, so it is
     * set by the time this is called from onStart.
     */
    public final void playShowAnimation(boolean animated) {
        if (animated) {
            contentView.startAnimation(showAnimation);
        }
    }

    /**
     * Must be set before show() to affect the entrance, and it also decides whether dismiss
     * animates.
     */
    public InterstitialAdDialog setAnimated(boolean animated) {
        this.animated = animated;
        return this;
    }

    public final void initAnimations() {
        showAnimation = createShowAnimation(getContext());
        hideAnimation = createHideAnimation(getContext());
    }

    /**
     * Playing the animation here means it runs each time the dialog is shown, not only on first
     * creation.
     */
    @Override
    public void onStart() {
        super.onStart();
        playShowAnimation(animated);
    }

    /**
     * Every dismiss, including one triggered by the system, goes through the animated path when
     * animated is true.
     */
    @Override
    public void dismiss() {
        dismissAnimated(animated);
    }

    /**
     * setContentView runs first so that the window and the ImgClose and ad container views exist
     * before the window is sized and the views are looked up.
     */
    public final void initLayout() {
        View content = View.inflate(getContext(), R.layout.interstitial_dialog, null);
        setContentView(content);

        setupWindowSize();
        setupAnimationListener();
        // The decor view's content container holds the inflated layout, so both animations move
        // the whole dialog body.
        contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        closeButton = content.findViewById(R.id.ImgClose);
        adContainer = content.findViewById(R.id.NativeAdsInterstitalLayout);
        // Uses whatever ad is loaded at creation time; an ad that loads later does not reach this
        // dialog unless populateNativeAd is called again.
        populateNativeAd(context, adContainer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        setupClickListeners();
    }
    /**
     * The listener is the only thing that closes the dialog after an animated dismiss; without it
     * the content would fade out but the dialog would stay open.
     */
    public final void setupAnimationListener() {
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posting defers dismissDialog until after the animation callback returns, so the
                // window is not torn down while the animation is still being processed.
                contentView.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    /**
     * The close button does not dismiss the dialog itself; with no closeListener set, tapping it
     * does nothing.
     */
    public final void setupClickListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeListener != null) {
                    closeListener.onClose();

                }
            }
        });
        setupAnimationListener();
    }
    public Point getScreenSize(Context context) {
        Point size = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getSize(size);
        return size;
    }
    /**
     * Both sides come from the default display size, so on a 1080 by 1920 display the window
     * becomes 1080 by 1920.
     */
    public final void setupWindowSize() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = getScreenSize(getContext()).x;
        lp.height = getScreenSize(getContext()).y;
        getWindow().setAttributes(lp);
    }
    /**
     * The fade-in runs for 0 to 90 ms. The start offsets chain the three scale stages end to end
     * at 0 to 135, 135 to 240 and 240 to 300 ms, so the set lasts 300 ms.
     */
    public AnimationSet createShowAnimation(Context context) {
        AnimationSet set = new AnimationSet(context, null);

        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(90);
        set.addAnimation(fadeIn);

        // Pivot values of 0.5 relative to self scale around the view's centre.
        Animation scale = new ScaleAnimation(0.8f, 1.05f, 0.8f, 1.05f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(135);
        set.addAnimation(scale);

        scale = new ScaleAnimation(1.05f, 0.95f, 1.05f, 0.95f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(105);
        scale.setStartOffset(135);
        set.addAnimation(scale);

        scale = new ScaleAnimation(0.95f, 1f, 0.95f, 1f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(60);
        scale.setStartOffset(240);
        set.addAnimation(scale);

        return set;
    }
    /**
     * The fade and the shrink to 0.6 run in parallel for 150 ms, and the end of the set triggers
     * the posted dismissDialog.
     */
    public AnimationSet createHideAnimation(Context context) {
        AnimationSet set = new AnimationSet(context, null);

        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(150);
        set.addAnimation(fadeOut);

        Animation scale = new ScaleAnimation(1f, 0.6f, 1f, 0.6f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(150);
        set.addAnimation(scale);

        return set;
    }
    /**
     * onAdLoaded and onAdFailed are called from the loader callbacks in loadNativeAd.
     */
    public interface LoadListener {
        void onAdFailed();
        void onAdLoaded();
    }
    /**
     * Called only from the close button's click handler.
     */
    public interface CloseListener {
        void onClose();
    }

}
