/*
 * One picture entry: id, url, pixel size, collected flag, and three more string ids. Width and
 * height are ints that default to 0 until set, so a ratio such as width / height needs a non-zero
 * height first; for example, 800 by 600 gives 4:3, while 800 by 0 would divide by zero.
 */
package com.caldalio.entity.fodder;

public class Picture {

    /**
     * id and pictureId are separate fields, and nothing here ties them together.
     */
    private String id;
    private String url;
    private int width;
    private int height;
    private boolean hasCollect;
    private String pictureId;
    /**
     * objectId and objectType are free strings; no set of allowed types is defined here.
     */
    private String objectId;
    private String objectType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isHasCollect() {
        return hasCollect;
    }

    public void setHasCollect(boolean hasCollect) {
        this.hasCollect = hasCollect;
    }

    public String getPictureId() {
        return pictureId;
    }

    public void setPictureId(String pictureId) {
        this.pictureId = pictureId;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }
}
