/*
 * Stand-in for the Android part of OpenCV (org.opencv.android; not in the served
 * org.openpnp:opencv): loading the natives is handed on to org.openpnp:opencv's loader.
 */
package org.opencv.android;

public class OpenCVLoader {

    private static Boolean loaded;

    /** Loads OpenCV's natives once; true when they are loaded. */
    public static synchronized boolean initDebug() {
        if (loaded == null) {
            try {
                nu.pattern.OpenCV.loadLocally();
                loaded = true;
            } catch (Throwable e) {
                loaded = false;
            }
        }
        return loaded;
    }
}
