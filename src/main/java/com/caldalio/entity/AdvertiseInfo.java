/*
 * Holds two strings, an image URL and a jump URL, with a getter and setter for each; both null
 * until set.
 */
package com.caldalio.entity;

public class AdvertiseInfo {

    private String imgUrl;
    private String jumpUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
