/*
 * Turns a bitmap into a thresholded image off the main thread and places the result in the
 * QuestionEditActivity's editor. doInBackground passes the first input bitmap to
 * OpenCvImageProcessor.thresholdBitmap. onPostExecute, on the main thread, writes into the
 * activity's shared fields: editedBitmap gets the result and extraBitmap gets a copy. If
 * editedBitmap is too tall, it is shrunk to fit the screen height minus 200dp. editedBitmap is
 * then added to frameImageSubject as a new ImageCanvas.
 */
package com.caldalio.activity.home.error;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.caldalio.activity.OpenCvImageProcessor;
import com.caldalio.entity.ImageCanvas;
import com.caldalio.utils.BitmapUtil;

class BlurBitmapTask extends AsyncTask<Bitmap, Void, Bitmap> {
    final QuestionEditActivity activity;

      BlurBitmapTask(QuestionEditActivity activity) {
         this.activity = activity;
      }

      @Override
      protected Bitmap doInBackground(Bitmap... voids) {
         // Only the first argument is read and any others are ignored, so execute must be given at
         // least one bitmap or this index throws.
         return OpenCvImageProcessor.thresholdBitmap(this.activity.activity, voids[0], 21);
      }

      @Override
      protected void onPostExecute(Bitmap bitmap) {
         // Results are applied only when ActivityUtils.isActivityAlive accepts activity.activity. Otherwise the bitmap is
         // dropped and loading stays shown.
         if(ActivityUtils.isActivityAlive(this.activity.activity)) {
            this.activity.dismissLoading();
            if(bitmap != null) {
               this.activity.editedBitmap = bitmap;
               // The copy is taken before the scaling below, so extraBitmap keeps the full-size
               // result even when editedBitmap is replaced by a smaller one.
               this.activity.extraBitmap = BitmapUtil.copyBitmap(bitmap);
               if(this.activity.editedBitmap.getHeight() > ScreenUtils.getAppScreenHeight() - ConvertUtils.dp2px(200.0F)) {
                  int height = ScreenUtils.getAppScreenHeight() - ConvertUtils.dp2px(200.0F);
                  // The width is scaled by the same ratio as the height to keep the aspect ratio.
                  // Multiplying before dividing keeps integer precision. For example, with a
                  // 1400px limit and a 1000x2800 bitmap, the width becomes 1000*1400/2800 = 500.
                  int width = this.activity.editedBitmap.getWidth() * height / this.activity.editedBitmap.getHeight();
                  this.activity.editedBitmap = ImageUtils.scale(this.activity.editedBitmap, width, height);
               }

               // The canvas is added only when both the host activity and the image view are still
               // present.
               if(this.activity.activity != null && this.activity.frameImageSubject != null) {
                  ImageCanvas imageCanvas = new ImageCanvas(this.activity.editedBitmap, this.activity.activity);
                  this.activity.frameImageSubject.addCanvasWithDeleteFlag(imageCanvas, true);
               }
            }
         }

      }
   }
