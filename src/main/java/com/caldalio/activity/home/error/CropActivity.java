/*
 * Shows a photo in a crop view and lets the user turn the view in 90-degree steps and pick a crop
 * area. The cropped bitmap then goes to printing, text recognition, question search or a question
 * editor, depending on the mode passed in the intent. The image comes either as a sticky
 * CropBitmapEvent, which may stand a landscape bitmap upright and save it, or as a file path extra
 * read in init. Both sources end in loadImageFromPath, whose compression callback sets
 * sourceBitmap and calls setupCropView. getCroppedBitmap then cuts sourceBitmap by the fractional
 * bounds and applies rotateAngle.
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
import com.blankj.utilcode.util.ImageUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.config.ResourceLists;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.entity.event.CropBitmapEvent;
import com.caldalio.utils.BitmapSaver;
import com.caldalio.utils.BitmapUtils;
import com.caldalio.utils.ColorUtils;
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

public class CropActivity extends BaseActivity{

    CropImageView cropImage;

    TextStrongView cropImageStrong;

    TextView tv_close;
    TextView tv_search;
    ImageView iv_rote;

    boolean isPortrait;

    boolean landscape;

    String filePath;

    private boolean destroyed = false;

    /**
     * Mode from the "flag" extra, compared with ResourceLists.stateA, stateB and stateC to choose
     * how the search button looks and what tapping it does.
     */
    private int cropMode;
    RectF cropRect;

    /**
     * Bitmap that is shown and cut from; the event handler, init and the compression callback each
     * replace it, and it stays null until one of them succeeds.
     */
    private Bitmap sourceBitmap;
    private Bitmap croppedBitmap;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_crop;
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both window changes come before super.onCreate, since requestWindowFeature must be
        // called before any content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        // Removes every sticky event on the default bus, not only the ones this screen read, so
        // later subscribers do not receive images posted for this screen.
        EventBus.getDefault().removeAllStickyEvents();
        this.dialog = null;
        this.destroyed = true;
        super.onDestroy();
    }

    /**
     * Sticky and on the main thread: an event posted before this activity registered is still
     * delivered when it registers, on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(CropBitmapEvent event) {
        if (event != null && event.getBitmap() != null) {

            Bitmap bitmap = event.getBitmap();
            boolean isRotate = false;
            landscape = event.isLandOritation();
            int rotation = event.getRotation();
            imageWidth = bitmap.getWidth();
            imageHeight = bitmap.getHeight();
            Bitmap saveBitmap = null;
            // Only rotations 0 and 180 are checked; a wider-than-tall bitmap such as 4000x3000 is
            // turned 90 degrees to 3000x4000, and any other case keeps the bitmap as it came.
            if(rotation == 0 || rotation == 180) {
                // 0和180都是正向。
                // 如果强制竖向且原图是横向的--预览的拍照是横向的，就需要将横向的转换成正向的
                LogUtil.log("===rotation == 0 || rotation == 180=====");
                if(imageWidth > imageHeight && null != bitmap) {
                    isRotate = true;
                    saveBitmap = BitmapUtils.rotateBitmap(bitmap, 90);
                }
            }
            String newFilePath = null;
            if(isRotate){
                LogUtil.log("isRotate=true");
                newFilePath = BitmapSaver.saveBitmap(getApplicationContext(), saveBitmap);
                sourceBitmap = saveBitmap;
            }else{
                LogUtil.log("isRotate=false");
                newFilePath = BitmapSaver.saveBitmap(getApplicationContext(), bitmap);
                sourceBitmap = bitmap;
            }

            // If saving gave an empty path, no fields change and nothing loads; otherwise
            // hasSourceImage makes init skip the intent's file path.
            if (!TextUtils.isEmpty(newFilePath)) {
                filePath = newFilePath;
                this.rotated = isRotate;
                this.hasSourceImage = true;
                loadImageFromPath();
            }
        }
    }

    private OCRParameters ocrParameters;

    /**
     * Sends the current crop to OcrRecognizer.recognizeText with a CropOcrDetailCallback bound to
     * this activity; onClick calls it in stateB mode after showLoading.
     */
    public void createBluetoothFilter() {
        OcrRecognizer.recognizeText(this.activity, getCroppedBitmap(), 0, new CropOcrDetailCallback(this));
    }

    /**
     * The path and mode go under the "filePath" and "flag" keys that init reads back, and the zero
     * transitions open the screen without animation.
     */
    public static void start(Activity context, String filePath, int showTyp) {
        Intent intent = new Intent(context, CropActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("flag", showTyp);
        context.startActivity(intent);
        context.overridePendingTransition(0,0);
    }

    /**
     * getCroppedBitmap multiplies these by the image size, so they must stay within 0 to 1, with
     * left below right and top below bottom; the defaults leave a 2% margin on each side.
     */
    float cropLeft = 0.02f; // 裁剪左边界
    float cropRight = 0.98f; // 裁剪右边界
    float cropTop = 0.02f;    // 裁剪上边界
    float cropBottom = 0.98f; // 裁剪下边界

    private int imageWidth; // 原始图片宽度
    private int imageHeight; // 原始图片高度

    private boolean hasSourceImage;
    private boolean rotated;
    private int rotateAngle; // 旋转角度

    @Override
    protected void init(Bundle savedInstanceState) {
        registerEventBus();

        // This is true here only when onStickyEvent has already saved a file, and in that case the
        // intent's path is ignored.
        if (!hasSourceImage) {
            filePath = getIntent().getStringExtra("filePath");
            Log.e(className,"getIntent:filePath:"+filePath);
        }

        cropMode = getIntent().getIntExtra("flag", 0);
        ocrParameters = new OCRParameters.Builder()
                .timeout(100000)
                .packageName(getPackageName())
                .build();

        // stateB gives the search button white text on an oval, stateA gives it a search-subject
        // image, and any other mode keeps the layout's look.
        if (cropMode == ResourceLists.stateB) {
            tv_search.setText(R.string.text);
            tv_search.setTextColor(ColorUtils.getColor(activity, R.color.white));
            tv_search.setBackgroundResource(R.drawable.shape_oval_main);
        } else if (cropMode == ResourceLists.stateA) {
            tv_search.setBackgroundResource(R.mipmap.ic_search_subject);
        }

        // When no event supplied the image, the file is decoded and turned by the angle
        // BitmapUtils.readPictureDegree reports; a failed decode leaves sourceBitmap unchanged.
        if(!hasSourceImage) {
            Log.e(className,"filePath:"+filePath);
            int rotateDegree = BitmapUtils.readPictureDegree(filePath);

            Bitmap bitmapTemp = BitmapFactory.decodeFile(filePath);
            if (bitmapTemp != null) {
                Bitmap srcbitmap = com.lzy.imagepicker.b.a_2.a(bitmapTemp);
                if (srcbitmap != null) {
                    sourceBitmap = BitmapUtils.rotateBitmap(srcbitmap, rotateDegree);
                    Log.e("getFile", "bitmap:" + sourceBitmap.getByteCount());
                }
            }
        }

        // Runs whenever filePath is set, including after the event handler has already called
        // loadImageFromPath.
        if (!TextUtils.isEmpty(filePath)) {
            loadImageFromPath();
        }
    }

    /**
     * Compresses the file at filePath; the callback decodes the result and turns it by its stored
     * angle, and only then replaces sourceBitmap, deletes the temporary file and sets up the crop
     * view. If decoding fails, none of that happens, and nothing runs when activity is null.
     */
    private void loadImageFromPath() {
        List<String> list = new ArrayList<>();
        list.add(filePath);
        if (null != activity) {
            ImageCompressor.compress(list, activity, file -> {
                int degree = BitmapUtils.readPictureDegree(file.getAbsolutePath());
                Bitmap dstBitmap = com.lzy.imagepicker.b.a_2.a(BitmapFactory.decodeFile(file.getAbsolutePath()));
                if (dstBitmap != null) {
                    sourceBitmap = BitmapUtils.rotateBitmap(dstBitmap, degree);
                    Log.e("getFile", "bitmap:" + com.lzy.imagepicker.b.a_2.b(sourceBitmap));
                    FileUtils.deleteFile(file.getAbsolutePath());
                    setupCropView();
                }
            });
        }
    }

    /**
     * Saves a copy of the bitmap, then passes it to recognizeQuestion with a CropOcrResultCallback
     * for this activity.
     */
    private void recognizeBitmap(Bitmap bitmap) {
        BitmapSaver.saveBitmap(this.activity, bitmap);
        OcrRecognizer.recognizeQuestion(bitmap, new CropOcrResultCallback(this));
    }

    /**
     * The size is read again from the bitmap that is actually shown, so that getCroppedBitmap's
     * pixel math matches the bitmap it cuts.
     */
    private void setupCropView() {
        imageWidth = sourceBitmap.getWidth();
        imageHeight = sourceBitmap.getHeight();

        Log.e("CropActivity","width: "+sourceBitmap.getWidth()+"height: "+sourceBitmap.getHeight());

        cropImage.setImageBitmap(sourceBitmap);
        BitmapSaver.saveBitmap(this.activity, sourceBitmap);

        RectF rangeRect = new RectF(cropLeft, cropTop, cropRight, cropBottom);
        cropImage.setCropAreaRect(rangeRect, new PointF(1, 1));
        cropImage.setCropAreaRectWatcher(new CropImageCallback(this));
    }

    /**
     * For a 1000x2000 image with the default bounds, the cut starts at x 20 and y 40 and is about
     * 960x1920, since the int casts truncate; the result is then turned by rotateAngle modulo 360,
     * so 450 becomes 90.
     */
    final Bitmap getCroppedBitmap() {
        croppedBitmap = Bitmap.createBitmap(
                sourceBitmap,
                (int) (imageWidth * cropLeft),
                (int) (imageHeight * cropTop),
                (int) (imageWidth * (1 - cropLeft - (1 - cropRight))),
                (int) (imageHeight * (1 - cropTop - (1 - cropBottom)))
        );
        croppedBitmap = BitmapUtils.rotateBitmap(croppedBitmap, rotateAngle % 360);
        return croppedBitmap;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                finish();
                break;
            case R.id.iv_rote:
                // The view turns; rotateAngle keeps growing 90, 180, 270, 360 and
                // getCroppedBitmap turns the cropped result by the same angle.
                rotateAngle += 90;
                cropImage.setPivotX(cropImage.getWidth() / 2);
                cropImage.setPivotY(cropImage.getHeight() / 2);
                cropImage.setRotation(rotateAngle);
                LogUtil.log("----screenNum-"+getResources().getConfiguration().orientation);
                break;
            case R.id.iv_print:
                // Print and search do nothing until an image has loaded.
                if (sourceBitmap == null) {
                    break;
                }
                // The crop is posted sticky before PrintActivity launches, so the print screen can
                // pick it up when it registers.
                EventBus.getDefault().postSticky(new BitmapEvent(getCroppedBitmap()));
                PrintActivity.launch(activity);
                break;
            case R.id.tv_search:
                // 搜索
                if (sourceBitmap == null) {
                    break;
                }
                // stateA and stateB show a loading indicator before their asynchronous work;
                // stateC only hands the crop on, and any other mode does nothing.
                if (cropMode == ResourceLists.stateB) {
                    showLoading();
                    createBluetoothFilter();
                } else if (cropMode == ResourceLists.stateA) {
                    showLoading();
                    searchCroppedImage();
                } else if (cropMode == ResourceLists.stateC) {
                    sendToQuestionEdit();
                }

                break;
            default:
                break;
        }
    }

    /**
     * The compressed file is deleted only after ImageUtils.getBitmap has received it.
     */
    private void searchCroppedImage() {
        // The crop is written to a file because ImageCompressor works on paths; the compressed
        // file is read back into a bitmap for recognition.
        Bitmap bitmap = getCroppedBitmap();
        String path = BitmapSaver.saveBitmap(activity, bitmap);
        List<String> list = new ArrayList<>();
        list.add(path);
        ImageCompressor.compress(list, getApplicationContext(), file -> {
            recognizeBitmap(ImageUtils.getBitmap(file));
            FileUtils.deleteFile(file.getAbsolutePath());
        });
    }

    private void sendToQuestionEdit() {
        Message message = new Message();
        // The crop travels as a sticky Message, so a subscriber that registers after
        // QuestionEditActivity starts can still receive it.
        message.what = 100014;
        message.obj = getCroppedBitmap();
        EventBus.getDefault().postSticky(message);
        QuestionEditActivity.start(activity);
    }

}
