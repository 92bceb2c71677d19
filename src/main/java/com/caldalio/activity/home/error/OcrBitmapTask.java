/*
 * Thresholds a bitmap off the main thread with OpenCvImageProcessor, passing the argument 21. Back
 * on the main thread it stores the result in the owning OcrEditActivity. An unscaled copy goes
 * into bitmapCache, and croppedBitmap is shrunk to fit the screen height minus 200dp. An
 * ImageCanvas built from croppedBitmap is then added to frameImageOcr.
 */
package com.caldalio.activity.home.error;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.caldalio.activity.OpenCvImageProcessor;
import com.caldalio.entity.ImageCanvas;
import com.caldalio.utils.BitmapUtil;
import com.caldalio.utils.LogUtil;

/**
 * 异步处理Bitmap
 */
class OcrBitmapTask extends AsyncTask<Bitmap, Void, Bitmap> {

    OcrBitmapTask(OcrEditActivity activity) {
        this.activity = activity;
    }

    final OcrEditActivity activity;

    @Override
    protected Bitmap doInBackground(Bitmap... bitmaps) {
        // Only the first bitmap given to execute() is processed. A call with no bitmaps would fail
        // here with an index error.
        return OpenCvImageProcessor.thresholdBitmap(activity.activity,
                bitmaps[0], 21);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // A null result leaves croppedBitmap and bitmapCache as they were and adds no canvas.
        if (bitmap == null){
            return;
        }

        activity.croppedBitmap = bitmap;
        // The copy is taken before any scaling, so bitmapCache keeps the full-size thresholded
        // image.
        activity.bitmapCache = BitmapUtil.copy(activity.croppedBitmap);

        // Only bitmaps taller than ScreenUtils.getAppScreenHeight() - ConvertUtils.dp2px(200.0F) are scaled down; shorter ones keep their
        // size.
        if (activity.croppedBitmap.getHeight() >
                ScreenUtils.getAppScreenHeight() - ConvertUtils.dp2px(200.0F)){
            // 做一下缩放

            int bitmapHeight = ScreenUtils.getAppScreenHeight() - ConvertUtils.dp2px(200.0F);
            // The width keeps the aspect ratio. For example, a 1000x3000 bitmap with an 1800px
            // height limit gives 1000*1800/3000 = 600. Integer division rounds down.
            int bitmapWidth = (activity.croppedBitmap.getWidth()
                    * bitmapHeight) /
                    activity.croppedBitmap.getHeight();
            activity.croppedBitmap = ImageUtils.scale(activity.croppedBitmap, bitmapWidth, bitmapHeight);
        }

        // This check comes after the fields are set, so the bitmaps are stored even when the
        // context or the frame view is gone.
        if (activity.activity == null || activity.frameImageOcr == null){
            return;
        }

        ImageCanvas imageCanvas = new ImageCanvas(activity.croppedBitmap, activity.activity);
        LogUtil.log("dev~~~~~~~");
        activity.frameImageOcr.addCanvasWithDeleteFlag(imageCanvas, true);
    }
}
