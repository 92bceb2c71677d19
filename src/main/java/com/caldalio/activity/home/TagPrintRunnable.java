/*
 * Turns each child of the tag activity's print frame into a bitmap and adds them to the supplied
 * list in child order. It then posts the whole list as a sticky EventBus event and opens the tag
 * print screen, so that screen can receive the list after it registers.
 */
package com.caldalio.activity.home;

import android.content.Intent;
import android.graphics.Bitmap;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.caldalio.activity.device.PrintActivityTag;
import com.caldalio.views.FrameTag;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

//TagActivity
class TagPrintRunnable implements Runnable {
    final TagActivity activity;
    final List bitmaps;

    TagPrintRunnable(TagActivity activity, List bitmaps) {
        this.activity = activity;
        this.bitmaps = bitmaps;
    }

    @Override
    public void run() {
        for (int i = 0; i < this.activity.frame_print.getChildCount(); i++) {
            // Each child must contain a FrameTag with id frame_tag; it is that inner view, not the
            // child itself, that is drawn into the bitmap.
            Bitmap viewBitmap = ConvertUtils.view2Bitmap((FrameTag) this.activity.frame_print.getChildAt(i).findViewById(R.id.frame_tag));
            this.bitmaps.add(viewBitmap);
        }
        // The list is posted sticky before the next activity starts, because that activity does
        // not exist yet when the post happens.
        EventBus.getDefault().postSticky(this.bitmaps);
        ActivityUtils.startActivity(new Intent(this.activity.activity, PrintActivityTag.class));
    }
}
