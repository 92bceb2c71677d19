package com.caldalio.listener;

import com.caldalio.entity.ImageCanvas;

/**
 * Reports canvases being added or removed, and reports size as width then height.
 */
public interface OnImageLabelListener {
    void onCanvasRemoved(ImageCanvas view);

    void onCanvasAdded(ImageCanvas view);

    void onSizeChanged(int w, int h);
}
