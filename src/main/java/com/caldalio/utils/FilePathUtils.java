package com.caldalio.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FilePathUtils {

    /**
     * The file path behind a picked uri: file uris give their path, content uris the media
     * store's data column.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri.getPath();
    }

    /** Copies from to to; with no target (a file opened as it is) nothing is copied. */
    public static void copyFile(String from, String to) {
        if (to == null) {
            return;
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies a downloaded picture into the public Pictures folder as "&lt;id&gt;.jpg" and returns
     * the copy, or null when it was not written whole.
     */
    public static File saveImage(File file, Object id) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "LuckPrint");
        if (!dir.exists()) dir.mkdirs();
        File target = new File(dir, id + ".jpg");
        copyFile(file.getAbsolutePath(), target.getAbsolutePath());
        return target.isFile() && target.length() == file.length() ? target : null;
    }
}
