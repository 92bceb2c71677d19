package com.caldalio.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Crop frame drawn over the camera preview as a guide, set like CropImageView's frame.
 */
public class CameraLineView extends CropImageView {

    public CameraLineView(Context context) {
        this(context, null);
    }

    public CameraLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
