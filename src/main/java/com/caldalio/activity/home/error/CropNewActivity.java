/*
 * Lets the user crop, rotate and hand on a photo, either to an OCR screen or to printing. The
 * image path comes from the intent built by start, or from a sticky CropBitmapEvent whose bitmap
 * onStickyEvent first saves to a file. In both cases loadFromPath runs ImageCompressor on that
 * file, decodes and rotates the result into bitmap, and shows it through setupCropView. The crop
 * fractions, width, height and rotationAngle are shared state that getCroppedBitmap reads when the
 * search or print button is tapped, so bitmap and its size must be set before either button is
 * used.
 */
package com.caldalio.activity.home.error;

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
import android.widget.ImageView;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.entity.event.CropBitmapEvent;
import com.caldalio.utils.BitmapSaver;
import com.caldalio.utils.BitmapUtils;
import com.caldalio.utils.FileUtils;
import com.caldalio.utils.ImageCompressor;
import com.caldalio.utils.LogUtil;
import com.caldalio.views.CropImageView;
import com.caldalio.views.TextStrongView;
import com.youdao.ocr.question.OCRParameters;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CropNewActivity extends BaseActivity {
    CropImageView cropImage;

    TextStrongView cropImageStrong;

    TextView tv_close;
    TextView tv_recrop;

    ImageView tv_search;

    ImageView iv_rote;



    /**
     * 上一次裁剪点阵矩形的各参数值
     */
    float cropLeft = 0.02f;
    /**
     * cropLeft and cropTop are fractions of width and height measured from the left and top edges,
     * and cropRight and cropBottom are fractions up to the far edges. The defaults leave a 2%
     * margin on every side, so on a 1000-pixel-wide bitmap the area runs from x = 20 to x = 980.
     */
    float cropRight = 0.98f;
    float cropTop = 0.02f;
    float cropBottom = 0.98f;
    /**
     * 是否重新裁剪
     */
    boolean recropped;

    boolean isPortrait;

    RectF cropRect;

   private int flag;
    private Bitmap bitmap;
    private Bitmap croppedBitmap;
    private String filePath;
    private OCRParameters ocrParameters;
    /**
     * Set by onStickyEvent. While it is true, init keeps the path the event saved instead of
     * reading the intent, and skips its own decode.
     */
    private boolean fromSticky;
    private RectF savedCropRect;
    private boolean rotated;
    /**
     * Pixel size of bitmap, which getCroppedBitmap multiplies by the crop fractions. It is
     * rewritten by init, setupCropView and onStickyEvent; the values from setupCropView are the
     * ones that match the displayed image.
     */
    private int width;
    private int height;
    private boolean landscape;
    private boolean destroyed = false;
    /**
     * Grows by 90 on every rotate click and is never wrapped. It sets the view's rotation,
     * and getCroppedBitmap turns the cropped result by the same angle.
     */
    private int rotationAngle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crop_text;
    }

    @Override
    protected void initData() {
        recropped = false;



    }

    /**
     * 打开裁剪页面
     */
    public static void start(Activity context, String filePath, int flag) {
        // The extras are read back in init, and overridePendingTransition(0, 0) turns off the
        // switch animation.
        Intent mIntent = new Intent(context, CropNewActivity.class);
        mIntent.putExtra("filePath", filePath);
        mIntent.putExtra("flag", flag);
        context.startActivity(mIntent);
        context.overridePendingTransition(0, 0);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Runs before the fromSticky checks below, so any sticky CropBitmapEvent handled during
        // registration has already set filePath and fromSticky by the time they run.
        registerEventBus();
        if (!fromSticky) {
            filePath = getIntent().getStringExtra("filePath");
            Log.e(className,"getIntent:filePath:"+filePath);
        }
        flag = getIntent().getIntExtra("flag", 0);

        ocrParameters = new OCRParameters.Builder().timeout(100000).packageName(getPackageName()).build();
        if (!fromSticky) {
                Log.e(className,"filePath:"+filePath);
            // The angle is read from the file before decoding, and the bitmap is turned by it
            // after a_2.a.
            int deg  = BitmapUtils.getImageDegree(filePath);
            Bitmap bit = BitmapFactory.decodeFile(filePath);
            // decodeFile returns null for a missing or undecodable file; in that case bitmap,
            // width and height keep their previous values.
            if(bit!=null){
                //压缩
                Bitmap cbitmap = com.lzy.imagepicker.b.a_2.a(bit);
                if(cbitmap!=null){
                    //旋转
                    bitmap = BitmapUtils.rotateBitmap(cbitmap, deg);
                    width = bitmap.getWidth();
                    height = bitmap.getHeight();
                    Log.e("getFile", "bitmap:" + bitmap .getByteCount());
                }
            }
        }
        // Runs both for the intent path and for a path saved by onStickyEvent. A null or empty
        // path loads nothing, and the crop view gets no image.
        if (!TextUtils.isEmpty(filePath)) {
            loadFromPath();
        }
    }

    /**
     * Replaces bitmap with one built from a compressed copy of filePath. The work finishes in the
     * ImageCompressor callback, so the crop view is filled later, not when this method returns.
     */
    private void loadFromPath() {
        List<String> paths = new ArrayList<>();
        paths.add(filePath);
        // With no activity reference nothing is compressed and setupCropView is never reached.
        if(this.activity!=null){
            ImageCompressor.compress(paths, this.activity, file -> {
                int deg  = BitmapUtils.getImageDegree(file.getAbsolutePath());
                Bitmap abit = BitmapFactory.decodeFile(file.getAbsolutePath());
                Bitmap bit = com.lzy.imagepicker.b.a_2.a(abit);
                // If a_2.a returns null, the compressed file is kept and the crop view is not set
                // up.
                if(bit!=null){
                    bitmap = BitmapUtils.rotateBitmap(bit, deg);
                    Log.e("getFile", "bitmap:" + com.lzy.imagepicker.b.a_2.b(bitmap));

                    // The decoded bitmap is now held in memory, so the compressed copy on disk is
                    // no longer needed.
                    FileUtils.deleteFile(file.getAbsolutePath());

                    setupCropView();
                }

            });
        }
    }
    /**
     * Needs a non-null bitmap. It refreshes width and height from that bitmap so the pixel maths
     * in getCroppedBitmap matches the image shown, then applies the current fractions as the crop
     * area.
     */
    private void setupCropView(){
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        Log.e("CropActivity","width: "+bitmap.getWidth() +"height: "+ bitmap.getHeight());
        cropImage.setImageBitmap(bitmap);
        // The rectangle is in fractions, not pixels: the defaults give 0.02 to 0.98 on both axes.
        cropImage.setCropAreaRect(new RectF(cropLeft,cropTop,cropRight,cropBottom), new PointF(1,1));
        // 设置外接监听
        cropImage.setCropAreaRectWatcher(new CropNewImageCallback(CropNewActivity.this));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                finish();
                break;
            case R.id.tv_search:
                // Posted as a sticky event under code 100021 with the cropped bitmap as obj, so a
                // subscriber that registers after the post can still receive it.
                Message msgsearch = new Message();
                msgsearch.what = 100021;
                msgsearch.obj = getCroppedBitmap();
               EventBus.getDefault().postSticky(msgsearch);
                finish();
                OcrEditActivity.start(this,filePath);

                break;
            case R.id.tv_recrop:
                // The first tap saves the current area and resets it to the defaults; the second
                // tap puts the saved area back. The button background switches between two icons
                // to match the state.
                recropped = !recropped;
                tv_recrop.setBackground(getResources().getDrawable(recropped ? R.mipmap.ic_scan_crop_restore : R.mipmap.ic_scan_crop_reset));
                if (recropped) {//恢复默认裁剪点阵的值
                    cropLeft = 0.02f;
                    cropRight = 0.98f;
                    cropTop = 0.02f;
                    cropBottom = 0.98f;
                    // 保存，为了后面再次点击恢复裁剪取值
                    savedCropRect = cropImage.getCropAreaRectF();

                    cropImage.setmCropRect(new RectF(cropLeft,cropTop,cropRight,cropBottom));
                    cropImage.invalidate();
                } else {
                    // savedCropRect is still null if no reset has happened yet, so there is
                    // nothing to restore.
                    if (savedCropRect != null) {
                        cropImage.setmCropRect(savedCropRect);
                        cropImage.invalidate();
                    }
                }
                break;

            case R.id.iv_rote:
                //点击后旋转90度
                rotationAngle = rotationAngle +90;
                // The pivot sits at the view's centre so the view turns in place. The sizes are
                // ints, so an odd width puts the pivot half a pixel left of centre.
                cropImage.setPivotX(cropImage.getWidth() / 2);
                cropImage.setPivotY(cropImage.getHeight() / 2);
                cropImage.setRotation(rotationAngle);
                LogUtil.log("----screenNum-" + getResources().getConfiguration().orientation);
                break;
            case R.id.iv_print:
                // Produces the same crop as the search path, but wraps it in a BitmapEvent for
                // PrintActivity, and this screen stays open.
                EventBus.getDefault().postSticky(new BitmapEvent(getCroppedBitmap()));
                PrintActivity.launch(activity);
                break;
        }
    }

    private Bitmap getCroppedBitmap() {
        // The crop width is the (cropRight - cropLeft) share of the image width. With the defaults
        // on a 1000 x 2000 bitmap, the source rectangle starts at (20, 40) and is about 960 x
        // 1920, with the casts truncating. Bitmap.createBitmap throws if the rectangle leaves the
        // bitmap, so the fractions must stay within 0..1 and width and height must match bitmap.
        croppedBitmap = Bitmap.createBitmap(bitmap, (int) (width * (cropLeft)),(int) (height * (cropTop)),
                (int) (width * (1 - cropLeft - (1 - cropRight))),
                (int) (height * (1 - cropTop - (1 - cropBottom))));
        // Reduces the ever-growing angle to a single turn: after five rotate taps rotationAngle is
        // 450, and the crop is turned by 90.
        croppedBitmap = BitmapUtils.rotateBitmap(croppedBitmap, rotationAngle % 360);
        return croppedBitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate because window features must be requested before any
        // content is added, which the base class may do there.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Clears sticky events of every type from the default bus, not only the ones this screen
        // posted.
        EventBus.getDefault().removeAllStickyEvents();
        dialog = null;
        destroyed = true;
        super.onDestroy();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(CropBitmapEvent cropEvent) {
        // A null event or a null bitmap ends the handler with no change.
        if (cropEvent != null && cropEvent.getBitmap() != null) {
            Bitmap tempbitmap = cropEvent.getBitmap();
            landscape = cropEvent.isLandOritation();
            int mRotationDegrees = cropEvent.getRotation();
            width = tempbitmap.getWidth();
            height = tempbitmap.getHeight();
            Bitmap targetBitmap = null;
            String savePath = "";
            boolean isRotate = false;
            // Rotation happens only for rotation 0 or 180 with a bitmap wider than it is tall. A
            // 1600 x 1200 frame with rotation 0 is turned 90 into 1200 x 1600, while a frame with
            // rotation 90 is kept as is. The width and height set above keep the unrotated size
            // until setupCropView updates them.
            if (mRotationDegrees == 0 || mRotationDegrees == 180) {
                LogUtil.log("===rotation == 0 || rotation == 180=====");
                if ((width > height) && tempbitmap != null) {
                    targetBitmap = BitmapUtils.rotateBitmap(tempbitmap, 90);
                    isRotate = true;
                }
            }
            if (isRotate) {
                LogUtil.log("isRotate=true");
                savePath = BitmapSaver.save(getApplicationContext(), targetBitmap);
                bitmap = targetBitmap;
            } else {
                LogUtil.log("isRotate=false");
                savePath = BitmapSaver.save(getApplicationContext(), tempbitmap);
                bitmap = tempbitmap;
            }
            // An empty save path leaves bitmap set but loads nothing into the crop view.
            if (!TextUtils.isEmpty(savePath)) {
                filePath = savePath;
                rotated = isRotate;
                fromSticky = true;
                loadFromPath();
            }
        }
    }
}
