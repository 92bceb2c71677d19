package com.caldalio.listener;

import com.caldalio.entity.ImageCanvas;

/**
 * Reports a double tap (touched) or a single tap (selected) on a canvas, and the new content
 * height with the line to scroll to (-1 for none).
 */
public interface OnImageLabelListener {
    void onCanvasTouched(ImageCanvas view);

    void onCanvasSelected(ImageCanvas view);

    void onLayoutChanged(int height, int lineHei);
}
