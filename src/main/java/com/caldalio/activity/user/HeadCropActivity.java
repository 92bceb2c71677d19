/*
 * Avatar crop screen. A bitmap comes from the filePath intent extra or from a sticky
 * CropBitmapEvent and is shown in a square crop frame. The user can turn it in 90-degree steps,
 * and upload posts the cropped result as a CameraEvent before closing. currentBitmap is shared by
 * init, the event handler, the rotate action and onDestroy, which recycles it.
 */
package com.caldalio.activity.user;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.entity.event.CameraEvent;
import com.caldalio.entity.event.CropBitmapEvent;
import com.caldalio.utils.BitmapUtils;
import com.lzy.imagepicker.view.CropImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 头像修剪界面
 */

public class HeadCropActivity extends BaseActivity {


    private String filePath;
    /**
     * Output size of the cropped bitmap, 200dp square, separate from the size of the on-screen
     * frame.
     */
    private int cropWidth = ConvertUtils.dp2px(200);
    private int cropHeight = ConvertUtils.dp2px(200);

    CropImageView crop_image;

    /**
     * Total rotation in degrees. Each rotate tap adds 90 and is applied to currentBitmap rather
     * than to the last shown image, so after three taps the view shows the source turned by 270.
     */
    private int rotation;
    private Bitmap currentBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crop_head;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Called before the bitmap is chosen, so a sticky CropBitmapEvent handled while
        // registering can already have set currentBitmap.
        registerEventBus();
        filePath = getIntent().getStringExtra("filePath");

        // Square frame as wide as the screen minus 60dp; for example, a 1080px screen at density 3
        // gives 1080 − 180 = 900px per side.
        int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(60);

        crop_image.setFocusWidth(width);
        crop_image.setFocusHeight(width);

        // A decoded file replaces any bitmap already set. If there is no path or decoding fails,
        // currentBitmap keeps its previous value, which may be null.
        if (!TextUtils.isEmpty(filePath)) {
            Bitmap bm = BitmapFactory.decodeFile(filePath);
            if (bm != null) {
                currentBitmap = com.lzy.imagepicker.b.a_2.a(bm);
            }
        }

        crop_image.setImageBitmap(currentBitmap);

    }

    @Override
    protected void initData() {

    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_close://关闭
                finish();
                break;
            case R.id.image_rotate://旋转
                // The angle accumulates from the unrotated bitmap: 90, 180, 270, 360 and so on.
                rotation = rotation + 90;
                crop_image.setImageBitmap(crop_image.rotate(currentBitmap, rotation));
                break;
            case R.id.text_upload:
                // Crops to cropWidth × cropHeight; the bitmap leaves this screen only through the
                // CameraEvent on EventBus.
                Bitmap originBitmap = crop_image.a(cropWidth, cropHeight, true);
                EventBus.getDefault().post(new CameraEvent(originBitmap));
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Frees the bitmap's pixel memory; the guard skips a bitmap that was never loaded or is
        // already recycled.
        if (currentBitmap != null && !currentBitmap.isRecycled()) {
            currentBitmap.recycle();
            currentBitmap = null;
        }
    }


    /**
     * Sticky, so the last CropBitmapEvent posted is delivered even if it was posted before this
     * screen subscribed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(CropBitmapEvent event) {

        if (event != null && event.getBitmap() != null) {
            currentBitmap = event.getBitmap();
            int r = event.getRotation();

            int width = currentBitmap.getWidth();
            int height = currentBitmap.getHeight();

            // Stands wide images upright. With rotation 0 or 180, a 1920×1080 bitmap is wider than
            // tall and gets turned 90 degrees. With 90 or 270, a bitmap taller than wide is
            // turned. Square images and other rotation values are left unchanged.
            if ((r == 0 || r == 180) && width > height) {
                currentBitmap = BitmapUtils.rotate(currentBitmap, 90);
            }
            if ((r == 90 || r == 270) && height > width) {
                currentBitmap = BitmapUtils.rotate(currentBitmap, 90);
            }
        }

    }

}
