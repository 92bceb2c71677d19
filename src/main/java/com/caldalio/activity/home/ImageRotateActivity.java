/*
 * Lets the user rotate and mirror a bitmap that arrives as a sticky CropBitmapEvent, then hands
 * the result back as an ImageEvent. The event handler scales the received image to the screen
 * width and shows it. Each rotate or flip replaces currentBitmap with a new transformed bitmap, so
 * edits accumulate. originalBitmap keeps the received image, so reset can rebuild the displayed
 * copy from it. Confirm posts currentBitmap and closes; cancel closes without posting.
 */
package com.caldalio.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.entity.event.CropBitmapEvent;
import com.caldalio.entity.event.ImageEvent;
import com.caldalio.utils.BitmapUtil;
import com.caldalio.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImageRotateActivity extends BaseActivity implements View.OnClickListener {

    ImageView rotateImage;
    LinearLayout rotate_Clockwise;
    LinearLayout rotate_Auticlockwise;
    LinearLayout rotate_Vertical;
    LinearLayout rotate_Horizontal;
    ImageView rotate_Cancel;
    ImageView rotate_Confirm;
    TextView rotate_Reset;

    /**
     * currentBitmap is the displayed, edited image and stays null until the event arrives;
     * originalBitmap is the unscaled image from that event.
     */
    private Bitmap currentBitmap, originalBitmap;
    private Matrix mMatrix;
    private Camera mCamera;
    private Camera flipCamera;

    /**
     * Rotates about the bitmap's centre and shows the result; before any image is received this
     * does nothing. Calls compose: two clockwise taps give 180 degrees.
     */
    private void rotateBitmap(int degrees) {
        if (currentBitmap != null) {
            currentBitmap = ImageUtils.rotate(currentBitmap, degrees, currentBitmap.getWidth() / 2,
                    currentBitmap.getHeight() / 2);
            rotateImage.setImageBitmap(currentBitmap);
        }
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        registerEventBus();
        mCamera = new Camera();
        mCamera.save();
        mMatrix = new Matrix();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_rotate;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rotate_clockwise:
                rotateBitmap(90);
                break;
            case R.id.rotate_auticlockwise:
                rotateBitmap(-90);
                break;
            case R.id.rotate_vertical:
                flipBitmap(false, currentBitmap);
                break;
            case R.id.rotate_horizontal:
                flipBitmap(true, currentBitmap);
                break;
            case R.id.rotate_cancel:
                finish();
                break;
            case R.id.rotate_reset:
                // Reset applies the same scaling and processing as onStickyEvent to the original
                // image, so all rotations and flips are discarded.
                if (originalBitmap == null) {
                    break;
                }
                currentBitmap = originalBitmap;
                int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(10.0F);
                // The height keeps the aspect ratio, multiplying before dividing. On a 1080 px
                // screen at density 3 the width is 1080 - 30 = 1050, so a 2000x1500 image gets
                // 1500*1050/2000 = 787 (787.5 truncated).
                currentBitmap = ImageUtils.scale(currentBitmap, width, currentBitmap.getHeight() * width / currentBitmap.getWidth());
                currentBitmap = BitmapUtil.processBitmap(currentBitmap);
                rotateImage.setImageBitmap(currentBitmap);
                break;
            case R.id.rotate_confirm:
                EventBus.getDefault().post(new ImageEvent(currentBitmap));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // This removes every sticky event on the default bus, not only CropBitmapEvent.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Because it is sticky, this also receives the most recent CropBitmapEvent posted before this
     * activity registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onStickyEvent(CropBitmapEvent event){
        LogUtil.log("onEventMainThread");
        if(event != null && event.getBitmap() != null){
            originalBitmap = event.getBitmap();
            currentBitmap = event.getBitmap();
            int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(10.0F);
            currentBitmap = ImageUtils.scale(currentBitmap, width, currentBitmap.getHeight() * width / currentBitmap.getWidth());
            currentBitmap = BitmapUtil.processBitmap(currentBitmap);
            rotateImage.setImageBitmap(currentBitmap);
        }
    }

    public static void start(Context context){
        Intent starter = new Intent(context, ImageRotateActivity.class);
        context.startActivity(starter);
    }

    // Mirrors the bitmap by turning a 3D camera 180 degrees around the Y (horizontal) or X (vertical) axis
    private void flipBitmap(boolean isHorizontal, Bitmap bitmap) {
        // A null bitmap (nothing received yet) leaves the image unchanged.
        if (bitmap == null) {
            return;
        }
        flipCamera = new Camera();
        flipCamera.save();
        Matrix matrix = new Matrix();
        // A 180-degree turn about Y mirrors left-right; about X it mirrors top-bottom, which the
        // vertical button asks for by passing false.
        if (isHorizontal) {
            flipCamera.rotateY(180f);
        } else {
            flipCamera.rotateX(180f);
        }
        // getMatrix copies the camera's transform, and restore then returns the camera to the
        // state saved above.
        flipCamera.getMatrix(matrix);
        flipCamera.restore();
        matrix.preTranslate(bitmap.getWidth() >> 1, bitmap.getHeight() >> 1);
        matrix.postTranslate(bitmap.getWidth(), bitmap.getHeight());
        Bitmap temp = null;
        try {
            // If createBitmap rejects the arguments, temp stays null and the current image is
            // kept.
            temp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        if (temp != null) {
            rotateImage.setImageBitmap(temp);
            currentBitmap = temp;
        }
    }
}
