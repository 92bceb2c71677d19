/*
 * Glide listener for a file download started from FavoritePhotoActivity. When the file is ready it
 * shows a toast, saves a copy through FilePathUtils under the picture's id, and broadcasts a
 * media-scanner intent for the saved path so the gallery can index it. Both callbacks return
 * false, which in Glide lets the request go on to notify its target as usual.
 */
package com.caldalio.activity.setting;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.caldalio.entity.fodder.Picture;
import com.caldalio.utils.FilePathUtils;

import java.io.File;

class DownloadImageListener implements RequestListener<File> {
    final FavoritePhotoActivity activity;
    final Picture picture;

    DownloadImageListener(FavoritePhotoActivity favoritePhotoActivity, Picture picture) {
        this.activity = favoritePhotoActivity;
        this.picture = picture;
    }

    @Override
    public boolean onResourceReady(File file, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        try {
            ToastUtils.showShort("下载成功");
            // file is reassigned to the saved copy, so the scan request below names the new path,
            // not Glide's cache file.
            file = FilePathUtils.saveImage(file, this.picture.getId());
            this.activity.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(file.getPath()))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object model, Target<File> target, boolean isFirstResource) {
        return false;
    }
}
