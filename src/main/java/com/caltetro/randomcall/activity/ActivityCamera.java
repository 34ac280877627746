/*
 * Plays the video whose URI arrives in the "videoPath" extra, full screen over the lock screen
 * with the screen kept on, while camera id 1 previews on a SurfaceView drawn on top. The camera's
 * lifetime follows the surface: surfaceCreated opens it, and surfaceDestroyed releases it through
 * releaseCamera. openCamera always releases any held camera first, so at most one camera object is
 * held at a time, and setCameraOrientation sets the preview and picture rotation from the display
 * rotation and the sensor orientation. The end button finishes the activity.
 */
package com.caltetro.randomcall.activity;

import android.app.Activity;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.caltetro.randomcall.R;

import java.io.IOException;
import java.util.List;

import unnamed.ContactDatabaseHelper;

public class ActivityCamera extends Activity implements SurfaceHolder.Callback {
    public Camera camera;
    public int cameraId;
    public MediaController mediaController;
    public int displayRotation;
    public String videoPath;
    public SurfaceHolder surfaceHolder;
    public SurfaceView surfaceView;
    /**
     * Plays the video passed in the intent, starting as soon as it is prepared.
     */
    public VideoView videoView;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.camera_activity);
        // Keeps the screen on and shows this screen over the lock screen, waking the display and
        // dismissing the keyguard.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        String str = ContactDatabaseHelper.KEY_CONTACT;
        getIntent().getStringExtra(str);
        int intExtra = getIntent().getIntExtra("position", 0);
        this.videoPath = getIntent().getStringExtra("videoPath");
        this.cameraId = 1;
        this.surfaceView = findViewById(R.id.surfaceView1);
        this.surfaceHolder = this.surfaceView.getHolder();
        this.surfaceHolder.addCallback(this);
        this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Draws the camera preview above the video view instead of behind it.
        this.surfaceView.setZOrderOnTop(true);
        this.videoView = findViewById(R.id.video);
        ImageView imageView = findViewById(R.id.end);
        // With a null controller, playback has no on-screen controls.
        this.mediaController = null;
        try {
            this.videoView.setMediaController(this.mediaController);
            // A missing extra makes Uri.parse throw; the error is logged and the video view stays
            // empty.
            this.videoView.setVideoURI(Uri.parse(this.videoPath));
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }
        this.videoView.requestFocus();
        this.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mediaPlayer) {
                ActivityCamera.this.videoView.start();
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActivityCamera.this.finish();
            }
        });
    }

    /**
     * Back only stops a playing video; it does not finish the activity, and the end button is the
     * way out.
     */
    public void onBackPressed() {
        if (this.videoView.isPlaying()) {
            this.videoView.pause();
            this.videoView.stopPlayback();
        }
    }

    /**
     * Clears the callbacks and stops the preview before releasing the camera. The field is set to
     * null even when one of these steps throws, so a later openCamera starts from a clean state.
     */
    public final void releaseCamera() {
        try {
            if (this.camera != null) {
                this.camera.setPreviewCallback(null);
                this.camera.setErrorCallback(null);
                this.camera.stopPreview();
                this.camera.release();
                this.camera = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("error", e.toString());
            this.camera = null;
        }
    }

    /**
     * Computes the rotation the camera needs from the display rotation and the sensor's mounting
     * angle, using separate formulas for front and back cameras.
     */
    public final void setCameraOrientation(Camera camera) {
        int degrees;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(this.cameraId, cameraInfo);
        this.displayRotation = getWindowManager().getDefaultDisplay().getRotation();
        switch (this.displayRotation) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera preview is mirrored
            this.displayRotation = (cameraInfo.orientation + degrees) % 360;
            // The second step reverses the angle to undo the mirror. Example: a front sensor at
            // 270 with the display at 90 gives (270+90)%360 = 0 and then 0; with the display at 0
            // it gives 270 and then 90.
            this.displayRotation = (360 - this.displayRotation) % 360;
        } else {
            // Back camera example: a sensor at 90 with the display at 90 gives (90-90+360)%360 =
            // 0; adding 360 keeps the difference from going negative before the modulo.
            this.displayRotation = ((cameraInfo.orientation - degrees) + 360) % 360;
        }
        camera.setDisplayOrientation(this.displayRotation);
        Camera.Parameters parameters = camera.getParameters();
        List<String> supportedFocusModes = parameters.getSupportedFocusModes();
        // Continuous picture focus is set only when the camera lists it as supported; otherwise
        // the focus mode is left as it is.
        if (supportedFocusModes != null && supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        // The same angle is used as the rotation recorded for pictures taken.
        parameters.setRotation(this.displayRotation);
        camera.setParameters(parameters);
    }

    /**
     * Returns true only when the camera opened and its preview started. It returns false when
     * Camera.open throws, which leaves the field null after the release above, or when the preview
     * cannot be attached to the surface.
     */
    public final boolean openCamera(int id) {
        this.cameraId = id;
        releaseCamera();
        try {
            this.camera = Camera.open(this.cameraId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.camera == null) {
            return false;
        }
        try {
            setCameraOrientation(this.camera);
            // Registers an empty error callback, so camera errors are ignored.
            this.camera.setErrorCallback(new Camera.ErrorCallback() {
                public void onError(int error, Camera camera) {
                }
            });
            // Needs a created surface, which is why openCamera is called from surfaceCreated.
            this.camera.setPreviewDisplay(this.surfaceHolder);
            this.camera.startPreview();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // Frees the camera that did open, so a failed preview does not keep it locked.
            releaseCamera();
            return false;
        }
    }

    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Opens camera id 1 each time the surface is created.
        openCamera(1);
    }

    /**
     * Size or format changes do not restart the preview.
     */
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Releases the camera as soon as the surface is gone, since its preview display is no
        // longer valid.
        releaseCamera();
    }

}
