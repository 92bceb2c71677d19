package com.caldalio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Background image that takes no touches, so they reach the views drawn over it.
 */
public class NoTouchImageView extends ImageView {

    public NoTouchImageView(Context context) {
        this(context, null);
    }

    public NoTouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
