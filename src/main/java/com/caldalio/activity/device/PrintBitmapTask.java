/*
 * Rebuilds the subject's image in two stages. Off the main thread, the input bitmap is scaled to
 * twice the paper width, saved, split by the subject and merged back into subject.subjectBitmap.
 * On the main thread, the result is thresholded and stored again in subjectBitmap, then scaled to
 * the app screen width and shown in the subject's image view.
 */
package com.caldalio.activity.device;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.OpenCvImageProcessor;
import com.caldalio.utils.BitmapSaver;
import com.caldalio.utils.BitmapUtil;

import java.util.List;

class PrintBitmapTask extends AsyncTask<Void, Bitmap, Bitmap> {

    final PrintActivitySubject subject;
    final Bitmap bitmap;

    PrintBitmapTask(PrintActivitySubject subject, Bitmap bitmap) {
        this.subject = subject;
        this.bitmap = bitmap;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        // A null bitmap skips the work and returns whatever subjectBitmap already holds, which may
        // be null.
        if (bitmap != null) {

            // Width is twice paperWidth and height keeps the aspect ratio, truncated by the cast:
            // paperWidth 384 gives width 768, and a 1000x1500 bitmap gives ratio 1.5 and height
            // 1152.
            int imagewidth = subject.paperWidth * 2;
            double scaleRatio = bitmap.getHeight() / (double) bitmap.getWidth();
            int imageHeight = (int) (scaleRatio * imagewidth);

            Bitmap scaledBitmap = com.blankj.utilcode.util.ImageUtils.scale(bitmap, imagewidth, imageHeight);

            BitmapSaver.save(subject.activity, scaledBitmap);
            List<Bitmap> bitmapList;
            bitmapList = subject.splitBitmap(imageHeight, imagewidth, scaledBitmap);
            // The input is recycled once split, so the caller's bitmap is unusable after this task
            // runs.
            bitmap.recycle();

            //图片拼接
            subject.subjectBitmap = BitmapUtil.mergeBitmaps(bitmapList);
        }
        return subject.subjectBitmap;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        // No view is touched once the activity is gone; loading is dismissed even when the result
        // is null.
        if (!ActivityUtils.isActivityAlive(subject.activity)) {
            return;
        }
        subject.dismissLoading();
        if (result == null) return;

        subject.subjectBitmap = OpenCvImageProcessor.thresholdBitmap(subject.activity, result, 21);
        //缩放到手机屏幕的宽度
        int rawWidth = com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth();
        // Example: a 1080 px app width and a 768 x 1152 bitmap give 1080 * 1.5 = 1620 px height.
        int rawHeight = (int) (rawWidth * (subject.subjectBitmap.getHeight() / (double) subject.subjectBitmap.getWidth()));
        Bitmap scaleBitmap = com.blankj.utilcode.util.ImageUtils.scale(subject.subjectBitmap, rawWidth, rawHeight);
        if (subject.image_view != null && scaleBitmap != null) {
            subject.image_view.setImageBitmap(scaleBitmap);
        }
        result.recycle();
    }
}
