/*
 * Builds unique file names and strips folders and extensions from paths.
 */
package com.caldalio.utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class FileNameUtils {

    public static String generateName() {
        // Local time to the second, then the first eight characters of a random UUID, so two names
        // made within one second still differ.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date())
                + "_" + UUID.randomUUID().toString().substring(0, 8);
    }

    /**
     * The file name without folder and extension: /a/b/report.docx gives report.
     */
    public static String getBaseName(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a name starting with a dot whole; "a.tar.gz" gives "a.tar".
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
