/*
 * Checks ActivityNavigator.open, which picks its path from the static nativeAdState. At 0 it shows
 * a LoadingDialog, and once the main looper is drained the state ends at 3, the dialog closes, the
 * target starts and the caller finishes. At 1 it shows the ad held in
 * InterstitialAdDialog.nativeAd and starts the target only when the close button is pressed,
 * leaving the caller running. Both statics are set by each test before calling open, and TestAd
 * fills some optional fields and leaves others null to check which ad views are shown.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.caltetro.randomcall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityNavigatorTest {

    /**
     * Rebuilt before every test, so started intents and finish state don't carry from one test to
     * the next.
     */
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @Test
    public void withoutAdLoadingShowsThenTargetStartsAndCallerFinishes() {
        // Static, so it is set here rather than relying on whatever an earlier test left.
        ActivityNavigator.nativeAdState = 0;
        ActivityNavigator.open(activity, BaseActivity.class, "True");

        LoadingDialog loading = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals(View.VISIBLE, loading.titleFrame.getVisibility());
        assertEquals(activity.getString(R.string.loading_ad), loading.titleView.getText().toString());
        assertEquals(View.GONE, loading.messageView.getVisibility());
        assertTrue(((AnimationDrawable) loading.spinner.getBackground()).isRunning());
        // Nothing is started while the loading dialog is up.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Draining the main looper runs the navigator's posted work: the state becomes 3, the
        // dialog is dismissed, the target starts and the caller finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ActivityNavigator.nativeAdState);
        assertFalse(loading.isShowing());
        assertEquals(BaseActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadingDialogWithoutTitleHidesItAndShowsMessage() {
        // Built with a message and no title, so the title frame is hidden and the message view
        // shows the text.
        LoadingDialog dialog = new LoadingDialog.Builder(activity).setMessage("Please wait").create();
        assertEquals(View.GONE, dialog.titleFrame.getVisibility());
        assertEquals(View.VISIBLE, dialog.messageView.getVisibility());
        assertEquals("Please wait", dialog.messageView.getText().toString());
        // The dialog's window background is a GradientDrawable filled with dark_gray_background.
        GradientDrawable background = (GradientDrawable) dialog.getWindow().getDecorView().getBackground();
        assertEquals(activity.getColor(R.color.dark_gray_background), background.getColor().getDefaultColor());
    }

    @Test
    public void heldAdShowsWithOptionalFieldsOnlyWhenPresentAndCloseStartsTarget() {
        // State 1 makes open show the ad held in InterstitialAdDialog.nativeAd instead of loading
        // one.
        ActivityNavigator.nativeAdState = 1;
        InterstitialAdDialog.nativeAd = new TestAd();
        ActivityNavigator.open(activity, BaseActivity.class, "False");

        InterstitialAdDialog dialog = (InterstitialAdDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View ad = dialog.adContainer.getChildAt(0);
        assertEquals("Headline", text(ad, R.id.ad_headline));
        assertEquals("Body", text(ad, R.id.ad_body));
        assertEquals("Install", text(ad, R.id.ad_call_to_action));
        assertEquals("Free", text(ad, R.id.ad_price));
        // TestAd has an icon and a price, so those views show; store, stars and advertiser return
        // null, so their views are GONE.
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_price).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_store).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_stars).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_advertiser).getVisibility());
        // The target waits until the ad is closed.
        assertNull(shadowOf(activity).getNextStartedActivity());

        dialog.closeButton.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(BaseActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The caller was opened with "False" and is still not finishing after the close.
        assertFalse(activity.isFinishing());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** An ad with an icon and a price, and no advertiser, stars or store. */
    private static class TestAd extends UnifiedNativeAd {
        @Override public String getAdvertiser() { return null; }
        @Override public String getBody() { return "Body"; }
        @Override public String getCallToAction() { return "Install"; }
        @Override public String getHeadline() { return "Headline"; }
        @Override public String getPrice() { return "Free"; }
        @Override public Double getStarRating() { return null; }
        @Override public String getStore() { return null; }

        @Override
        public Image getIcon() {
            // A plain colour drawable gives the ad a non-null icon image.
            return new Image() {
                @Override
                public Drawable getDrawable() {
                    return new ColorDrawable(0xFFFF0000);
                }
            };
        }
    }
}
