package com.caldalio.listener;

import com.caldalio.entity.ImageTagCanvas;

/**
 * Same double tap and single tap reports as OnImageLabelListener, but for ImageTagCanvas and with
 * no layout callback.
 */
public interface ImageLabelListener {
    void onTagDoubleClick(ImageTagCanvas view);

    void onTagClick(ImageTagCanvas view);
}
