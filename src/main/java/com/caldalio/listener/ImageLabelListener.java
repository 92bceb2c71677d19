package com.caldalio.listener;

import com.caldalio.entity.ImageTagCanvas;

/**
 * Same add and remove pattern as OnImageLabelListener, but for ImageTagCanvas and with no size
 * callback.
 */
public interface ImageLabelListener {
    void onTagCanvasRemoved(ImageTagCanvas view);

    void onTagCanvasAdded(ImageTagCanvas view);
}
