package com.caldalio.adapter.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose fling can be switched off, so a swipe moves by one snapped page only.
 */
public class FlingRecycleView extends RecyclerView {

    private boolean flingAble = true;

    public FlingRecycleView(Context context) {
        this(context, null);
    }

    public FlingRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFlingAble(boolean flingAble) {
        this.flingAble = flingAble;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        return flingAble && super.fling(velocityX, velocityY);
    }
}
