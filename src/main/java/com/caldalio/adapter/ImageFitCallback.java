package com.caldalio.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.f_2;
import com.blankj.utilcode.util.k;
import com.blankj.utilcode.util.z;
import com.bumptech.glide.request.a.h_2;
import com.bumptech.glide.request.b.b_2;

/**
 * Scales each formula image to a width taken from z.d() minus a margin, keeping its aspect ratio.
 */
class ImageFitCallback extends h_2<Drawable> {
    final FormulaAdapter adapter;
    final FormulaAdapter.FormulaViewHolder holder;

    ImageFitCallback(FormulaAdapter adapter, FormulaAdapter.FormulaViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void a(Drawable resource, b_2<? super Drawable> transition) {
        Bitmap bitmap = k.a(resource);
        int newWidth = z.d() - f_2.a(16.0F);
        // The ratio is taken in double first. A 300×200 image at newWidth 1000 gives 666; integer
        // division would give 0.
        int newHeight = (int)((double)bitmap.getHeight() / bitmap.getWidth() * newWidth);
        Bitmap newBitmap = k.a(bitmap, newWidth, newHeight);
        // 如果图片太高，进行裁切
        if (newHeight >= f_2.a(120.0F)) {
            // The cut starts at the top-left, so only the upper part of a tall image shows.
            newBitmap = k.a(newBitmap, 0, 0, newWidth, f_2.a(120.0F));
        }
        holder.imageView.setImageBitmap(newBitmap);
    }
}
