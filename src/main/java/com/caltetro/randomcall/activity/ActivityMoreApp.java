/*
 * Shows a full-screen exit page by adding the view that ExitViewBuilder builds into the
 * LL_NativeAds container. If all three AdLists lists are empty, it closes at once instead. Back
 * simply finishes the screen.
 */
package com.caltetro.randomcall.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.caltetro.randomcall.R;

import unnamed.AdLists;
import unnamed.BaseActivity;
import unnamed.ExitViewBuilder;

public class ActivityMoreApp extends BaseActivity {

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
        setContentView(R.layout.activity_before_exit);


        try {
            LinearLayout LL_NativeAds = findViewById(R.id.LL_NativeAds);
            // nothing to show, so close the screen right away
            if (AdLists.primaryAds.size() == 0 && AdLists.secondaryAds.size() == 0 && AdLists.tertiaryAds.size() == 0) {
                Log.e("TAG", "onCreate: ");
                finish();
            } else {
                // Built only when at least one of the three lists has entries.
                ExitViewBuilder loader = new ExitViewBuilder();
                LL_NativeAds.addView(loader.build(this));
            }
        } catch (Exception ex) {
            // Any failure while finding the container or building the view is only logged, so the
            // screen stays open with the bare layout.
            Log.e("skip", "onCreate:error " + ex.getMessage());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
