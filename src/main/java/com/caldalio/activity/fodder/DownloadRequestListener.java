/*
 * Receives the result of a Glide download-only request for one picture and copies the cached file
 * into app storage under the picture's id. It then asks the media scanner to index the file so it
 * appears in galleries.
 */
package com.caldalio.activity.fodder;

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

class DownloadRequestListener implements RequestListener<File> {
    final FodderDetailActivity activity;
    final Picture picture;

    DownloadRequestListener(FodderDetailActivity activity, Picture picture) {
        this.activity = activity;
        this.picture = picture;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its normal failure handling. Nothing is shown
        // to the user here.
        return false;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        try {
            ToastUtils.showShort("下载成功");
            File appDir = FilePathUtils.saveImage(resource,picture.getId());
            // Any exception while saving or broadcasting is caught and logged, so it does not
            // propagate into Glide.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(appDir.getPath()))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
