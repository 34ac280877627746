/*
 * Menu screen with three entries that open the call list, schedule-call and add-person screens
 * through ActivityNavigator. onCreate sets a full-screen window, inflates the layout, initialises
 * the navigator and asks for external-storage write permission, then sets up the ad and the
 * buttons. The answer comes back in onRequestPermissionsResult under request code 1. A denial only
 * shows a toast and does not disable any entry.
 */
package com.caltetro.randomcall.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.caltetro.randomcall.R;

import unnamed.ActivityNavigator;
import unnamed.AppInitializer;
import unnamed.BaseActivity;
import unnamed.NativeAdHelper;

public class ActivityMain2 extends BaseActivity {

    public LinearLayout addContactLayout;
    public LinearLayout callListLayout;
    public Activity activity;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.main2activity);
        ActivityNavigator.init(this);
        requestStoragePermission();

        FrameLayout nativeAdContainer = findViewById(R.id.nativeAdContainer);
        ImageView stickerView = findViewById(R.id.img);
        NativeAdHelper.showNativeAdWithFallback(this, nativeAdContainer, stickerView);

        // Constructed only for what its constructor does; the instance is not kept.
        new AppInitializer(this);
        activity = this;
        context = this;
        addContactLayout = (LinearLayout) findViewById(R.id.add_contact);
        callListLayout = (LinearLayout) findViewById(R.id.call_list);
        callListLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                ActivityNavigator.open(ActivityMain2.this, ActivityInstantCall.class, "False");
            }
        });
        findViewById(R.id.schedulecall).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActivityNavigator.open(ActivityMain2.this, ActivityScheduleCall.class, "False");
            }
        });
        addContactLayout.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View arg0)
            {
                ActivityNavigator.open(ActivityMain2.this, ActivityAddPerson.class, "False");
            }
        });

    }

    /**
     * Other request codes and granted results fall into the empty branch. Only a code-1 result
     * whose first entry is denied, or whose result array is empty, shows the toast; for example
     * code 1 with grantResults {PERMISSION_DENIED} shows "No Permissions".
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        if (requestCode != 1 || (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
        } else {
            Toast.makeText(this, "No Permissions ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks only on API 23 and above, where runtime permissions exist; on older versions nothing
     * is requested. requestPermissions returns at once, and the result arrives later in
     * onRequestPermissionsResult with code 1.
     */
    @SuppressLint("WrongConstant")
    public final void requestStoragePermission()
    {
        if (Build.VERSION.SDK_INT >= 23
            && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
            && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED)
        {
            requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Back just finishes this screen.
     */
    public void onBackPressed()
    {
        finish();
    }

}
