/*
 * Walks the app's screen chain from ActivitySkip in a single test. Each screen is taken through
 * create, start and resume, then the main looper is drained and its texts are printed. The next
 * intent the screen started, if there is one, becomes the next screen. The walk stops only when a
 * screen starts nothing.
 */
package com.caltetro.randomcall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltetro.randomcall.activity.ActivitySkip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here: creates the launcher screen as the host would,
 * follows each screen it starts, and prints every screen with its visible texts.
 * Run with: mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        Activity activity = Robolectric.buildActivity(ActivitySkip.class).setup().get();
        while (activity != null) {
            // Running the posted main-thread work first lets delayed view updates and started
            // activities appear before anything is read.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            printTexts(activity.getWindow().getDecorView());
            // Takes the oldest intent this screen started. Only that one is followed; any later
            // intents from the same screen are ignored.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The intent itself is passed on so the next screen sees its extras as it would when
            // started for real.
            activity = next == null ? null
                    : Robolectric.buildActivity(activityClass(next), next).setup().get();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // This needs an explicit intent, because the class is loaded by the name in the
            // intent's component.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // The checked exception is wrapped so the test fails with the missing class as its
            // cause.
            throw new IllegalStateException(e);
        }
    }

    private static void printTexts(View view) {
        // A view that is invisible or gone is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their texts print. Empty texts are left
        // out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
