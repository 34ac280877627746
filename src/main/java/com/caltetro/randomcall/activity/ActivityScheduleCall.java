/*
 * Lists the contacts stored through ContactDatabaseHelper, or shows the empty-state text when
 * there are none. Tapping a row opens ActivitySetSchedule with that contact's name, number, image
 * path, video path and list position as extras. onResume reloads the list from the database, so a
 * contact deleted on that screen is gone when the user returns. The helper is opened in onCreate
 * and closed in onDestroy, and both lifecycle methods replace the persons list that the click
 * listener reads.
 */
package com.caltetro.randomcall.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.caltetro.randomcall.R;

import java.util.ArrayList;

import unnamed.AppInitializer;
import unnamed.ContactDatabaseHelper;
import unnamed.ContactItem;
import unnamed.ContactListAdapter;
import unnamed.NativeAdHelper;

public class ActivityScheduleCall extends Activity {
	public Context context;
	public ListView listView;
	public EditText phoneInput;
	public EditText nameInput;
	public Activity activity;
	/**
	 * Static, so it keeps the last tapped row index for the life of the process and is shared by
	 * every instance of this screen.
	 */
	public static int ImgPosition;
	public SQLiteDatabase db;
	public ImageView back;
	public TextView textViewHistory;
	public ArrayList<ContactItem> persons;
	public ContactDatabaseHelper dbHelper;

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
		setContentView(R.layout.schedulecall);
		context = this;
		AppInitializer initialiseApp = new AppInitializer(context);
		activity = this;
		///load native
		FrameLayout bannerAdView = findViewById(R.id.nativeBannerAd);
		LinearLayout CustomLL = findViewById(R.id.customLL);
		NativeAdHelper.showSmallNativeAd(ActivityScheduleCall.this,bannerAdView,CustomLL);
		RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
		NativeAdHelper.showBannerAd(ActivityScheduleCall.this,adViewContainer);
		listView = findViewById(R.id.listView1);
		nameInput = (EditText) findViewById(R.id.nameEdit);
		phoneInput = (EditText) findViewById(R.id.phoneEdit);
		back = (ImageView) findViewById(R.id.back);
		textViewHistory = (TextView) findViewById(R.id.txtNoFound);

		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		dbHelper = new ContactDatabaseHelper(this);
		// The helper opened here stays open until onDestroy closes it.
		db = dbHelper.getWritableDatabase();

		persons = new ArrayList<ContactItem>();
		// Copies each stored contact into persons in the order getAllContacts returns them; the
		// row positions used by the click listener index this list.
		for (ContactItem cn : dbHelper.getAllContacts()) {
			String log = " Name: " + cn.getName() + ","+ "Image: "+cn.getImagePath() +","
					+ "Number: " + cn.getNumber() + " ," + "Video: " + cn.getVideoPath();

			persons.add(cn);
		}
		// With no contacts, the list is hidden and no adapter is set here, so only the empty-state
		// text is visible.
		if (persons.size() == 0) {

			textViewHistory.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		} else {

			textViewHistory.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			listView.setAdapter(new ContactListAdapter(ActivityScheduleCall.this,
					persons));
		}

		// The listener reads the persons field when a row is tapped, not a copy, so it always uses
		// the list most recently rebuilt by onResume.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				// Any exception while reading the contact or starting the next screen only shows a
				// toast, and the user stays on this list.
				try {
					ImgPosition = position;

					Intent intent = new Intent(ActivityScheduleCall.this, ActivitySetSchedule.class);
					intent.putExtra(ContactDatabaseHelper.KEY_NAME, persons.get(position).getName());
					intent.putExtra(ContactDatabaseHelper.KEY_NUMBER,
							persons.get(position).getNumber());
					intent.putExtra("path",persons.get(position).getImagePath());
					intent.putExtra("videoPath",persons.get(position).getVideoPath());
					// This is the row index in the current list, not a database id.
					intent.putExtra("position", position);
					startActivity(intent);
				}catch(Exception e){
					Toast.makeText(getApplicationContext(), "Please Select Medium Size Video and Image...", Toast.LENGTH_LONG).show();
				}
			}

		});

	}

	@Override
	public void onResume() {
		super.onResume();
		// onResume also runs right after onCreate, so on first launch the contacts are read twice
		// and the adapter is set twice.
		persons = new ArrayList<ContactItem>();
		persons.clear();
		for (ContactItem cn : dbHelper.getAllContacts()) {
			String log = " Name: " + cn.getName() + ","+ "Image: "+cn.getImagePath() +","
					+ "Number: " + cn.getNumber() + " ," + "Video: " + cn.getVideoPath();

			persons.add(cn);
		}
		// Unlike onCreate, an adapter is set even when the list is empty; it is simply hidden.
		textViewHistory.setVisibility(persons.size() == 0 ? View.VISIBLE : View.GONE);
		listView.setVisibility(persons.size() == 0 ? View.GONE : View.VISIBLE);
		listView.setAdapter(new ContactListAdapter(ActivityScheduleCall.this,
				persons));
	}

	@Override
	public void onDestroy() {
		// Closes the helper before the superclass teardown; db must not be used after this point.
		dbHelper.close();
		super.onDestroy();
	}
}
