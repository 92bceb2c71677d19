/*
 * Full-screen camera screen that either takes a photo or picks one from the gallery, then passes
 * the image on for cropping. start puts a flag in the Intent; init reads it as cropType, which
 * decides which hints are shown and which crop screen receives a gallery pick. A
 * CameraSensorListener is registered with the sensor manager while the screen is started and
 * removed when it stops.
 */
package com.caldalio.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.RectF;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.home.error.CropActivity;
import com.caldalio.activity.home.error.CropNewActivity;
import com.caldalio.activity.user.HeadCropActivity;
import com.caldalio.config.ResourceLists;
import com.caldalio.utils.FilePathUtils;
import com.caldalio.views.CameraLineView;
import com.caldalio.views.CameraPreview;
import com.caldalio.views.FocusView;

public class CameraActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key that start writes and init reads.
     */
    private static String FLAG_EXTRA = "flag";
    CameraLineView cropImage;
    boolean enabled = true;
    FocusView focusView;
    ImageView ivLandText;
    ImageView ivPortroitText;
    Sensor lightSensor;
    private boolean lightOn;
    ImageView pic;
    SensorManager sensorManager;
    /**
     * Registered in onStart and removed in onStop, so it receives sensor readings only between
     * those calls.
     */
    private SensorEventListener sensorListener = new CameraSensorListener(this);
    CameraPreview cameraPreview;
    ImageView takePicture;
    ImageView close;
    /**
     * Crop bounds default to 0 to 1 on both axes and are never changed in this class.
     */
    private float cropLeft = 0.0f;
    private float cropRight = 1.0f;
    private float cropTop = 0.0f;
    private float cropBottom = 1.0f;
    /**
     * Read from the intent in init and 0 when the extra is missing; it selects the crop screen in
     * onActivityResult.
     */
    int cropType;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A null intent is skipped. The request and result codes are not checked, so any result
        // that carries data goes on to cropping.
        if (intent != null) {
            String filePath = FilePathUtils.getPath(this, intent.getData());
            // Head mode opens HeadCropActivity and finishes the camera; the other modes start a
            // crop screen and leave this screen open.
            if (cropType == ResourceLists.TYPE_HEAD) {
                Intent intent2 = new Intent(activity, HeadCropActivity.class);
                intent2.putExtra("filePath", filePath);
                com.blankj.utilcode.util.ActivityUtils.startActivity(intent2);
                finish();
            } else if (cropType == ResourceLists.TYPE_CROP_NEW) {
                Log.e(className, "filePath:" + filePath);
                CropNewActivity.start(this, filePath, cropType);
            } else {
                Log.e(className, "filePath:" + filePath);
                CropActivity.start(this, filePath, cropType);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCameraLight:
                // Each tap flips the torch state and sends it to the preview.
                lightOn = !lightOn;
                cameraPreview.setTorch(lightOn);
                return;
            case R.id.iv_close:
                finish();
                return;
            case R.id.iv_pic:
                // Opens the gallery picker for images; its result arrives in onActivityResult with
                // request code 2.
                Intent intent = new Intent("android.intent.action.PICK", null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, 2);
                return;
            case R.id.iv_tack:
                cameraPreview.takePicture();
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Window features are set before super.onCreate, because Android requires
        // requestWindowFeature before content is added.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        this.lightSensor = this.sensorManager.getDefaultSensor(1);
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener again, matching the removal in onStop.
        this.sensorManager.unregisterListener(this.sensorListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.sensorManager.registerListener(this.sensorListener, this.lightSensor, 0);
    }

    @Override
    protected void onStop() {
        this.sensorManager.unregisterListener(this.sensorListener);
        super.onStop();
    }

    /**
     * The flag passed here becomes cropType in the new screen.
     */
    public static void start(Activity activity, int flag) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(FLAG_EXTRA, flag);
        activity.startActivity(intent);
    }

    @Override
    protected void init(Bundle bundle) {
        cropType = getIntent().getIntExtra(FLAG_EXTRA, 0);
        // The preview receives the same mode flag.
        cameraPreview.setFlag(cropType);
        // Makes this activity the capture button's listener. A view holds only one click listener,
        // so this replaces any listener set on it earlier.
        takePicture.setOnClickListener(this);
        // Only the guided mode shows the orientation hints and crop lines.
        if (cropType != ResourceLists.TYPE_GUIDED) {
            ivPortroitText.setVisibility(View.GONE);
            ivLandText.setVisibility(View.GONE);
            cropImage.setVisibility(View.GONE);
        }
        // The crop lines get the stored bounds even when they are hidden.
        cropImage.setCropAreaRect(new RectF(cropLeft, cropTop, cropRight, cropBottom), new PointF(1.0f, 1.0f));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }
}
