/*
 * RelativeLayout whose touch interception can be forced. While setIntercept(true) is in effect,
 * onInterceptTouchEvent returns true for every event, so children receive a cancel and this
 * layout's own onTouchEvent gets the gesture. Otherwise the default RelativeLayout decision
 * applies.
 */
package com.caldalio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class FrameTag extends RelativeLayout {
    public FrameTag(Context context) {
        super(context);
    }

    public FrameTag(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameTag(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FrameTag(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private boolean intercepting = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (intercepting) return true;
        return super.onInterceptTouchEvent(ev);
    }

    public void setIntercept(boolean v){
        intercepting=v;
    }
}
