/*
 * Lists the contacts read through ContactDatabaseHelper and starts ActivitySeconds for the tapped
 * one. onCreate loads the layout and ads, opens a writable database, reads every contact into the
 * contacts field and switches between the list and an empty-state text. onResume repeats that
 * read, so the list matches the table each time the screen comes back to the foreground. The item
 * click indexes the contacts field, so the field and the adapter must be rebuilt together, as both
 * methods do. onDestroy closes the helper that both reads depend on.
 */
package com.caltetro.randomcall.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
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
import java.util.List;

import unnamed.AppInitializer;
import unnamed.ContactDatabaseHelper;
import unnamed.ContactItem;
import unnamed.ContactListAdapter;
import unnamed.NativeAdHelper;

public class ActivityInstantCall extends Activity
{
    /**
     * Static and public, so the index of the last tapped row outlives this instance and is visible
     * to other classes.
     */
    public static int selectedPosition = 0;
    public ListView listView;
    public EditText nameEdit, phoneEdit;
    /**
     * Obtained once in onCreate; the helper that owns it is closed in onDestroy.
     */
    public SQLiteDatabase database;
    public ContactDatabaseHelper dbHelper;
    public Activity activity;
    public Context context;
    public ImageView backButton;
    public TextView emptyText;
    public ArrayList<ContactItem> contacts;

    /**
     * Back only finishes, returning to whatever screen started this one.
     */
    @SuppressLint("WrongConstant")
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.instantcall);

        // Constructed only for what its constructor does; the instance is not kept.
        new AppInitializer(this);
        activity = this;
        this.context = this;
        FrameLayout nativeAdContainer = findViewById(R.id.nativeBannerAd);
        LinearLayout customContainer = findViewById(R.id.customLL);

        NativeAdHelper.showSmallNativeAd(this, nativeAdContainer, customContainer);
        RelativeLayout adContainer = findViewById(R.id.adViewContainer);
        NativeAdHelper.showBannerAd(this, adContainer);

        listView = findViewById(R.id.listView1);
        nameEdit = findViewById(R.id.nameEdit);
        phoneEdit = findViewById(R.id.phoneEdit);
        backButton = findViewById(R.id.back);
        emptyText = findViewById(R.id.txtNoFound);
        // The header back button finishes the activity the same way the system Back key does.
        backButton.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View arg0) {
                        ActivityInstantCall.this.finish();
                    }
                });


        dbHelper = new ContactDatabaseHelper(this);
        // Opening the database lets the helper create or upgrade its schema before getAllContacts
        // reads from it.
        database = dbHelper.getWritableDatabase();

        contacts = new ArrayList<>();
        List<ContactItem> studentList = dbHelper.getAllContacts();
        // Each contact is logged with its name, image path, number and video path, then copied
        // into the list.
        for (ContactItem contactItem : studentList) {
            String log = " Name: " + contactItem.getName()
                         + "," + "Image: " + contactItem.getImagePath() + ","
                         + "Number: " + contactItem.getNumber() + " "+
                         "," + "Video: " + contactItem.getVideoPath();
            Log.e("dsdsdsdd", "wwwwwwwwwwwwww" + log);
            Log.d("Result: ", log);
            contacts.add(contactItem);
        }

        // With zero rows the list is hidden and no adapter is set, so only the empty-state text
        // shows.
        if (contacts.size() == 0) {
            emptyText.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            listView.setAdapter(new ContactListAdapter(this, contacts));
        }


        // The tapped index i is used directly on contacts, the same list the adapter was built
        // from. Name and number go out under the helper's key constants, together with the image
        // path, video path and position. Any exception while building or starting the intent
        // becomes a toast instead of a crash.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j)
            {
                try
                {
                    selectedPosition = i;
                    Intent intent = new Intent(ActivityInstantCall.this,ActivitySeconds.class);
                    intent.putExtra(ContactDatabaseHelper.KEY_NAME,contacts.get(i).getName());
                    intent.putExtra(ContactDatabaseHelper.KEY_NUMBER,contacts.get(i).getNumber());
                    Log.e("sk111", "onItemClick: "+contacts.get(i).getImagePath() );
                    intent.putExtra("path",contacts.get(i).getImagePath());
                    intent.putExtra("videoPath",contacts.get(i).getVideoPath());
                    intent.putExtra("position", i);
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Please Select Medium Size Video and Image...", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new list replaces the field; an adapter set earlier keeps a reference to the old list,
        // which is why a new adapter is set below whenever rows exist.
        contacts = new ArrayList<>();
        contacts.clear();

        List<ContactItem> studentList = dbHelper.getAllContacts();
        ContactItem contactItem;
        for (int i = 0; i < studentList.size(); i++) {
            contactItem = studentList.get(i);

            String log = " Name: " + contactItem.getName() + "," + "Image: " + contactItem.getImagePath() + "," + "Number: " + contactItem.getNumber() + " "+ "," + "Video: " + contactItem.getVideoPath();

            contacts.add(contactItem);
        }
        if (contacts != null && !contacts.isEmpty()) {
            listView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            listView.setAdapter(new ContactListAdapter(this, contacts));
        } else {
            listView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroy() {
        // The helper is closed before the superclass teardown runs.
        dbHelper.close();
        super.onDestroy();
    }
}
