/*
 * A dialog whose only content is an ImageView of the given resource. Tapping the image decodes
 * that resource, posts it as a sticky BitmapEvent, opens the print screen and closes the dialog.
 */
package com.caldalio.views;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows one stroke picture; tapping it sends the picture to the print screen.
 */
public class DialogPrintStroke extends BaseDialog {

    public DialogPrintStroke(Context context, int resId) {
        super(context);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(resId);
        imageView.setOnClickListener(v -> {
            // The event is posted sticky, before the launch, so the print screen still receives it
            // once it registers.
            EventBus.getDefault().postSticky(new BitmapEvent(BitmapFactory.decodeResource(context.getResources(), resId)));
            PrintActivity.launch(context);
            dismiss();
        });
        setContentView(imageView);
    }
}
