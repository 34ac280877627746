/*
 * Full-screen screen with a native ad and two buttons: btn1 opens ActivityMogoLiveVideoChat and
 * btn3 opens ActivityVoovLiveStream through ActivityNavigator. Back finishes it.
 */
package com.caltetro.randomcall.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.caltetro.randomcall.R;

import unnamed.ActivityNavigator;
import unnamed.BaseActivity;
import unnamed.NativeAdHelper;

public class ActivityMogoLiveHotGirl extends BaseActivity {

    @Override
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
        setContentView(R.layout.activity_mogolivehotgirl);
        // The navigator is initialised before the button handlers that call it are attached.
        ActivityNavigator.init(this);
        FrameLayout nativeAdContainer = findViewById(R.id.nativeAdContainer);
        ImageView stickerView = findViewById(R.id.img);
        NativeAdHelper.showNativeAdWithFallback(this, nativeAdContainer, stickerView);
// If either id is missing from the layout, findViewById returns null and setOnClickListener throws
// during onCreate.
findViewById(R.id.btn1).setOnClickListener(v ->ActivityNavigator.open(this,ActivityMogoLiveVideoChat.class, "False"));
        findViewById(R.id.btn3).setOnClickListener(v -> ActivityNavigator.open(this,ActivityVoovLiveStream.class, "False"));
}


}
