/*
 * Shows one contact, taken from the launching intent's extras, with a circular seek bar that sets
 * a delay in seconds in the sec text. Tapping the video-call icon reads that text back, sets a
 * one-shot RTC_WAKEUP alarm that broadcasts the contact's extras to MyBroadcastReceiver after the
 * delay, and closes the screen. The data goes from intent extras into fields, then into the alarm
 * intent. The delete icon removes the contact by number and name, then closes.
 */
package com.caltetro.randomcall.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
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
import android.widget.Toast;

import com.jesusm.holocircleseekbar.lib.HoloCircleSeekBar;
import com.caltetro.randomcall.R;
import com.caltetro.randomcall.utils.MyBroadcastReceiver;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.AppInitializer;
import unnamed.ContactDatabaseHelper;
import unnamed.NativeAdHelper;

public class ActivitySeconds extends Activity {
	public CircleImageView user;
	public ImageView videocall;
	public Context context;
	/**
	 * It stays true within this class and is sent as the "call" extra of the alarm intent.
	 */
	public boolean isCall = true;
	public Activity activity;
	public SQLiteDatabase db;
	public ContactDatabaseHelper dbHelper;
	public TextView sec, snumber, sname;
	public Button edit;
	public ImageView back, delete;
	public String name, number, videopath;
	public String imagePath;
	public int position;

	@SuppressLint("WrongConstant")
	public void schedule_alarm() {

		// The delay comes from the displayed text, not from the seek bar. If that text is not a
		// plain integer, parseInt throws NumberFormatException and no alarm is set.
		int i = Integer.parseInt(sec.getText().toString());



		Intent intent1 = new Intent(ActivitySeconds.this,
				MyBroadcastReceiver.class);
		intent1.putExtra(ContactDatabaseHelper.KEY_NAME, name);
		intent1.putExtra(ContactDatabaseHelper.KEY_NUMBER, number);
		intent1.putExtra("call", isCall);
		intent1.putExtra("position", position);
		intent1.putExtra("videoPath", videopath);

		AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

		// The request code is fixed, and the intent always targets the same receiver with no
		// action. An existing matching PendingIntent is reused with its extras replaced, so a new
		// alarm replaces any earlier one. This includes one set by ActivitySetSchedule, which uses
		// the same code and receiver.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(
				getApplicationContext(), 234324243, intent1, PendingIntent.FLAG_UPDATE_CURRENT);

		// Trigger time is the current wall-clock time plus the delay in milliseconds; for example,
		// a sec text of "12" fires 12000 ms from now.
		alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()
				+ (i * 1000), pendingIntent);

		Toast.makeText(ActivitySeconds.this,
				"Call set in " + i + " seconds", Toast.LENGTH_SHORT).show();

		onBackPressed();
	}

	@SuppressLint("WrongConstant")
	@Override
	public void onBackPressed() {

		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.seconds_activity);
		FrameLayout adContainerView = findViewById(R.id.nativeAdContainer);
		ImageView fallbackImage = findViewById(R.id.img);
		NativeAdHelper.showNativeAdWithFallback(ActivitySeconds.this, adContainerView, fallbackImage);
		context = this;
		AppInitializer initialiseApp = new AppInitializer(context);
		activity = this;
		dbHelper = new ContactDatabaseHelper(this);
		db = dbHelper.getWritableDatabase();

		getIntent().getIntExtra("imageid", 20);
		name = getIntent().getStringExtra(ContactDatabaseHelper.KEY_NAME);
		number = getIntent().getStringExtra(ContactDatabaseHelper.KEY_NUMBER);
		imagePath = getIntent().getStringExtra("path");
		// Defaults to 0 when the launching intent has no position extra.
		position = getIntent().getIntExtra("position", 0);
		videopath = getIntent().getStringExtra("videoPath");

		user = (CircleImageView) findViewById(R.id.user);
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
				// Deletes the contact matching both number and name, then leaves the screen.
				dbHelper.deleteContact(number, name);
				onBackPressed();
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
				onBackPressed();
			}
		});
		videocall.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				schedule_alarm();
			}
		});
		HoloCircleSeekBar holoCircleSeekBar = (HoloCircleSeekBar) findViewById(R.id.seekBar1);

		Log.e("skkk", "onCreate:111 " + imagePath);
		// Glide loads the picture from the path string passed in the intent.
		Glide.with(context).load(imagePath).into(user);
		sname.setText(name);
		snumber.setText(number);

		holoCircleSeekBar
				.setOnSeekBarChangeListener(new HoloCircleSeekBar.OnCircleSeekBarChangeListener() {

					@Override
					public void onStartTrackingTouch(
							HoloCircleSeekBar holoCircleSeekBar) {

					}

					// With a bar value of 10, the text becomes "12", and schedule_alarm later
					// turns that into a 12-second delay.
					@Override
					public void onProgressChanged(
							HoloCircleSeekBar holoCircleSeekBar, int value,
							boolean fromUser) {
						// the delay shown is the seek bar value plus two seconds
						sec.setText(String.valueOf(value + 2));

					}

					@Override
					public void onStopTrackingTouch(HoloCircleSeekBar holoCircleSeekBar) {

					}

				});
	}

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
