/*
 * Drives the launch, home and exit screens under Robolectric and checks which activity each one
 * starts next, whether it finishes, and which dialog or toast it shows. The static house-ad list
 * in AdLists decides two branches, so tests fill it before building a screen and the @After hook
 * empties it again. The next helper drains the main looper before reading the started intent, so
 * starts posted to the looper are seen as well as direct ones.
 */
package com.caltetro.randomcall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.caltetro.randomcall.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdLists;

@RunWith(RobolectricTestRunner.class)
public class LaunchAndExitTest {

    /**
     * Runs after each test; the list is static, so an ad added in one test would otherwise still
     * be there for the tests that follow.
     */
    @After
    public void clearHouseAds() {
        AdLists.primaryAds.clear();
    }

    /**
     * Idles the main looper first so posted work has run, then pops the next started intent; it
     * returns null when nothing was started, which lets a test assert that a screen stayed put.
     */
    private static String next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void skipGoesHomeWithoutHouseAdsAndAfterSkipWithThem() {
        // With the house-ad list empty, the skip screen goes straight to home and finishes itself.
        ActivitySkip skip = Robolectric.buildActivity(ActivitySkip.class).setup().get();
        assertEquals(ActivityHome.class.getName(), next(skip));
        assertTrue(skip.isFinishing());

        // One house ad makes the skip screen stay and show the ad instead of leaving.
        AdLists.primaryAds.add("Some app");
        skip = Robolectric.buildActivity(ActivitySkip.class).setup().get();
        assertNull(next(skip));
        // The ad row is the first child of LL_NativeAds, and its last child is the button that
        // moves on; clicking it sends the user home.
        ViewGroup ads = (ViewGroup) ((ViewGroup) skip.findViewById(R.id.LL_NativeAds)).getChildAt(0);
        ((Button) ads.getChildAt(ads.getChildCount() - 1)).performClick();
        assertEquals(ActivityHome.class.getName(), next(skip));
    }

    @Test
    public void homeTilesOpenTheirScreens() {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        home.findViewById(R.id.llChatRooms).performClick();
        assertEquals(ActivityChatRooms.class.getName(), next(home));

        // These permissions are granted up front so the go-app tile's click reaches the main menu
        // in this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.MODIFY_AUDIO_SETTINGS);
        home.findViewById(R.id.llGoApp).performClick();
        assertEquals(ActivityMainMenu.class.getName(), next(home));

        home.findViewById(R.id.llPremiumCall).performClick();
        // getLatestDialog returns the last dialog shown, here the premium dialog, which the buy
        // button dismisses.
        Dialog premium = ShadowDialog.getLatestDialog();
        assertTrue(premium.isShowing());
        premium.findViewById(R.id.ivBtnBuy).performClick();
        assertTrue(!premium.isShowing());

        // checkActivities(true) makes startActivity throw when no activity resolves the intent, so
        // the rate-us click falls into the screen's fallback and shows this toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.findViewById(R.id.llRateUs).performClick();
        assertEquals("unable to find app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeBackAsksThenExitsThroughBeforeExitToThankYou() {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        // The first back press opens an exit dialog; No closes it and leaves home running.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.btnNo).performClick();
        assertTrue(!exit.isShowing());
        home.onBackPressed();
        // The second back press reopens the dialog; Yes starts the before-exit screen and finishes
        // home.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertEquals(ActivityBeforeExit.class.getName(), next(home));
        assertTrue(home.isFinishing());

        ActivityBeforeExit beforeExit = Robolectric.buildActivity(ActivityBeforeExit.class).setup().get();
        // The before-exit screen starts the thank-you screen on its own as soon as it is set up.
        assertEquals(ActivityThankYou.class.getName(), next(beforeExit));
        beforeExit.onBackPressed();
        // Back on the before-exit screen asks again: NO returns home, YES goes on to the thank-you
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_beforeNO).performClick();
        assertEquals(ActivityHome.class.getName(), next(beforeExit));
        beforeExit.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_beforeYES).performClick();
        assertEquals(ActivityThankYou.class.getName(), next(beforeExit));

        ActivityThankYou thankYou = Robolectric.buildActivity(ActivityThankYou.class).setup().get();
        thankYou.findViewById(R.id.btnClose).performClick();
        assertTrue(thankYou.isFinishing());
    }

    @Test
    public void moreAppClosesWithoutHouseAdsAndListsThemOtherwise() {
        // With no house ads the more-apps screen finishes at once; with one ad it stays open and
        // lists exactly one entry in LL_NativeAds.
        assertTrue(Robolectric.buildActivity(ActivityMoreApp.class).setup().get().isFinishing());
        AdLists.primaryAds.add("Some app");
        ActivityMoreApp moreApp = Robolectric.buildActivity(ActivityMoreApp.class).setup().get();
        assertTrue(!moreApp.isFinishing());
        assertEquals(1, ((ViewGroup) moreApp.findViewById(R.id.LL_NativeAds)).getChildCount());
    }
}
