/*
 * Home screen that sends taps on six rows to other screens, to the store, or to a premium dialog,
 * and turns Back into an exit-confirmation dialog. onCreate sets a full-screen window, inflates
 * the layout, initialises ActivityNavigator, loads a native ad and then calls setupViews to bind
 * the rows. Two rows first request the same six runtime permissions through Dexter and navigate
 * only when every one is granted; the other rows act at once. Back never finishes this activity
 * itself: only the dialog's Yes button leaves, by opening ActivityBeforeExit.
 */
package com.caltetro.randomcall.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.caltetro.randomcall.R;

import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.BaseActivity;
import unnamed.NativeAdHelper;

public class ActivityHome extends BaseActivity {

    /**
     * Row references filled by setupViews; they are null until onCreate has set the content view
     * and run it.
     */
    public LinearLayout videoCallDatingLayout;
    public LinearLayout goAppLayout;
    public LinearLayout premiumCallLayout;
    public LinearLayout chatRoomsLayout;
    public LinearLayout rateUsLayout;
    public LinearLayout moreAppLayout;

    /**
     * A fresh Dialog is built on each press, so nothing is cached between presses.
     */
    @Override
    public void onBackPressed() {

        final Dialog dialog = new Dialog(this, R.style.fulldialog);
        dialog.setContentView(R.layout.exit_dialog);
        // Not cancelable, so neither Back nor an outside touch closes it; the user must choose
        // Yes, No or the rate row.
        dialog.setCancelable(false);
        Button btnYes = (Button) dialog.findViewById(R.id.btnYes);
        Button btnNo = (Button) dialog.findViewById(R.id.btnNo);
        LinearLayout llRate = (LinearLayout) dialog.findViewById(R.id.llRate);
        FrameLayout nativeAdContainer = dialog.findViewById(R.id.nativeAdContainer);
        ImageView stickerView = dialog.findViewById(R.id.img);
        // The ad container and image view are looked up inside the dialog's own layout, so this ad
        // loads separately from the one on the home screen.
        NativeAdHelper.showNativeAdWithFallback(this, nativeAdContainer, stickerView);
        llRate.setOnClickListener(v -> openStoreRating());
        // Dismisses before navigating; any exception from ActivityNavigator.open is printed and
        // swallowed, which leaves the user on the home screen with the dialog closed.
        btnYes.setOnClickListener(arg0 -> {
            dialog.dismiss();
            try {
                ActivityNavigator.open(ActivityHome.this, ActivityBeforeExit.class, "True");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        btnNo.setOnClickListener(arg0 -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView or the platform throws, so this
        // order must be kept.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);
        ActivityNavigator.init(this);
        FrameLayout nativeAdContainer = findViewById(R.id.nativeAdContainer);
        ImageView stickerView = findViewById(R.id.img);
        NativeAdHelper.showNativeAdWithFallback(this, nativeAdContainer, stickerView);
        setupViews();
    }

    /**
     * Must run after setContentView, otherwise findViewById returns null and the first
     * setOnClickListener throws.
     */
    public final void setupViews() {
        videoCallDatingLayout = findViewById(R.id.llVideoCallDating);
        goAppLayout = findViewById(R.id.llGoApp);
        premiumCallLayout = findViewById(R.id.llPremiumCall);
        chatRoomsLayout = findViewById(R.id.llChatRooms);
        rateUsLayout = findViewById(R.id.llRateUs);
        moreAppLayout = findViewById(R.id.llMoreApp);

        videoCallDatingLayout.setOnClickListener(v -> requestPermissionsThenSelectRoom());
        goAppLayout.setOnClickListener(v -> requestPermissionsThenMainMenu());
        premiumCallLayout.setOnClickListener(v -> showPremiumDialog());
        chatRoomsLayout.setOnClickListener(v -> ActivityNavigator.open(ActivityHome.this, ActivityChatRooms.class, "False"));
        rateUsLayout.setOnClickListener(v -> openStoreRating());
        // If no app handles ACTION_VIEW for this URI, startActivity throws
        // ActivityNotFoundException and a toast is shown instead.
        moreAppLayout.setOnClickListener(v -> {
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(ActivityHome.this, "unable to find app", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Requests camera, phone state, storage read and write, audio recording and audio settings in
     * one batch. The listener opens ActivityMainMenu only when the report says all are granted, so
     * a single denial makes the tap do nothing. onSameThread delivers the callbacks on the calling
     * thread.
     */
    public final void requestPermissionsThenMainMenu() {
        Dexter.withActivity(this).withPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS
        ).withListener(new MultiplePermissionsListener() {

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                // Continuing the token lets the system prompt appear again without any rationale
                // screen of this app's own.
                permissionToken.continuePermissionRequest();
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    ActivityNavigator.open(ActivityHome.this, ActivityMainMenu.class, "False");
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                }
            }
        }).onSameThread().check();
    }

    /**
     * Same permission set and listener as requestPermissionsThenMainMenu; only the destination
     * differs, ActivitySelectRoom.
     */
    public final void requestPermissionsThenSelectRoom() {
        Dexter.withActivity(this).withPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS
        ).withListener(new MultiplePermissionsListener() {

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                permissionToken.continuePermissionRequest();
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    ActivityNavigator.open(ActivityHome.this, ActivitySelectRoom.class, "False");
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                }
            }
        }).onSameThread().check();
    }

    public final void openStoreRating() {
        // The URI is built from this app's own package name, so it always points at the listing of
        // whatever package is running.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "unable to find app", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A cancelable dialog whose buy and close buttons both just dismiss it.
     */
    public final void showPremiumDialog() {
        final Dialog dialog = new Dialog(this, R.style.fulldialog);
        dialog.setContentView(R.layout.layout_preminum_dialog);
        dialog.setCancelable(true);
        Button btnBuy = dialog.findViewById(R.id.ivBtnBuy);
        ImageView ivcall = dialog.findViewById(R.id.ivClose);
        btnBuy.setOnClickListener(arg0 -> dialog.dismiss());
        ivcall.setOnClickListener(arg0 -> dialog.dismiss());
        dialog.show();
    }
}
