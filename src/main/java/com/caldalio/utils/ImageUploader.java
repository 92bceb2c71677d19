/*
 * Compresses a bitmap to PNG and uploads it through the Qiniu UploadManager, reporting success to
 * one static listener that all uploads share. upload picks the path: with no customName it goes
 * through ensureLoginThenUpload, which hands the bitmap, context and autoLogin flag to a
 * TokenUploadCallback and an ApiRequests fetch; otherwise it calls doUpload directly. doUpload
 * sends a 401 response back into that same login path with the same bitmap. setListener should
 * therefore be called before upload, and it stays in effect until replaced.
 */
package com.caldalio.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.api.ApiRequests;

import com.qiniu.android.common.AutoZone;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

public class ImageUploader {

    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static ImageUploader instance;

    /**
     * Not assigned in this class. While it is null or empty, upload takes the login path instead
     * of calling doUpload.
     */
    String customName;

    public static ImageUploader getInstance() {
        if (instance == null) {
            synchronized (ImageUploader.class) {
                if (instance == null) {
                    instance = new ImageUploader();
                }
            }
        }
        return instance;
    }

    public interface UploadCallback {
        void onSuccess(String url);
    }

    private static UploadCallback listener;

    public static void setListener(UploadCallback listener) {
        ImageUploader.listener = listener;
    }

    /**
     * A null bitmap is dropped without any callback.
     */
    public void upload(final Bitmap bitmap, final Context context ) {
        if (bitmap != null) {
            if (TextUtils.isEmpty(customName)) {
                ensureLoginThenUpload(bitmap, true, context);
            } else {
                doUpload(bitmap,
                        FileNameUtils.generateName() + ".png",
                        customName,
                        context);
            }
        }
    }

    private void ensureLoginThenUpload(Bitmap bitmap,
                                        boolean autoLogin, Context context) {

        TokenUploadCallback cb = new TokenUploadCallback(this, autoLogin, bitmap, context);
        ApiRequests.getInstance().fetchWithContext(cb, context);

    }

    final void doUpload(final Bitmap bitmap,
                         String fileName, String customName, final Context context) {

        Configuration.Builder builder = new Configuration.Builder();
        builder.zone(FixedZone.zone0);
        builder.zone(AutoZone.autoZone);
        // When this system property is set, the zone becomes a fixed zone holding just that host,
        // with HTTPS turned off.
        String host = System.getProperty("luckprint.upload.host");
        if (host != null) builder.zone(new FixedZone(new String[]{host})).useHttps(false);
        Configuration config = builder.build();

        // The PNG bytes are produced at quality 100. customName fills put's third argument, and no
        // upload options are passed.
        new UploadManager(config)
                .put(ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG, 100), fileName, customName,
                        // upload result
                        (url, response, data1) -> {
                            // Only OK responses reach the listener, which receives the handler's
                            // first argument. Failures other than 401 end here with no callback.
                            if (response.isOK()) {
                                if (ImageUploader.listener != null) ImageUploader.listener.onSuccess(url);
                            } else if (response.statusCode == 401) {
                                // Each 401 shows a toast and starts the login path again with the
                                // same bitmap and context.
                                System.out.println("-----token过期-------");
                                ToastUtils.showLong("token过期");

                                // token过期，尝试 登录
                                ImageUploader.this.ensureLoginThenUpload(bitmap, true, context);
                            }
                        }, null);
    }

}
