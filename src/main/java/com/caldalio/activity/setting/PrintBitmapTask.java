/*
 * Runnable that waits on a Glide FutureTarget for a Bitmap, posts it as a sticky BitmapEvent on
 * EventBus and then opens PrintActivity from FavoritePhotoActivity, showing a toast if either step
 * throws.
 */
package com.caldalio.activity.setting;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.FutureTarget;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;

import org.greenrobot.eventbus.EventBus;

class PrintBitmapTask implements Runnable {
    final FavoritePhotoActivity activity;
    final FutureTarget future;

    PrintBitmapTask(FavoritePhotoActivity favoritePhotoActivity, FutureTarget futureTarget) {
        this.activity = favoritePhotoActivity;
        this.future = futureTarget;
    }

    @Override
    public void run() {
        try {
            // future.get() blocks until the load ends. A sticky event stays held on EventBus, so a
            // subscriber that registers after the launch can still receive this bitmap.
            EventBus.getDefault().postSticky(new BitmapEvent((Bitmap) this.future.get()));
            PrintActivity.launch(this.activity.activity);
        } catch (Exception e) {
            ToastUtils.showLong("打印错误");
            e.printStackTrace();
        }
    }
}
