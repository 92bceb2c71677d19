package com.caldalio.activity.setting;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.E;
import com.bumptech.glide.request.b_2;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;

import org.greenrobot.eventbus.e_2;

/**
 * Takes the result of future and hands it on for printing. The event is sent before PrintActivity
 * launches.
 */
class PrintBitmapTask implements Runnable {
    final FavoritePhotoActivity activity;
    final b_2 future;

    PrintBitmapTask(FavoritePhotoActivity favoritePhotoActivity, b_2 futureTarget) {
        this.activity = favoritePhotoActivity;
        this.future = futureTarget;
    }

    @Override
    public void run() {
        // If get() throws, or the cast to Bitmap fails, PrintActivity is not launched.
        try {
            e_2.a().c(new BitmapEvent((Bitmap) this.future.get()));
            PrintActivity.launch(this.activity.activity);
        } catch (Exception e) {
            E.a("打印错误");
            e.printStackTrace();
        }
    }
}
