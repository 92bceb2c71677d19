/*
 * Builds the print preview off the main thread: the list of bitmaps is joined into one image, then
 * scaled twice so its width matches the screen while keeping its aspect ratio. On the main thread
 * the result is stored on the owning PrintActivity as both previewBitmap and sourceBitmap. The
 * image view then shows either a printable conversion or the plain preview, depending on
 * printMode.
 */
package com.caldalio.activity.device;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.caldalio.utils.BitmapUtil;

import java.util.List;

class BitmapLoadTask extends AsyncTask<List<Bitmap>, Bitmap, Bitmap> {
  final PrintActivity printActivity;

  @Override
  protected Bitmap doInBackground(List<Bitmap>... params) {
    // Only the first argument is read, so the task expects execute to be called with a single
    // list.
    List<Bitmap> list = params[0];
    Bitmap bitmap = BitmapUtil.concatenate(list);
    // Target width is the screen width minus a 10dp margin, for example 1080 − 30 = 1050 px on a
    // density-3 screen.
    int i = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(10.0f);
    // Multiplying before dividing keeps precision in integer math; a 500x1000 source becomes
    // 1050x2100.
    int height = bitmap.getHeight() * i / bitmap.getWidth();
    Bitmap toThres = BitmapUtil.copy(ImageUtils.scale(bitmap, i, height));
    int b = com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth();
    // The second scale fits the app screen width, e.g. 2100 * 1080 / 1050 = 2160 px high.
    return ImageUtils.scale(toThres, b, toThres.getHeight() * b / toThres.getWidth());
  }

  @Override
  protected void onPostExecute(Bitmap result) {
    super.onPostExecute(result);
    printActivity.dismissLoading();
    printActivity.previewBitmap = result;
    // Preview and source point to the same bitmap object here.
    printActivity.sourceBitmap = printActivity.previewBitmap;
    if (printActivity.printMode == 0) {
      // In mode 0 only the displayed image is converted; previewBitmap keeps the unconverted
      // scaled image.
      Bitmap printableBitmap = BitmapUtil.toPrintable(printActivity.activity, printActivity.previewBitmap);
      ImageView imageView = printActivity.image_view;
      if (imageView != null) {
        imageView.setImageBitmap(printableBitmap);
      }
    } else {
      ImageView imageView2 = printActivity.image_view;
      if (imageView2 != null) {
        imageView2.setImageBitmap(printActivity.previewBitmap);
      }
    }
  }

  BitmapLoadTask(PrintActivity printActivity) {
    this.printActivity = printActivity;
  }
}
