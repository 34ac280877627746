/*
 * Shown on the way out of the app: it fills a layout with an exit view built by ExitViewBuilder,
 * or goes straight to ActivityThankYou when all three AdLists lists are empty. Pressing back opens
 * a bottom sheet in which "yes" leads to ActivityThankYou and "no" returns to ActivityHome, and
 * each choice finishes this screen.
 */
package com.caltetro.randomcall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.caltetro.randomcall.R;

import unnamed.AdLists;
import unnamed.ExitViewBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import unnamed.BaseActivity;

public class ActivityBeforeExit extends BaseActivity {

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_before_exit);
        try {
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.LL_NativeAds);
            // All three ad lists must be empty to skip the screen; if any one has entries, the
            // exit view is built instead.
            if (AdLists.primaryAds.size() ==0&&AdLists.secondaryAds.size()==0&&AdLists.tertiaryAds.size()==0) {
                Log.e("TAG", "onCreate: ");
                startActivity(new Intent(ActivityBeforeExit.this,ActivityThankYou.class));
                // Finishing here keeps this empty screen out of the back stack behind
                // ActivityThankYou.
                finish();

            } else {
                linearLayout.addView(new ExitViewBuilder().build(this));
            }
        } catch (Exception e) {
            // Any exception while building the view is only logged, so the screen stays open
            // without an exit view.
            Log.e("skip", "onCreate:error "+e.getMessage());
        }
    }

    public void onBackPressed() {
        // Back does not close this screen directly; the bottom sheet decides where the user goes.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View inflate = View.inflate(this, R.layout.bottom_dialog, null);
        TextView tNo = inflate.findViewById(R.id.tv_beforeNO);
        inflate.findViewById(R.id.tv_beforeYES).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActivityBeforeExit.this.startActivity(new Intent(ActivityBeforeExit.this, ActivityThankYou.class));
                ActivityBeforeExit.this.finish();
            }
        });
        tNo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActivityBeforeExit.this.startActivity(new Intent(ActivityBeforeExit.this, ActivityHome.class));
                ActivityBeforeExit.this.finish();
            }
        });
        bottomSheetDialog.setContentView(inflate);
        // Sets the sheet's peek height to 1000 pixels through its parent view, so most or all of
        // it is visible when it opens.
        BottomSheetBehavior.from((View) inflate.getParent()).setPeekHeight(1000);
        bottomSheetDialog.show();
    }

    public void onResume() {
        super.onResume();

    }
}
