/*
 * Read-only help item made of an int img, a title and content, all set in the constructor with no
 * setters afterward.
 */
package com.caldalio.entity.home;

public class HomeHelpItemBean {

    private int img;
    private String title;
    private String content;

    public HomeHelpItemBean(int img, String title, String content) {
        this.img = img;
        this.title = title;
        this.content = content;
    }

    public int getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
