/*
 * Checks the menu and advice screens by clicking each view and comparing the class name of the
 * next started activity. The assertOpens helper builds a fresh screen for every click, and both
 * helpers idle the main looper after setup and after the click, so work posted during creation or
 * by the click handler has run before the result is read. The last test walks nine ad-bearing
 * screens and checks that without a loaded native ad each keeps the large template hidden and
 * shows its placeholder image instead.
 */
package com.caltetro.randomcall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.caltetro.randomcall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /**
     * Builds through the full create-start-resume cycle and then drains the main looper, so posted
     * setup such as animations is in place before the screen is inspected.
     */
    private static Activity start(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * A new activity is built for each call, so one click's started intent can't be mistaken for
     * another's; if the click started nothing, getNextStartedActivity returns null and the
     * assertion line throws a NullPointerException.
     */
    private static void assertOpens(Class<? extends Activity> screen, int id, Class<?> target) {
        Activity activity = start(screen);
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(target.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainMenuOpensRandomCallAdviceAndCreativeCall() {
        // The main menu's three images lead to room selection, the advice menu and the
        // creative-call screen.
        assertOpens(ActivityMainMenu.class, R.id.ivRandomCall, ActivitySelectRoom.class);
        assertOpens(ActivityMainMenu.class, R.id.ivVideoCallAdvice, ActivityMenu.class);
        assertOpens(ActivityMainMenu.class, R.id.ivCreativeCall, ActivityMain2.class);
    }

    @Test
    public void menuButtonsAndTextsOpenTheAdviceScreens() {
        assertOpens(ActivityMenu.class, R.id.btn1, ActivityLiveVideoChatApp.class);
        assertOpens(ActivityMenu.class, R.id.btn2, ActivityMambaLiveStream.class);
        assertOpens(ActivityMenu.class, R.id.btn3, ActivityMogoLiveVideoChat.class);
        assertOpens(ActivityMenu.class, R.id.btn4, ActivityLiveChatDownload.class);
        // The texts txtjoinLive and txtjoinVideo lead to the same screens as btn4 and btn1.
        assertOpens(ActivityMenu.class, R.id.txtjoinLive, ActivityLiveChatDownload.class);
        assertOpens(ActivityMenu.class, R.id.txtjoinVideo, ActivityLiveVideoChatApp.class);
    }

    @Test
    public void liveVideoChatAppLeadsOnAndBlinks() {
        assertOpens(ActivityLiveVideoChatApp.class, R.id.btn1, ActivityMogoLiveVideoChat.class);
        assertOpens(ActivityLiveVideoChatApp.class, R.id.btn2, ActivityVLiveStreamLiveVideo.class);
        assertOpens(ActivityLiveVideoChatApp.class, R.id.btn3, ActivityVoovLiveStream.class);
        // A non-null animation on txtjoinDownload shows the blinking effect was started during
        // setup.
        assertNotNull(start(ActivityLiveVideoChatApp.class).findViewById(R.id.txtjoinDownload).getAnimation());
    }

    @Test
    public void liveChatDownloadStartsRandomCallAndBlinks() {
        // All three buttons on this screen lead to room selection.
        assertOpens(ActivityLiveChatDownload.class, R.id.btn1, ActivitySelectRoom.class);
        assertOpens(ActivityLiveChatDownload.class, R.id.btn2, ActivitySelectRoom.class);
        assertOpens(ActivityLiveChatDownload.class, R.id.btn3, ActivitySelectRoom.class);
        assertNotNull(start(ActivityLiveChatDownload.class).findViewById(R.id.txtjoinDownload).getAnimation());
    }

    @Test
    public void adviceScreensLeadOn() {
        // The advice screens chain into one another and end at room selection; MogoLiveHotGirl can
        // also lead back to MogoLiveVideoChat.
        assertOpens(ActivityMambaLiveStream.class, R.id.backbuttoninfo, ActivitySelectRoom.class);
        assertOpens(ActivityMogoLiveVideoChat.class, R.id.btn2, ActivityVLiveStreamLiveVideo.class);
        assertOpens(ActivityVLiveStreamLiveVideo.class, R.id.btn1, ActivityMogoLiveHotGirl.class);
        assertOpens(ActivityMogoLiveHotGirl.class, R.id.btn1, ActivityMogoLiveVideoChat.class);
        assertOpens(ActivityMogoLiveHotGirl.class, R.id.btn3, ActivityVoovLiveStream.class);
        assertOpens(ActivityVoovLiveStream.class, R.id.btn1, ActivitySelectRoom.class);
    }

    @Test
    public void everyScreenShowsItsPlaceholderWhenTheNativeAdHasNoFill() {
        // All nine screens share the nativeAdContainer, my_template_large and img ids checked
        // below.
        Class<?>[] screens = {ActivityMainMenu.class, ActivityMenu.class, ActivityLiveVideoChatApp.class,
                ActivityMambaLiveStream.class, ActivityMogoLiveVideoChat.class, ActivityMogoLiveHotGirl.class,
                ActivityLiveChatDownload.class, ActivityVLiveStreamLiveVideo.class, ActivityVoovLiveStream.class};
        for (Class<?> screen : screens) {
            Activity activity = start(screen.asSubclass(Activity.class));
            ViewGroup container = activity.findViewById(R.id.nativeAdContainer);
            // The screen's class name is the assertion message, so a failure names the screen; the
            // container must hold exactly one child.
            assertEquals(screen.getName(), 1, container.getChildCount());
            // With no ad fill the template stays GONE while the placeholder image is VISIBLE.
            assertEquals(screen.getName(), View.GONE, container.findViewById(R.id.my_template_large).getVisibility());
            assertEquals(screen.getName(), View.VISIBLE, activity.findViewById(R.id.img).getVisibility());
        }
    }
}
