/*
 * Shows a skip page that either forwards straight to ActivityHome, when all three AdLists lists
 * are empty, or adds the view that SkipViewBuilder builds. In the second case it waits for that
 * view's onSkip callback to open ActivityHome. Back calls finishAffinity, closing this screen
 * together with the activities below it in the task.
 */
package com.caltetro.randomcall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.caltetro.randomcall.R;

import unnamed.ActivityNavigator;
import unnamed.AdLists;
import unnamed.BaseActivity;
import unnamed.SkipViewBuilder;

public class ActivitySkip extends BaseActivity {


    @Override
    public void onBackPressed() {
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_skip);
        // Called before the ad lists are checked, so it runs even when the screen forwards at
        // once.
        ActivityNavigator.init(this);

        try {
            LinearLayout LL_NativeAds = findViewById(R.id.LL_NativeAds);
            // nothing to show, so go straight to the home screen
            if (AdLists.primaryAds.size() == 0 && AdLists.secondaryAds.size() == 0 && AdLists.tertiaryAds.size() == 0) {
                Log.e("TAG", "onCreate: ");
                Intent intent = new Intent(ActivitySkip.this, ActivityHome.class);
                startActivity(intent);
                // Finishing after starting ActivityHome keeps Back on the home screen from
                // returning here.
                finish();
            } else {
                SkipViewBuilder loader = new SkipViewBuilder();
                LL_NativeAds.addView(loader.build(this));
                // The listener is attached after the built view is added; until onSkip fires, the
                // user stays here.
                loader.setOnSkipListener(new SkipViewBuilder.OnSkipListener() {
                    @Override
                    public void onSkip() {
                        Intent intent = new Intent(ActivitySkip.this, ActivityHome.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        } catch (Exception ex) {
            // A failure is only logged, leaving the user on this layout with Back as the way out.
            Log.e("skip", "onCreate:error " + ex.getMessage());

        }

    }



    @Override
    public void onResume() {
        super.onResume();
    }
}
