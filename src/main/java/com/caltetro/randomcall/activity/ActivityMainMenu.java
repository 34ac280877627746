/*
 * Menu of three image buttons that lead to ActivitySelectRoom, ActivityMenu or ActivityMain2
 * through ActivityNavigator, shown after the full-screen layout and the native ad are set up. The
 * random-call entry goes through openRandomCall, which reads the shared DataStore.items list
 * before it navigates.
 */
package com.caltetro.randomcall.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.caltetro.randomcall.R;

import unnamed.ActivityNavigator;
import unnamed.BaseActivity;
import unnamed.DataStore;
import unnamed.NativeAdHelper;

public class ActivityMainMenu extends BaseActivity {

    /**
     * Back finishes this screen only.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_app_menu);
        ActivityNavigator.init(this);
        FrameLayout nativeAdContainer = findViewById(R.id.nativeAdContainer);
        ImageView stickerView = findViewById(R.id.img);
        NativeAdHelper.showNativeAdWithFallback(this, nativeAdContainer, stickerView);

        // The tap handlers delegate to public methods, which other code can also call directly.
        findViewById(R.id.ivRandomCall).setOnClickListener(v -> openRandomCall());
        findViewById(R.id.ivVideoCallAdvice).setOnClickListener(v -> openMenu());
        findViewById(R.id.ivCreativeCall).setOnClickListener(v -> openCreativeCall());
    }

    public void openCreativeCall() {
        ActivityNavigator.open(this, ActivityMain2.class, "False");
    }

    /**
     * Branches on the size of DataStore.items; the else branch opens ActivitySelectRoom with
     * "False".
     */
    public void openRandomCall() {
        if (DataStore.items.size() < 0) {
            Toast.makeText(this, "No Data Found,Please Relaunch Your Application", Toast.LENGTH_SHORT).show();
        } else {
            ActivityNavigator.open(this, ActivitySelectRoom.class, "False");
        }
    }

    public void openMenu() {
        ActivityNavigator.open(this, ActivityMenu.class, "False");
    }
}
