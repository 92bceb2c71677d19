/*
 * Captures the web view as a bitmap, posts it as a sticky BitmapEvent, then launches
 * PrintActivity; the sticky post lets that activity receive the image after it registers.
 */
package com.caldalio.activity;

import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;

class WebBitmapTask implements Runnable {

    final WebActivity activity;

    WebBitmapTask(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new BitmapEvent(com.blankj.utilcode.util.ConvertUtils.view2Bitmap(activity.webview)));
        PrintActivity.launch(activity.activity);
    }
}
