/*
 * Shows a contact passed from ActivityScheduleCall and lets the user pick a clock time, which is
 * kept in the shared calendar field. Tapping the video-call icon sets a one-shot RTC_WAKEUP alarm
 * at that time, broadcasting the contact's extras (including the image path) to
 * MyBroadcastReceiver. It then sends the user to the home screen and finishes. The calendar starts
 * as the moment the activity object was created, so scheduling without picking a time targets that
 * past instant. The delete icon removes the contact and finishes, which makes the list drop it on
 * resume.
 */
package com.caltetro.randomcall.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.caltetro.randomcall.R;
import com.caltetro.randomcall.utils.MyBroadcastReceiver;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.util.Calendar;

import unnamed.AppInitializer;
import unnamed.ContactDatabaseHelper;
import unnamed.NativeAdHelper;

public class ActivitySetSchedule extends Activity {
    public CircleImageView userImg;
    public ImageView videocall;
    public Context context;
    public TextView timebtn;

    public boolean isCall = true;
    public Activity activity;
    public SQLiteDatabase db;
    public ContactDatabaseHelper dbHelper;
    public TextView sec, snumber, sname;
    public Button edit;
    public ImageView back, delete;
    public String name, number, videopath;
    public int position;
    public String imagePath;

    /**
     * Reads the calendar field, so the alarm time is whatever timeSetListener last stored, or the
     * creation instant if no time was picked.
     */
    public void scheduleAlarm() {

        Intent intent1 = new Intent(ActivitySetSchedule.this,
                MyBroadcastReceiver.class);
        intent1.putExtra(ContactDatabaseHelper.KEY_NAME, name);
        intent1.putExtra(ContactDatabaseHelper.KEY_NUMBER, number);
        intent1.putExtra("call", isCall);
        intent1.putExtra("position", position);
        intent1.putExtra("videoPath", videopath);
        // This screen also passes the image path, which ActivitySeconds does not add to its alarm
        // intent.
        intent1.putExtra("ImagePath", imagePath);


        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // Uses the same request code and receiver as ActivitySeconds, so the matching
        // PendingIntent is reused with new extras. Setting an alarm here replaces any alarm
        // already set from either screen.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                getApplicationContext(), 234324243, intent1, PendingIntent.FLAG_UPDATE_CURRENT);

        // AlarmManager fires an alarm whose trigger time has already passed right away, so this
        // matters when no time was picked.
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

        // leave to the home screen once the call is scheduled
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
        // Finishing also removes this screen from the task, so it is not shown again when the user
        // returns to the app.
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.setschedule);
        FrameLayout adContainerView = findViewById(R.id.nativeAdContainer);
        ImageView fallbackImage = findViewById(R.id.img);
        NativeAdHelper.showNativeAdWithFallback(ActivitySetSchedule.this, adContainerView, fallbackImage);

        context = this;
        AppInitializer initialiseApp = new AppInitializer(context);
        activity = this;
        dbHelper = new ContactDatabaseHelper(this);
        db = dbHelper.getWritableDatabase();

        getIntent().getIntExtra("imageid", 20);
        name = getIntent().getStringExtra(ContactDatabaseHelper.KEY_NAME);
        number = getIntent().getStringExtra(ContactDatabaseHelper.KEY_NUMBER);
        imagePath = getIntent().getStringExtra("path");
        position = getIntent().getIntExtra("position", 0);
        videopath = getIntent().getStringExtra("videoPath");

        userImg = (CircleImageView) findViewById(R.id.userrpo);
        videocall = (ImageView) findViewById(R.id.videoCall);
        sname = (TextView) findViewById(R.id.sname);
        snumber = (TextView) findViewById(R.id.snumber);
        sec = (TextView) findViewById(R.id.sec);
        back = (ImageView) findViewById(R.id.back);
        edit = (Button) findViewById(R.id.edit);
        delete = (ImageView) findViewById(R.id.delete);

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes by number and name; ActivityScheduleCall reloads its list in onResume,
                // so the row is gone when the user returns there.
                dbHelper.deleteContact(number, name);
                finish();
            }
        });
        edit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        videocall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scheduleAlarm();
            }
        });

        Log.e("skkk", "onCreate:222 " + imagePath);
        sname.setText(name);
        snumber.setText(number);
        Glide.with(context).load(imagePath).into(userImg);
        timebtn = findViewById(R.id.timeBtn);

        timebtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The dialog opens at the calendar's current hour and minute in 24-hour mode, so
                // after one pick it reopens at that picked time.
                new TimePickerDialog(ActivitySetSchedule.this,
                        timeSetListener, calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE), true).show();
            }
        });
    }

    /**
     * Shared by the time picker, timeSetListener and scheduleAlarm; it is initialised when the
     * activity object is constructed, before onCreate runs.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * Formats the picked moment, with date and time, in the default locale's style for the button
     * label.
     */
    public DateFormat dateFormat = DateFormat.getDateTimeInstance();
    public TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker timePicker, int hour, int minute) {
            // The picked time today, or tomorrow when it has already passed today
            calendar.setTimeInMillis(System.currentTimeMillis());
            // Only hour and minute are overwritten, so seconds and milliseconds stay those of the
            // moment of picking. At 18:30, picking 09:15 gives a time today that has passed, so
            // one day is added and the alarm is set for 09:15 tomorrow. Picking 18:30 itself also
            // rolls to tomorrow, since the result is not later than now.
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            timebtn.setText(dateFormat.format(calendar.getTime()));
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Closes the database helper opened in onCreate before the superclass teardown.
        dbHelper.close();
        super.onDestroy();
    }
}
