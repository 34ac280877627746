/*
 * Fakes an incoming phone call: it shows a caller name and number taken from the Intent, posts an
 * ongoing notification, mutes the alarm and music streams, and plays the default ringtone with
 * looping vibration. Dragging the call button more than 200 px right answers: ringing stops, a
 * proximity wake lock is taken and ActivityCamera starts in a fresh task with the caller details,
 * video path and position. Dragging 200 px left, up or down stops ringing and closes the screen.
 * onDestroy removes the ongoing notification, posts a missed-call notice if the call was never
 * answered, and restores the ringer mode, the volumes and the stream mutes saved in onCreate.
 */
package com.caltetro.randomcall.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltetro.randomcall.R;

import androidx.core.app.NotificationCompat;

import unnamed.BaseActivity;
import unnamed.ContactDatabaseHelper;

public class ActivityFakeRinger extends BaseActivity {

    public RelativeLayout mainLayout;
    public Resources resources;
    public AudioManager audioManager;
    public MediaPlayer mediaPlayer;
    public TextView durationText;
    /**
     * The three saved fields are read in onCreate before muteStreams runs and are written back in
     * onDestroy.
     */
    public int savedRingerMode;
    public int savedRingVolume;
    public int savedMusicVolume;
    public NotificationManager notificationManager;
    public PowerManager.WakeLock wakeLock;
    /**
     * Stays 0 until the call is answered; onDestroy uses it to choose between the answered path
     * and the missed-call notice.
     */
    public long callStartTime;
    public String callerName;
    public String phoneNumber;
    public RelativeLayout actionButtons;
    public ImageButton callButton;
    public ImageButton answerButton;
    public ImageButton declineButton;
    public ImageButton textButton;
    public ImageButton endCallButton;
    public TextView statusText;
    public Ringtone ringtone;
    public Vibrator vibrator;
    public AnimationDrawable ballAnimation = null;
    public ImageView contactPhoto;
    public ImageView ballImage, ringImage;
    /**
     * Never changed in the shown code and passed to ActivityCamera as the "call" extra.
     */
    public boolean isCall = true;
    public String videoPath;
    public int position;

    public ActivityFakeRinger() {
        new Handler();
    }

    public final void setupViews() {
    }

    @Override
    public void onBackPressed() {
        // Finishes directly; both a dismiss swipe and the end-call handler close the screen
        // through here.
        finish();
    }

    /**
     * Takes a View so it has the shape of a click handler, stops any playing media, then closes
     * the screen.
     */
    public void onClickEndCall(View view) {
        stopMediaPlayer();
        onBackPressed();
    }

    @SuppressLint("InvalidWakeLockTag")
    @TargetApi(21)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //Remove notification bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The title and fullscreen requests come before super.onCreate and setContentView, which
        // is the order Android requires for window features.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Animation ringShrink;
        Animation ringExpand;
        TextView phoneNumberTextView;
        TextView callerNameTextView;


        super.onCreate(savedInstanceState);
        setContentView(R.layout.fake_ringeractivity);
        Window window = getWindow();



        getIntent().getExtras();


        PowerManager manager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        NotificationCompat.Builder kNotificationBuilder = new NotificationCompat.Builder(this);


        phoneNumberTextView = findViewById(R.id.phoneNumber);
        callerNameTextView = findViewById(R.id.callerName);

        ringExpand = AnimationUtils.loadAnimation(this, R.anim.ring_expand);
        ringShrink = AnimationUtils.loadAnimation(this, R.anim.ring_shrink);
        contactPhoto = findViewById(R.id.contactPhoto);

