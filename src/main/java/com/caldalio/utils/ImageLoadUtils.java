/*
 * Loads an image url into an ImageView through Glide, cropped to a circle; loadImage is an alias
 * of load.
 */
package com.caldalio.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoadUtils {

    /**
     * Loads a round (avatar) image; placeholder shows while loading and on error.
     */
    public static void load(Context context, String url, int placeholder, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle, so it ends when the
        // screen does.
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void loadImage(Context context, String url, int placeholder, ImageView imageView) {
        load(context, url, placeholder, imageView);
    }
}
