/*
 * A SurfaceView that opens the camera when its surface is created, previews into it, and releases
 * the camera when the surface is destroyed. setFlag chooses the crop screen before takePicture is
 * called. setTorch and takePicture do nothing while no camera is open. The shot is decoded and
 * posted as a sticky event before the crop screen starts, so a subscriber that registers later
 * still receives it.
 */
package com.caldalio.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.caldalio.activity.home.error.CropActivity;
import com.caldalio.activity.home.error.CropNewActivity;
import com.caldalio.activity.user.HeadCropActivity;
import com.caldalio.config.ResourceLists;
import com.caldalio.entity.event.CropBitmapEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Back-camera preview. takePicture hands the shot to the crop screen chosen by the flag, as a
 * sticky CropBitmapEvent carrying the camera's rotation.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private Camera camera;
    private int flag;
    /**
     * Sensor orientation of camera id 0, in degrees. It turns the preview and is also sent along
     * with the picture.
     */
    private int rotation;

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setTorch(boolean on) {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    public void takePicture() {
        if (camera == null) return;
        // Only the JPEG callback is given; the shutter and raw callbacks are null.
        camera.takePicture(null, null, (data, cam) -> {
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            EventBus.getDefault().postSticky(new CropBitmapEvent(bitmap, rotation, false));
            // The cast requires this view to be created with an Activity as its context.
            Activity activity = (Activity) getContext();
            // Only in the TYPE_HEAD case is this activity finished. TYPE_CROP_NEW and every other
            // flag start a crop screen through its start method, with an empty string and the
            // flag.
            if (flag == ResourceLists.TYPE_HEAD) {
                activity.startActivity(new Intent(activity, HeadCropActivity.class));
                activity.finish();
            } else if (flag == ResourceLists.TYPE_CROP_NEW) {
                CropNewActivity.start(activity, "", flag);
            } else {
                CropActivity.start(activity, "", flag);
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() opens the first back-facing camera, while the orientation is read for
            // camera id 0.
            camera = Camera.open();
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(0, info);
            rotation = info.orientation;
            camera.setDisplayOrientation(rotation);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    /**
     * A second call, or a call after a failed open, finds camera null and returns.
     */
    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
