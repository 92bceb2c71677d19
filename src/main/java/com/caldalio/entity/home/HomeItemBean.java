/*
 * Read-only pair of an int img and a name, both set in the constructor with no setters.
 */
package com.caldalio.entity.home;

public class HomeItemBean {

    private int img;
    private String name;

    public HomeItemBean(int img, String name) {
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
