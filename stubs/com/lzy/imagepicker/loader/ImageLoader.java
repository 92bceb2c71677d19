/*
 * Stand-in for the image picker library (not served by any registry): the image loader that the
 * screens hand to ImagePicker (the app's GlideImageLoader implements it).
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    /** Shows the picture at path in imageView, sized to width x height. */
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
