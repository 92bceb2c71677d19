/*
 * Lets the user pick a rectangle of an image and returns that piece. The image comes either from
 * the "filePath" intent extra set by start, or from a sticky CropBitmapEvent that is first saved
 * to a file. Either way, loadImage compresses the file, then decodes and rotates the result, and
 * initCropView shows it. The crop rectangle is stored as fractions of the image size in cropLeft
 * through cropBottom. On confirm, cropBitmap cuts that region from bitmap, and confirmCrop posts
 * it in a sticky Message and then closes the screen.
 */
package com.caldalio.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.entity.event.CropBitmapEvent;
import com.caldalio.utils.BitmapSaver;
import com.caldalio.utils.BitmapUtils;
import com.caldalio.utils.FileUtils;
import com.caldalio.utils.ImageCompressor;
import com.caldalio.utils.LogUtil;
import com.caldalio.views.CropImageView;
import com.caldalio.views.TextStrongView;
import com.lzy.imagepicker.b.a_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhotoCropActivity extends BaseActivity {

    CropImageView cropImage;
    TextStrongView cropImageStrong;

    /**
     * Crop edges as fractions of image width and height. The defaults leave a 2% margin on each
     * side, and the reset button in onClick restores them.
     */
    float cropLeft = 0.02f, cropRight = 0.98f, cropTop = 0.02f, cropBottom = 0.98f;
    private int imageWidth, imageHeight;
    private Bitmap bitmap;
    private Bitmap croppedBitmap;
    RectF cropRect;
    boolean ready;
    private boolean rotated;
    private boolean fromEvent;
    private boolean landscape;
    private String filePath;
    private boolean destroyed = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_crop;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The checks below run after registration. If onStickyEvent has already handled an event,
        // it has set fromEvent and filePath, and the intent extra is not read.
        registerEventBus();

        if (!fromEvent) {
            filePath = getIntent().getStringExtra("filePath");
            Log.e(className, "getIntent:filePath:" + filePath);
        }

        if (!fromEvent) {
            Log.e(className, "filePath:" + filePath);
            // readDegree gives the rotation for the file, and the decoded bitmap is turned by that
            // amount. If the file fails to decode, bitmap is left unchanged.
            int digress = BitmapUtils.readDegree(filePath);
            Bitmap bitmap2 = BitmapFactory.decodeFile(filePath);
            if (bitmap2 != null) {
                bitmap2 = a_2.a(bitmap2);
                if (bitmap2 != null) {
                    bitmap = BitmapUtils.rotate(bitmap2, digress);
                    Log.e("getFile", "bitmap:" + bitmap.getByteCount());
                }
            }
        }
        // loadImage runs for both sources and replaces bitmap with the compressed, rotated
        // version. With an empty filePath the crop view never receives an image.
        if (!TextUtils.isEmpty(filePath)) {
            loadImage();
        }
    }

    @Override
    protected void initData() {

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.flBack: {
                finish();
            }
            break;
            case R.id.flConfirm: {
                confirmCrop();
            }
            break;
            case R.id.tv_reset: {
                cropLeft = 0.02f;
                cropRight = 0.98f;
                cropTop = 0.02f;
                cropBottom = 0.98f;
                // The view's rectangle goes back to the default fractions and is redrawn.
                // cropBitmap reads the fields, not the view.
                cropImage.setmCropRect1(new RectF(cropLeft, cropTop, cropRight, cropBottom));
                cropImage.invalidate();
            }
            break;
        }
    }

    private void loadImage() {
        List<String> images = new ArrayList();
        images.add(filePath);

        if (activity != null) {
            // The callback decodes the compressed file, rotates it, deletes that file and shows
            // the image. If bitmap_f is null, nothing is shown and the compressed file is kept.
            ImageCompressor.compress(images, this.getApplicationContext(), new ImageCompressor.Callback() {
                @Override
                public void onSuccess(File file) {
                    int digress = BitmapUtils.readDegree(file.getAbsolutePath());
                    Bitmap bitmap_f = a_2.a(BitmapFactory.decodeFile(file.getAbsolutePath()));
                    if (bitmap_f != null) {
                        bitmap = BitmapUtils.rotate(bitmap_f, digress);
                        Log.e("getFile", "bitmap:" + a_2.b(bitmap));
                        FileUtils.delete(file.getAbsolutePath());
                        initCropView();
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content view is set, so both window calls
        // come before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Removes every sticky event on the default bus, so this screen's CropBitmapEvent is not
        // delivered again to a later instance.
        EventBus.getDefault().removeAllStickyEvents();
        dialog = null;
        destroyed = true;
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEvent(CropBitmapEvent cropBitmapEvent) {
        if (cropBitmapEvent != null && cropBitmapEvent.getBitmap() != null) {

            final Bitmap bitmap_new = cropBitmapEvent.getBitmap();
            landscape = cropBitmapEvent.isLandOritation();
            cropBitmapEvent.getRotation();
            imageWidth = bitmap_new.getWidth();
            imageHeight = bitmap_new.getHeight();
            boolean isRotate = false;
            LogUtil.log("isRotate=" + isRotate);
            // The event bitmap is written to a temporary file so it can take the same loadImage
            // path as an intent file. If saving returns an empty path, only bitmap and the sizes
            // are updated.
            String tempPath = BitmapSaver.save(getApplicationContext(), bitmap_new);
            bitmap = bitmap_new;
            if (!TextUtils.isEmpty(tempPath)) {
                filePath = tempPath;
                rotated = false;
                fromEvent = true;
                loadImage();
            }
        }
    }

    public static void start(Activity activity, String filePath) {
        Intent intent = new Intent(activity, PhotoCropActivity.class);
        intent.putExtra("filePath", filePath);
        activity.startActivity(intent);
        // Passing zero for both resources turns off the open animation.
        activity.overridePendingTransition(0, 0);
    }

    private void confirmCrop() {
        Message msg = new Message();
        msg.what = 100020;
        msg.obj = cropBitmap();
        // If no cropped bitmap was produced, the screen stays open and nothing is posted.
        if (msg.obj == null) {
            return;
        }
        // Posted as sticky, so a subscriber that registers after this call still receives it.
        // Receivers match on msg.what.
        EventBus.getDefault().postSticky(msg);
        finish();
    }

    /**
     * imageWidth and imageHeight must describe bitmap. cropBitmap returns null until initCropView or
     * onStickyEvent has set them.
     */
    private Bitmap cropBitmap() {
        if (bitmap == null || imageWidth <= 0 || imageHeight <= 0) {
            return null;
        }
        // crop bounds are fractions of the image size
        float left = imageWidth * cropLeft;
        float top = imageHeight * cropTop;
        // cropLeft plus (1 - cropRight) is the total horizontal margin, so width works out to
        // imageWidth * (cropRight - cropLeft). With the defaults on a 1000x800 image: left 20, top
        // 16, width 960, height 768.
        float width = imageWidth * (1.0f - cropLeft - (1.0f - cropRight));
        float height = imageHeight * (1.0f - cropTop - (1.0f - cropBottom));
        // The casts truncate. createBitmap throws if the region runs past the bitmap or has no
        // size, so the fractions must stay within 0..1, with left below right and top below
        // bottom.
        croppedBitmap = Bitmap.createBitmap(bitmap, (int) left, (int) top, (int) width, (int) height);
        // The crop is also written out through BitmapSaver, but the path it returns is not kept.
        BitmapSaver.save(activity, croppedBitmap);
        return croppedBitmap;
    }

    private void initCropView() {
        // The sizes come from the bitmap actually displayed, which is the one cropBitmap cuts, so
        // the fractions map onto its pixels.
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        Log.e("CropActivity", "width: " + bitmap.getWidth() + "height: " + bitmap.getHeight());
        cropImage.setImageBitmap(bitmap);
        cropImage.setCropAreaRect(new RectF(cropLeft, cropTop, cropRight, cropBottom), new PointF(1.0f, 1.0f));
        cropImage.setCropAreaRectWatcher(new PhotoCropCallback(this));

    }
}