        getContentResolver();
        resources = getResources();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // A proximity wake lock can switch the screen off while something is near the sensor; it
        // is acquired only when the call is answered.
        wakeLock = manager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "Tag");
        // These values are captured here, before muteStreams, so that onDestroy can put them back.
        savedRingerMode = audioManager.getRingerMode();
        savedRingVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        savedMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        actionButtons = findViewById(R.id.callActionButtons);
        callButton = findViewById(R.id.callActionButton);
        answerButton = findViewById(R.id.callActionAnswer);
        declineButton = findViewById(R.id.callActionDecline);
        textButton = findViewById(R.id.callActionText);
        endCallButton = findViewById(R.id.endCall);
        statusText = findViewById(R.id.callStatus);
        durationText = findViewById(R.id.callDuration);
        mainLayout = findViewById(R.id.main);
        ringImage = findViewById(R.id.ring);
        ballImage = findViewById(R.id.ball);

        // The ball view's background must be an AnimationDrawable, or this cast throws.
        ballAnimation = (AnimationDrawable) ballImage.getBackground();
        ballAnimation.start();

        // The same ContactDatabaseHelper keys are read again when the call is answered and
        // forwarded under the EXTRA_ keys.
        callerName = getIntent().getStringExtra(ContactDatabaseHelper.KEY_NAME);
        phoneNumber = getIntent().getStringExtra(ContactDatabaseHelper.KEY_NUMBER);

        callerNameTextView.setText(callerName);
        phoneNumberTextView.setText(phoneNumber);
        getIntent().getIntExtra("imageid", 20);

        getIntent().getStringExtra("path");
        videoPath = getIntent().getStringExtra("videoPath");

        position = getIntent().getIntExtra("position", 0);

        // These flags let the fake call turn the screen on and appear over the lock screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        // With reference counting off, one release in onDestroy frees the lock even if the answer
        // branch acquired it several times.
        wakeLock.setReferenceCounted(false);
        kNotificationBuilder.setSmallIcon(R.drawable.ic_call);
        kNotificationBuilder.setOngoing(true);
        kNotificationBuilder.setContentTitle(callerName);
        kNotificationBuilder.setColor(Color.rgb(4,137,209));
        kNotificationBuilder.setContentText(resources.getString(R.string.incoming_call));
        // An ongoing notification with id 1001, which onDestroy cancels.
        notificationManager.notify(1001, kNotificationBuilder.build());
        muteStreams();
        // startX/startY are taken on each ACTION_DOWN, and every move is measured against them;
        // every branch returns false, so the button's own touch handling still runs.
        callButton.setOnTouchListener(new View.OnTouchListener() {
            float startY = 0.0f;
            float startX = 0.0f;
            float currentX = 0.0f;
            float currentY = 0.0f;

            @SuppressLint("WrongConstant")
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                // On press, the ring expands, the ball animation pauses, the three hint buttons
                // appear and the call button hides.
                if (action == MotionEvent.ACTION_DOWN) {
                    startX = event.getX();
                    startY = event.getY();
                    ringImage.startAnimation(ringExpand);
                    ballAnimation.stop();
                    answerButton.setVisibility(View.VISIBLE);
                    declineButton.setVisibility(View.VISIBLE);
                    textButton.setVisibility(View.VISIBLE);
                    callButton.setVisibility(View.INVISIBLE);
                } else if (action == MotionEvent.ACTION_MOVE) {
                    currentX = event.getX();
                    currentY = event.getY();
                    // A swipe to the right answers the call; a swipe left, up or down dismisses it
                    if (!(this.currentX - 200.0f > this.startX)) {
                        if (!(this.currentX + 200.0f < this.startX) && !(this.currentY + 200.0f < this.startY) && !(this.currentY - 200.0f > this.startY)) {
                            return false;
                        }
                        stopRingtone();
                        onBackPressed();
                        return false;
                    } else {
                        // Answering removes the slide controls from their container and shows the
                        // end-call button in their place.
                        actionButtons.removeView(callButton);
                        actionButtons.removeView(ringImage);
                        actionButtons.removeView(answerButton);
                        actionButtons.removeView(declineButton);
                        actionButtons.removeView(textButton);
                        statusText.setText("");
                        stopRingtone();
                        endCallButton.setVisibility(View.VISIBLE);
                        wakeLock.acquire();
                        // Setting a nonzero start time is what stops onDestroy from posting the
                        // missed-call notice.
                        callStartTime = System.currentTimeMillis();
                        String name = getIntent().getStringExtra(ContactDatabaseHelper.KEY_NAME);
                        String number = getIntent().getStringExtra(ContactDatabaseHelper.KEY_NUMBER);

                        Intent intent = new Intent(ActivityFakeRinger.this, ActivityCamera.class);
                        // NEW_TASK with CLEAR_TASK finishes the activities in the current task,
                        // this one included, so its onDestroy cleanup runs.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra(ContactDatabaseHelper.EXTRA_NAME, name);
                        intent.putExtra(ContactDatabaseHelper.EXTRA_NUMBER, number);
                        intent.putExtra("call", isCall);
                        intent.putExtra("position", position);
                        intent.putExtra("videoPath", videoPath);
                        startActivity(intent);
                        return false;
                    }
                } else if (!(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                    return false;
                } else {
                    answerButton.setVisibility(View.INVISIBLE);
                    declineButton.setVisibility(View.INVISIBLE);
                    textButton.setVisibility(View.INVISIBLE);
                    ringImage.startAnimation(ringShrink);
                    ballAnimation.start();
                    callButton.setVisibility(View.VISIBLE);
                    return false;
                }
                return false;
            }
        });
        statusText.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.call_status_pulse));
        ringtone = RingtoneManager.getRingtone(getApplicationContext(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        ringtone.play();
        // The first value is the delay before vibration starts, then on and off alternate for 1000
        // ms each; repeat index 0 loops the pattern from the start until vibrator.cancel.
        vibrator.vibrate(new long[]{1000, 1000, 1000, 1000, 1000}, 0);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            stopMediaPlayer();
            notificationManager.cancel(1001);
            // A call that was answered calls setupViews, and one that was never answered posts the
            // missed-call notice.
            if (callStartTime > 0) {
                setupViews();
            } else {
                showMissedCallNotification();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            wakeLock.release();
            // The ringer mode and ring volume are restored before ringing stops, and the music
            // volume after the streams are unmuted.
            audioManager.setRingerMode(savedRingerMode);
            audioManager.setStreamVolume(AudioManager.STREAM_RING, savedRingVolume, 0);
            stopRingtone();
            unmuteStreams();
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedMusicVolume, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("WrongConstant")
    public final void showMissedCallNotification() {
        NotificationCompat.Builder missedBuilder = new NotificationCompat.Builder(this);
        missedBuilder.setSmallIcon(android.R.drawable.stat_notify_missed_call);
        missedBuilder.setContentTitle(callerName);
        missedBuilder.setContentText(resources.getString(R.string.missed_call));
        missedBuilder.setColor(Color.rgb(4,137,209));
        missedBuilder.setAutoCancel(true);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType("vnd.android.cursor.dir/calls");
        // The tap opens a viewer for the call-log list type; request code 0 with
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent that has the same code.
        missedBuilder.setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT));
        intent.setType("vnd.android.cursor.dir/calls");
        notificationManager.notify(1002, missedBuilder.build());
    }

    public final void muteStreams() {
        // The ring stream is not muted here, so only the alarm and music streams go silent.
        audioManager.setStreamMute(AudioManager.STREAM_ALARM, true);
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
    }

    public final void stopRingtone() {
        // Runs on either swipe and again in onDestroy, so it can be called twice for one call.
        vibrator.cancel();
        ringtone.stop();
    }

    public final void stopMediaPlayer() {
        // Does nothing while mediaPlayer is null or not playing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    public final void unmuteStreams() {
        // Undoes muteStreams for the same two streams and is called from onDestroy.
        audioManager.setStreamMute(AudioManager.STREAM_ALARM, false);
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
    }
}
