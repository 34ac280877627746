/*
 * Hub screen whose six tap targets open the live screens: ActivityLiveVideoChatApp,
 * ActivityMambaLiveStream, ActivityMogoLiveVideoChat and ActivityLiveChatDownload. The two text
 * targets repeat the destinations of btn4 and btn1. onCreate does the full-screen setup and loads
 * the native ad first, then wires every target through ActivityNavigator.
 */
package com.caltetro.randomcall.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.caltetro.randomcall.R;

import unnamed.ActivityNavigator;
import unnamed.BaseActivity;
import unnamed.NativeAdHelper;

public class ActivityMenu extends BaseActivity {

    /**
     * Back finishes this screen, returning to the one that opened it.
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
        setContentView(R.layout.activity_menu);
        ActivityNavigator.init(this);

        FrameLayout nativeAdContainer = findViewById(R.id.nativeAdContainer);
        ImageView stickerView = findViewById(R.id.img);
        NativeAdHelper.showNativeAdWithFallback(this, nativeAdContainer, stickerView);

        AnimationUtils.loadAnimation(this, R.anim.blink_animation);

        // All six handlers pass the same "False" argument; only the destination class differs.
        findViewById(R.id.btn1).setOnClickListener(v ->ActivityNavigator.open(this, ActivityLiveVideoChatApp.class, "False"));
        findViewById(R.id.btn2).setOnClickListener(v ->ActivityNavigator.open(this, ActivityMambaLiveStream.class, "False"));
        findViewById(R.id.btn3).setOnClickListener(v ->ActivityNavigator.open(this, ActivityMogoLiveVideoChat.class, "False"));
        findViewById(R.id.btn4).setOnClickListener(v ->ActivityNavigator.open(this, ActivityLiveChatDownload.class, "False"));
        findViewById(R.id.txtjoinLive).setOnClickListener(v -> ActivityNavigator.open(this,ActivityLiveChatDownload.class, "False"));
        findViewById(R.id.txtjoinVideo).setOnClickListener(v ->ActivityNavigator.open(this,ActivityLiveVideoChatApp.class, "False"));
    }

}
