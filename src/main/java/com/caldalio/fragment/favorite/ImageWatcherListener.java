/*
 * Receives state changes from the ImageWatcher that FavoriteTextFragment configures in
 * setupImageWatcher. setupImageWatcher creates this listener and passes the fragment in, and the
 * constructor keeps that reference for the life of the listener.
 */
package com.caldalio.fragment.favorite;

import android.net.Uri;
import android.widget.ImageView;

import com.lzy.imagepicker.watcher.ImageWatcher;

/**
 * Both callbacks are empty, so events reported here change nothing in the fragment.
 */
class ImageWatcherListener implements ImageWatcher.OnStateChangedListener {
    final FavoriteTextFragment fragment;

    ImageWatcherListener(FavoriteTextFragment textFragment) {
        fragment = textFragment;
    }

    @Override // com.lzy.imagepicker.watcher.ImageWatcher.OnStateChangedListener
    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView imageView, int position, Uri uri, float value, int state) {
    }

    @Override // com.lzy.imagepicker.watcher.ImageWatcher.OnStateChangedListener
    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int state) {
    }
}
