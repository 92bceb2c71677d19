/*
 * On the UI thread, shows each entry of the activity's paths in tvContent on a white background,
 * invalidates it and passes it to access$2500. It then opens OfficePreviewActivity with the task's
 * title and path.
 */
package com.caldalio.activity.home;

import android.graphics.Color;

/**
 * 在UI线程刷新内容后打开office预览页
 */
class PreviewTextUpdater implements Runnable {
    final  DocPrintLoadTask  owner;

    PreviewTextUpdater (DocPrintLoadTask owner1) {
        owner=owner1;
    }

    @Override
    public void run() {
        for (String path : owner.activity.paths) {
            owner.activity.tvContent.setText(path);
            owner.activity.tvContent.setBackgroundColor(Color.WHITE);
            owner.activity.tvContent.invalidate();
            DocPrintActivity.access$2500(owner.activity, owner.activity.tvContent);
        }
        OfficePreviewActivity.start(owner.activity, owner.title, owner.path);
    }
}
