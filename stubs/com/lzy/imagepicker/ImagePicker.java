/*
 * Stand-in for the image picker library (a fork of lzy ImagePicker; not served by any registry):
 * the settings the screens give before they open ImageGridActivity, which hands the pick on to the
 * platform's own picker.
 */
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;

public class ImagePicker {

    /** Extra under which ImageGridActivity returns the picked images (an ArrayList of ImageItem). */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    /** Result code with which ImageGridActivity returns the picked images (the screens check it). */
    public static final int RESULT_CODE_ITEMS = 1004;

    private static ImagePicker instance;

    private ImageLoader imageLoader;
    private boolean crop;
    private boolean multiMode = true;
    private boolean showCamera;
    private int selectLimit = 9;

    private ImagePicker() {
    }

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public int getSelectLimit() {
        return selectLimit;
    }
}
