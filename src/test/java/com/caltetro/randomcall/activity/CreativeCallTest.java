package com.caltetro.randomcall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import com.caltetro.randomcall.R;
import com.caltetro.randomcall.utils.MyBroadcastReceiver;
import com.jesusm.holocircleseekbar.lib.HoloCircleSeekBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.ContactDatabaseHelper;
import unnamed.ContactItem;

/**
 * Drives the creative fake-call feature end to end under Robolectric. It covers the main menu and
 * its storage request, adding a contact with a picked video and photo, an instant call that rings
 * after the seek-bar delay, and a scheduled call that rings at a picked time. Each call is
 * followed through AlarmManager: the test reads the scheduled alarm, hands its saved intent to
 * MyBroadcastReceiver itself, and builds ActivityFakeRinger from the intent the receiver starts.
 * Contacts are stored through ContactDatabaseHelper, and the shadow notification manager exposes
 * the ongoing and missed-call notifications.
 */
@RunWith(RobolectricTestRunner.class)
public class CreativeCallTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The ringer's notifications are read from here under ids 1001 and 1002.
     */
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    /**
     * Runs before each test and registers a front-facing camera at id 1. It also registers the
     * default ringtone as playable, with a duration of 1000 ms and no preparation delay.
     */
    @Before
    public void phoneHasFrontCameraAndRingtone() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, front);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Settings.System.DEFAULT_RINGTONE_URI),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * setup runs create, start and resume. The idle afterwards runs whatever those steps posted.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Idles first so a click that posts work has already started its activity. Returns the oldest
     * intent this activity started.
     */
    private static Intent next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Sends one single-pointer event at view-local coordinates, with down time and event time the
     * same.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * Pressing done with a field missing must show this toast.
     */
    private static void toastOnDone(ActivityAddPerson add, String toast) {
        add.doneBtn.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Replays the next alarm as the system would: its PendingIntent's saved intent goes to the
     * receiver, which starts the ringer from the application context. That started intent is
     * returned.
     */
    private Intent fireAlarm() {
        ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        new MyBroadcastReceiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Ann is saved first, so she is at list position 0 and Bob at 1, because getAllContacts orders
     * by id.
     */
    private void saveAnnAndBob() {
        new ContactDatabaseHelper(app).addContact(new ContactItem("Ann", "555", "/sdcard/a.jpg", "/sdcard/a.mp4"));
        new ContactDatabaseHelper(app).addContact(new ContactItem("Bob", "556", "/sdcard/b.jpg", "/sdcard/b.mp4"));
    }

    /** The phone's media store as a picker hands it back: the picked Uri names its file in _data. */
    public static class PickedMedia extends ContentProvider {
        /**
         * Maps each picked Uri to the file written for it. pick() fills it before delivering the
         * result.
         */
        final Map<Uri, File> files = new HashMap<>();

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // An unknown Uri gets an empty cursor. The cloud video in the add-person test relies
            // on that.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_data"});
            if (files.containsKey(uri)) { // Glide asks for thumbnails too: there are none
                cursor.addRow(new Object[] {files.get(uri).getPath()});
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(files.get(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * Returning true marks the provider as loaded.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Taps a picker, picks a file holding these bytes and waits until Glide has shown it. */
    private static File pick(ActivityAddPerson add, View picker, PickedMedia media, String name, byte[] bytes,
            BooleanSupplier shown) throws Exception {
        // Tapping the picker starts an activity for a result. The same intent is then answered
        // with RESULT_OK.
        picker.performClick();
        Intent asked = shadowOf(add).getNextStartedActivityForResult().intent;
        Uri uri = Uri.parse("content://media/external/" + name);
        // The file is written and registered before the result is delivered, so the screen's query
        // finds it.
        File file = new File(add.getFilesDir(), name);
        Files.write(file.toPath(), bytes);
        media.files.put(uri, file);
        shadowOf(add).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(uri));
        // Glide loads off the main thread, so this polls up to 250 times, 20 ms apart (about 5 s),
        // idling the looper each time. It stops as soon as the shown check holds. It also returns
        // if the check never holds; the caller asserts afterwards.
        for (int i = 0; i < 250 && !shown.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return file;
    }

    @Test
    public void creativeCallAsksForStorageAndOpensItsScreens() {
        ActivityMain2 main = start(ActivityMain2.class, null);
        // Opening the menu asks for write storage as its first requested permission.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // The button ids and the screens they open are paired by index.
        int[] ids = {R.id.add_contact, R.id.call_list, R.id.schedulecall};
        Class<?>[] opened = {ActivityAddPerson.class, ActivityInstantCall.class, ActivityScheduleCall.class};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            assertEquals(opened[i].getName(), next(main).getComponent().getClassName());
        }
    }

    @Test
    public void addPersonNamesEachMissingFieldThenSavesThePickedVideoAndPhoto() throws Exception {
        PickedMedia media = Robolectric.setupContentProvider(PickedMedia.class, "media");
        ActivityAddPerson add = start(ActivityAddPerson.class, null);
        // The missing fields are named one at a time: name, then number, then video. Each fix
        // reveals the next.
        toastOnDone(add, "Please Add Name!");
        add.name.setText("Ann");
        toastOnDone(add, "Please Add Number!");
        add.phone.setText("555");
        toastOnDone(add, "Please Add Video!");
        add.videoImageView.performClick(); // a video the provider names no file for
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/cloud.mp4")));
        // A picked Uri with no _data row is rejected with this toast, and no video is kept.
        assertEquals("Please Choose Video", ShadowToast.getTextOfLatestToast());
        ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a phone, a video is no picture
        File video = pick(add, add.videoImageView, media, "a.mp4", new byte[16], // and no frame can be read
                () -> add.videoImageView.getPaddingLeft() == 30); // the thumbnail-failure listener ran
        // Once a video is kept, its label reads "Change Video".
        assertEquals("Change Video", add.txtVideo.getText().toString());
        toastOnDone(add, "Please Add Image!");
        // Every failed done above left the database empty.
        assertTrue(add.dbHelper.getAllContacts().isEmpty());

        // A real PNG from the drawables is used so the photo decodes and Glide can show it.
        File photo = pick(add, add.userPicView, media, "a.png",
                Files.readAllBytes(new File("src/main/res/drawable/z1.png").toPath()),
                () -> add.userPicView.getDrawable() instanceof BitmapDrawable);
        assertTrue(add.userPicView.getDrawable() instanceof BitmapDrawable); // Glide showed it
        add.doneBtn.performClick();
        // Saving opens the instant-call list.
        assertEquals(ActivityInstantCall.class.getName(), next(add).getComponent().getClassName());
        ContactItem saved = add.dbHelper.getAllContacts().get(0);
        // The saved row holds the two files the provider mapped, the photo as the image path and
        // the clip as the video path.
        assertEquals("Ann 555 " + photo + " " + video, saved.getName() + " " + saved.getNumber()
                + " " + saved.getImagePath() + " " + saved.getVideoPath());
    }

    @Test
    public void instantCallRingsAfterTheSeekBarDelayAndAnsweringPlaysTheVideo() {
        saveAnnAndBob();
        ActivityInstantCall list = start(ActivityInstantCall.class, null);
        // With contacts saved, the empty-list text is hidden.
        assertEquals(View.GONE, list.emptyText.getVisibility());
        list.listView.performItemClick(null, 0, 0);
        start(ActivitySeconds.class, next(list)).videocall.performClick(); // Ann's call, still pending
        list.listView.performItemClick(null, 1, 1);
        ActivitySeconds seconds = start(ActivitySeconds.class, next(list));
        // The seconds screen shows the name and number of the tapped contact, Bob at position 1.
        assertEquals("Bob 556", seconds.sname.getText() + " " + seconds.snumber.getText());

        HoloCircleSeekBar bar = seconds.findViewById(R.id.seekBar1);
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth(), bar.getHeight() / 2f); // a quarter turn: 25
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth(), bar.getHeight() / 2f);
        // After the touch, the delay label reads 27 seconds.
        assertEquals("27", seconds.sec.getText().toString());
        long now = System.currentTimeMillis();
        seconds.videocall.performClick();
        // The alarm is due 27000 ms after now, within 500 ms, which is the label's seconds times
        // 1000.
        assertEquals(27000, shadowOf(app.getSystemService(AlarmManager.class))
                .peekNextScheduledAlarm().getTriggerAtMs() - now, 500);

        ActivityController<ActivityFakeRinger> ringing =
                Robolectric.buildActivity(ActivityFakeRinger.class, fireAlarm()).setup();
        ActivityFakeRinger ringer = ringing.get();
        // The caller's name and number reach the ringer through the alarm intent and the receiver.
        assertEquals("Bob 556", ringer.callerName + " " + ringer.phoneNumber);
        assertTrue(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
        // While ringing, the phone vibrates and the ongoing notification 1001 is posted.
        assertTrue((shadowOf(notifications).getNotification(1001).flags & Notification.FLAG_ONGOING_EVENT) != 0);

        touch(ringer.callButton, MotionEvent.ACTION_DOWN, 0, 0);
        // Moving 300 px to the right from the left edge answers the call, which starts the camera
        // screen.
        touch(ringer.callButton, MotionEvent.ACTION_MOVE, 300, 0); // swipe right answers
        // The answered intent is taken before the ringer is destroyed.
        Intent answered = next(ringer);
        ringing.pause().stop().destroy();
        // After an answered call, no missed-call notification 1002 is posted.
        assertNull(shadowOf(notifications).getNotification(1002));

        ActivityCamera camera = start(ActivityCamera.class, answered);
        // The camera screen plays the video path stored for Bob.
        assertEquals("/sdcard/b.mp4", shadowOf(camera.videoView).getVideoURIString());
        // The surface callbacks are called by hand here. Creating the surface opens camera 1, the
        // front one, and starts the preview.
        camera.surfaceCreated(camera.surfaceHolder);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // This camera instance is kept so its release can still be checked after the surface is
        // destroyed.
        Camera opened = camera.camera;
        assertTrue(shadowOf(opened).isPreviewing());
        camera.surfaceDestroyed(camera.surfaceHolder);
        assertTrue(shadowOf(opened).isReleased());
    }

    @Test
    public void scheduledCallRingsAtThePickedTimeAndDecliningLeavesAMissedCall() {
        saveAnnAndBob();
        ActivityScheduleCall list = start(ActivityScheduleCall.class, null);
        list.listView.performItemClick(null, 0, 0);
        start(ActivitySetSchedule.class, next(list)).videocall.performClick(); // Ann's call, still pending
        list.listView.performItemClick(null, 1, 1);
        Intent contact = next(list);
        ActivitySetSchedule set = start(ActivitySetSchedule.class, contact);
        set.timebtn.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(0, 0); // midnight has passed today: the call rings tomorrow
        // The positive button applies the picked time, and the idle lets the screen take it.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        set.videocall.performClick();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(shadowOf(app.getSystemService(AlarmManager.class))
                .peekNextScheduledAlarm().getTriggerAtMs());
        // The alarm is set for 0:00. Calendar's fields print unpadded, which is why the text reads
        // "0:0".
        assertEquals("0:0", at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE));
        // A trigger time in the future means the passed midnight was moved to the next day.
        assertTrue(at.getTimeInMillis() > System.currentTimeMillis());

        ActivityController<ActivityFakeRinger> ringing =
                Robolectric.buildActivity(ActivityFakeRinger.class, fireAlarm()).setup();
        ActivityFakeRinger ringer = ringing.get();
        touch(ringer.callButton, MotionEvent.ACTION_DOWN, 300, 300);
        // Moving 300 px to the left declines the call and finishes the ringer.
        touch(ringer.callButton, MotionEvent.ACTION_MOVE, 0, 300); // swipe left declines
        assertTrue(ringer.isFinishing());
        ringing.pause().stop().destroy();
        // Destroying a declined ringer leaves the missed-call notification 1002, titled with the
        // caller's name.
        Notification missed = shadowOf(notifications).getNotification(1002);
        assertEquals("Bob", missed.extras.getString(Notification.EXTRA_TITLE));

        // Reopening with Bob's intent makes delete remove Bob, so Ann is the only contact left.
        start(ActivitySetSchedule.class, contact).delete.performClick();
        assertEquals("Ann", new ContactDatabaseHelper(app).getAllContacts().get(0).getName());
        assertEquals(1, new ContactDatabaseHelper(app).getAllContacts().size());
    }
}
