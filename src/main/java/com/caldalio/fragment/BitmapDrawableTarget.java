/*
 * Glide target that, once the image loads, shows its bitmap in the search result fragment's
 * ivSubject view.
 */
package com.caldalio.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class BitmapDrawableTarget extends SimpleTarget<BitmapDrawable> {
    final SearchResultFragment fragment;

    BitmapDrawableTarget(SearchResultFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onResourceReady(BitmapDrawable resource, Transition<? super BitmapDrawable> glideAnimation) {
        if (resource != null) {
            Bitmap bitmap = resource.getBitmap();
            // Skips the update when the drawable holds no bitmap or when the fragment's view
            // reference has already been cleared.
            if (bitmap != null && this.fragment.ivSubject != null) {
                this.fragment.ivSubject.setImageBitmap(bitmap);
            }
        }
    }
}
