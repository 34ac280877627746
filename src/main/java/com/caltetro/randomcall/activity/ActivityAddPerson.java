/*
 * Lets the user add a contact made of a name, a phone number, a gallery image and a gallery video,
 * and save it through ContactDatabaseHelper. Tapping the image views sets checkImage to true and
 * opens the image picker with REQUEST_CODE 77, and tapping the video views sets it to false and
 * opens the video picker with request code 7. onActivityResult stores the chosen image's file path
 * in path and the chosen video's file in videoFile, and previews each one. The Done button saves
 * only when all four values are present, then clears the form and opens ActivityInstantCall.
 */
package com.caltetro.randomcall.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.caltetro.randomcall.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.bumptech.glide.load.DataSource;
import unnamed.ActivityNavigator;
import unnamed.NativeAdHelper;
import unnamed.AppInitializer;
import unnamed.ContactDatabaseHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import unnamed.ContactItem;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class ActivityAddPerson extends Activity {
    /**
     * Request code for the image picker; onActivityResult handles a result with this code only
     * while checkImage is true.
     */
    static int REQUEST_CODE = 77;
    public Activity activity;
    public Bitmap bitmap;
    public CircleImageView userPicView;
    /**
     * Set from the video picker's result and cleared after a save; Done refuses to save while it
     * is null.
     */
    public File videoFile;
    public Context context;
    public Uri uri;
    public TextView txtImage, txtVideo;
    public CircleImageView videoImageView;
    public EditText name, phone;
    public SQLiteDatabase mDatabase;
    public ContactDatabaseHelper dbHelper;
    public TextView doneBtn;
    /**
     * Which picker was opened last: true for the image picker, false for the video picker.
     */
    public boolean checkImage = true;
    /**
     * File path of the chosen image, resolved from its _data column; it stays null when that
     * lookup fails, and Done then asks for an image again.
     */
    public String path;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.add_person_activity);
        ActivityNavigator.init(this);
        new AppInitializer(this);
        this.activity = this;
        this.context = this;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        NativeAdHelper.showNativeAdWithFallback(this, (FrameLayout) findViewById(R.id.nativeAdContainer), (ImageView) findViewById(R.id.img));
        this.userPicView = findViewById(R.id.userPic);
        this.txtImage = findViewById(R.id.txtImage);
        this.txtVideo = findViewById(R.id.txtVideo);
        this.videoImageView = findViewById(R.id.videoImageView);
        this.doneBtn = findViewById(R.id.done);
        this.name = findViewById(R.id.nameEdit);
        this.phone = findViewById(R.id.phoneEdit);
        this.dbHelper = new ContactDatabaseHelper(this);
        // Keeps a writable handle open for the activity's lifetime; onDestroy closes the helper.
        this.mDatabase = this.dbHelper.getWritableDatabase();
        this.name.clearFocus();
        this.phone.clearFocus();
        this.txtVideo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActivityAddPerson.this.checkImage = false;
                // Picks from the media store and narrows the type to video; the result comes back
                // with request code 7.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("video/*");
                ActivityAddPerson.this.startActivityForResult(intent, 7);
            }
        });
        this.videoImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActivityAddPerson.this.checkImage = false;
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("video/*");
                ActivityAddPerson.this.startActivityForResult(intent, 7);
            }
        });
        this.doneBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String nameText = ActivityAddPerson.this.name.getText().toString();
                String phoneText = ActivityAddPerson.this.phone.getText().toString();
                // Checks run in the order name, phone, video, image, so only the first missing
                // value raises a toast. An empty name shows "Please Add Name!" even when every
                // other value is also missing.
                if (!nameText.equalsIgnoreCase("")) {
                    if (!phoneText.equalsIgnoreCase("")) {
                        if (ActivityAddPerson.this.videoFile != null) {
                            if (ActivityAddPerson.this.path != null) {
                                // The image path and the video file path are stored as strings
                                // alongside the name and number.
                                ActivityAddPerson.this.dbHelper.addContact(new ContactItem(ActivityAddPerson.this.name.getText().toString(), ActivityAddPerson.this.phone.getText().toString(), ActivityAddPerson.this.path, ActivityAddPerson.this.videoFile.toString()));
                                // Resets the form and its previews to the starting state, so a
                                // second contact can be added without stale values.
                                ActivityAddPerson.this.name.setText("");
                                ActivityAddPerson.this.phone.setText("");
                                ActivityAddPerson.this.videoFile = null;
                                ActivityAddPerson.this.path = null;
                                ActivityAddPerson.this.userPicView.setImageResource(R.drawable.z2);
                                ActivityAddPerson.this.videoImageView.setImageResource(R.drawable.z1);
                                ActivityAddPerson.this.txtImage.setText("Add Image");
                                ActivityAddPerson.this.txtVideo.setText("Add Video");
                                // Goes on to ActivityInstantCall, passing the string "False" to
                                // the navigator.
                                ActivityNavigator.open(ActivityAddPerson.this, ActivityInstantCall.class, "False");
                            } else {
                                Toast.makeText(ActivityAddPerson.this, "Please Add Image!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(ActivityAddPerson.this, "Please Add Video!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(ActivityAddPerson.this, "Please Add Number!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ActivityAddPerson.this, "Please Add Name!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        this.userPicView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActivityAddPerson.this.checkImage = true;
                ActivityAddPerson.this.openImagePicker();
            }
        });
        this.txtImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActivityAddPerson.this.checkImage = true;
                ActivityAddPerson.this.openImagePicker();
            }
        });
    }

    // Resolves a content URI to a file path through its _data column
    @SuppressLint({"NewApi"})
    public final String getPathFromUri(Uri uri) {
        // A null URI returns null without a query.
        if (uri == null) {
            return null;
        }
        // Asks the content resolver for the single _data column, which holds the file path for
        // media-store URIs.
        Cursor managedQuery = getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
        String str = null;
        try {
            int columnIndex = managedQuery.getColumnIndex("_data");
            // Any RuntimeException here, such as a null cursor, an empty result, a missing column
            // or a null value, is swallowed, and str stays null.
            managedQuery.moveToFirst();
            str = managedQuery.getString(columnIndex).toString();
        } catch (RuntimeException e) {
        } finally {
            // The cursor is closed in every case, including after a swallowed exception.
            if (managedQuery != null) {
                managedQuery.close();
            }
        }
        return str;
    }

    public final void openImagePicker() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CODE);
    }

    @SuppressLint({"WrongConstant"})
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        String str = "/Fake Video Call/";
        // Runs only for the image picker. A null intent throws here and is caught by the outer
        // handler, which leaves the form unchanged.
        if (requestCode == REQUEST_CODE && this.checkImage) {
            try {
                this.uri = intent.getData();
                if (this.uri != null) {
                    try {
                        // Decodes the full image; an IOException skips every step below, so path
                        // and the preview are not updated.
                        this.bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), intent.getData());
                        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(this.bitmap, 200, 200, false);
                        Toast.makeText(this.activity, "Image Uploaded Successfully", Toast.LENGTH_SHORT).show();
                        Log.e("TAG", "onActivityResult: " + getPathFromUri(this.uri));
                        // The path can still come back null, for example for a URI without a _data
                        // column, and Done then rejects the save.
                        this.path = getPathFromUri(this.uri);
                        this.userPicView.setImageBitmap(this.bitmap);
                        this.userPicView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        this.userPicView.setPadding(10, 10, 10, 10);
                        this.txtImage.setText("Change Image");
                        // Glide loads the same URI with a circular crop into the view, replacing
                        // the bitmap set just above once its load finishes.
                        Glide.with(this).load(this.uri).apply(RequestOptions.circleCropTransform()).into(this.userPicView);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please Choose Image", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The video branch does not check resultCode; a cancelled pick has no data and is skipped
        // here.
        if (requestCode == 7 && intent != null && intent.getData() != null) {
            String videoPath = getPathFromUri(intent.getData());
            // Without a resolvable file path the video cannot be stored, so the user is asked to
            // choose again.
            if (videoPath == null) {
                Toast.makeText(this, "Please Choose Video", Toast.LENGTH_SHORT).show();
                return;
            }
            File file = new File(videoPath);
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(externalStorageDirectory.getAbsolutePath());
            stringBuilder.append(str);
            String stringBuilder2 = stringBuilder.toString();
            stringBuilder = new StringBuilder();
            stringBuilder.append(stringBuilder2);
            stringBuilder.append(File.separator);
            stringBuilder.append("VID_");
            stringBuilder.append(new SimpleDateFormat("yyyyMMdd_HHmmss").format(Long.valueOf(new Date().getTime())));
            stringBuilder.append(".mp4");
            // Only the picked file's absolute path is kept in videoFile.
            this.videoFile = file.getAbsoluteFile();
            try {
                Toast.makeText(this, "New Video Added..", Toast.LENGTH_SHORT).show();
                this.videoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                this.videoImageView.setPadding(10, 10, 10, 10);
                // Glide decodes a frame of the video file as a bitmap preview and shows the video
                // icon while it loads.
                Glide.with(this).asBitmap().load(file.getAbsoluteFile()).apply(new RequestOptions()).placeholder(R.drawable.add_person_video_ic).listener(new RequestListener<Bitmap>() {
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // On failure the icon is shown with wider padding, 30 instead of 10, in
                        // place of a frame.
                        ActivityAddPerson.this.videoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ActivityAddPerson.this.videoImageView.setPadding(30, 30, 30, 30);
                        ActivityAddPerson.this.videoImageView.setImageResource(R.drawable.add_person_video_ic);
                        // Returning false from both callbacks lets Glide go on with its default
                        // handling of the failure or the image.
                        return false;
                    }

                    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(this.videoImageView);
                this.txtVideo.setText("Change Video");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onResume() {
        super.onResume();
    }

    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Closes the helper whose writable database was opened in onCreate.
        dbHelper.close();
        super.onDestroy();
    }
}
