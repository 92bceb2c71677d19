package com.caldalio.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.blankj.utilcode.util.E;
import com.blankj.utilcode.util.k;
import com.caldalio.api.ApiClient2;

import d.b.a.c.b_2;
import d.b.a.c.p;

/**
 * Keeps one shared uploader; listener below is static, so every caller shares the same success
 * callback.
 */
public class ImageUploader {

    private static ImageUploader instance;

    String customName;

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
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

    /**
     * Replaced on each set. It is called only on a successful upload; failures never reach it.
     */
    private static UploadCallback listener;

    public static void setListener(UploadCallback listener) {
        ImageUploader.listener = listener;
    }

    /**
     * A null bitmap is ignored with no callback. Without a custom name the upload goes through the
     * login path first. With one, it uploads at once under a generated ".png" name.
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

        // Bitmap and context go into the callback so the upload can resume after the token fetch.
        TokenUploadCallback cb = new TokenUploadCallback(this, autoLogin, bitmap, context);
        ApiClient2.getInstance().fetchWithContext(cb, context);

    }

    final void doUpload(final Bitmap bitmap,
                         String fileName, String customName, final Context context) {

        b_2.a_2 builder = new b_2.a_2();
        builder.a(d.b.a.b.b_2.a);
        builder.a(d.b.a.b.c_2.a);
        b_2 config = builder.a();

        new p(config)
                .a(k.a(bitmap, Bitmap.CompressFormat.PNG), fileName, customName,
                        // upload result
                        (url, response, data1) -> {
                            // Only success notifies the listener. A 401 goes back through login
                            // and uploads again. Any other status ends with no callback.
                            if (response.e()) {
                                if (ImageUploader.listener != null) ImageUploader.listener.onSuccess(url);
                            } else if (response.a == 401) {
                                System.out.println("-----token过期-------");
                                E.a("token过期");

                                // token过期，尝试 登录
                                ImageUploader.this.ensureLoginThenUpload(bitmap, true, context);
                            }
                        }, null);
    }

}
