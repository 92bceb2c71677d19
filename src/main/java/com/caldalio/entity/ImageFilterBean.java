/*
 * Read-only pair of an int image value and a name, both set once in the constructor.
 */
package com.caldalio.entity;

public class ImageFilterBean {

    private int img;
    private String name;

    public ImageFilterBean(int img, String name) {
        this.img = img;
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
