/*
 * Turns each image Glide loads for a formula card into a bitmap sized for the card and sets it on
 * that holder's image view, replacing what it showed before.
 */
package com.caldalio.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Scales each formula image to a width taken from the screen width minus a margin, keeping its aspect ratio.
 */
class ImageFitCallback extends SimpleTarget<Drawable> {
    final FormulaAdapter adapter;
    final FormulaAdapter.FormulaViewHolder holder;

    ImageFitCallback(FormulaAdapter adapter, FormulaAdapter.FormulaViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Bitmap bitmap = ImageUtils.drawable2Bitmap(resource);
        int newWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(16.0F);
        // The height follows the original ratio, computed in double. Example: at density 3 on a
        // 1080 px screen the width is 1080 - 48 = 1032, and a 500 by 250 image gets 0.5 * 1032 =
        // 516 px.
        int newHeight = (int)((double)bitmap.getHeight() / bitmap.getWidth() * newWidth);
        Bitmap newBitmap = ImageUtils.scale(bitmap, newWidth, newHeight);
        // 如果图片太高，进行裁切
        if (newHeight >= ConvertUtils.dp2px(120.0F)) {
            newBitmap = ImageUtils.clip(newBitmap, 0, 0, newWidth, ConvertUtils.dp2px(120.0F));
        }
        holder.imageView.setImageBitmap(newBitmap);
    }
}
