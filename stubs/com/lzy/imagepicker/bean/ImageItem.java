/*
 * Stand-in for the image picker library (not served by any registry): one picked image, as
 * ImageGridActivity returns it; path names a local file that BitmapFactory can decode.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    public String path;
}
