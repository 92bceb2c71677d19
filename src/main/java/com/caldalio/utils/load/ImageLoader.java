/*
 * Connects the image watcher's Loader to Glide. load starts a Glide request for the uri into a
 * CustomTarget, and that target's ready and failed callbacks are passed on to the watcher's
 * LoadCallback.
 */
package com.caldalio.utils.load;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.imagepicker.watcher.ImageWatcher;

/**
 * The image watcher's loader: fetches a picture with Glide and hands it back.
 */
public class ImageLoader implements ImageWatcher.Loader {

    @Override
    public void load(Context context, Uri uri, ImageWatcher.LoadCallback callback) {
        // Glide ties the request to the lifecycle of the given context, so the request can be
        // cancelled if that lifecycle ends first.
        Glide.with(context).load(uri).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                callback.onResourceReady(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.onLoadFailed(errorDrawable);
            }

            // The drawable is only passed on and never kept here, so there is nothing to release
            // when Glide clears the target.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
