/*
 * Groups one tag's contents: its placed image items, a text style and a background resource id.
 * Every accessor stores or returns the reference directly, so changing the returned list changes
 * the tag's own list. Each field is null or 0 until set.
 */
package com.caldalio.entity;

import java.util.List;

/**
 * @abstract 标签
 */

@SuppressWarnings("All")
public class TagInfo {



    private List<ImageTagCanvas> imageCanvasList;
    private TextStyle textStyle;
    private int bgResId;


    public int getBgResId() {
        return bgResId;
    }

    public List<ImageTagCanvas> getImageCanvasList() {
        return imageCanvasList;
    }

    public TextStyle getTextStyle() {
        return textStyle;
    }

    public void setBgResId(int bgId) {
        this.bgResId = bgId;
    }

    public void setImageCanvasList(List<ImageTagCanvas> imageCanvasList) {
        this.imageCanvasList = imageCanvasList;
    }

    public void setTextStyle(TextStyle textStyle) {
        this.textStyle = textStyle;
    }
}
