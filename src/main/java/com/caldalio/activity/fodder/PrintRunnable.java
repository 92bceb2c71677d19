/*
 * Runs off the main thread and waits for a Glide bitmap. It then hands the bitmap to PrintActivity
 * as a sticky EventBus event and opens that screen.
 */
package com.caldalio.activity.fodder;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.FutureTarget;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;

import org.greenrobot.eventbus.EventBus;

class PrintRunnable implements Runnable {
    final FodderDetailActivity activity;
    final FutureTarget<Bitmap> bitmapRequest;

    PrintRunnable(FodderDetailActivity activity, FutureTarget<Bitmap> bitmapRequest) {
        this.activity = activity;
        this.bitmapRequest = bitmapRequest;
    }

    @Override
    public void run() {
        try {
            final Bitmap bitmap = bitmapRequest.get();
            // The event is sticky so it is still there for PrintActivity when that screen
            // subscribes after starting.
            EventBus.getDefault().postSticky(new BitmapEvent(bitmap));
            PrintActivity.launch(activity.activity);
        } catch (Exception e) {
            ToastUtils.showLong("打印错误");
            e.printStackTrace();
        }
    }
}
