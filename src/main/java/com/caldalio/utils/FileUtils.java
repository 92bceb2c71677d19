/*
 * Deletes files and measures or empties the app's cache folder. folderSize and deleteChildren walk
 * subfolders recursively, and getCacheSize formats the total through formatFileSize. The singleton
 * holds no state; it only gives access to the two instance methods.
 */
package com.caldalio.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.text.DecimalFormat;

public class FileUtils {

    private static FileUtils instance;

    public static synchronized FileUtils getInstance() {
        if (instance == null) {
            instance = new FileUtils();
        }
        return instance;
    }

    /**
     * Deletes one file; returns whether it is gone.
     */
    public static boolean deleteFile(String path) {
        // A null path counts as already gone.
        if (path == null) return true;
        File file = new File(path);
        // A missing file counts as deleted; otherwise the result of delete, which fails for a
        // folder that still has files.
        return !file.exists() || file.delete();
    }

    public static boolean delete(String path) {
        return deleteFile(path);
    }

    /**
     * Sizes in bytes as "12 B", "3.5 KB", "1.2 MB" or "2.04 GB".
     */
    public static String formatFileSize(Double size) {
        DecimalFormat format = new DecimalFormat("0.##");
        // size must not be null, as it is unboxed here. Example: 1536 gives "1.5 KB", 1048576
        // gives "1 MB".
        if (size < 1024) return format.format(size) + " B";
        if (size < 1024 * 1024) return format.format(size / 1024) + " KB";
        if (size < 1024 * 1024 * 1024) return format.format(size / (1024 * 1024)) + " MB";
        return format.format(size / (1024 * 1024 * 1024)) + " GB";
    }

    public String getCacheSize(Context context) {
        return formatFileSize((double) folderSize(context.getCacheDir()));
    }

    public void clearCache() {
        // Only the contents are removed; the cache folder itself stays.
        deleteChildren(Utils.getApp().getCacheDir());
    }

    private static long folderSize(File dir) {
        long size = 0;
        File[] files = dir == null ? null : dir.listFiles();
        // listFiles gives null for a path that is not a readable folder, counted as 0 bytes.
        if (files == null) return 0;
        for (File file : files) {
            size += file.isDirectory() ? folderSize(file) : file.length();
        }
        return size;
    }

    private static void deleteChildren(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            // Children go first, because a folder can only be deleted once it is empty.
            if (file.isDirectory()) deleteChildren(file);
            file.delete();
        }
    }
}
