/*
 * Value holder used in two shapes: one constructor fills a font's name and code, the other fills a
 * spacing value and its selected flag. Each leaves every other field at its default of null, 0 or
 * false.
 */
package com.caldalio.entity;

public class FontStype {
    private String url;
    private String name;
    private int fontCode;
    private double space;
    private boolean isFontSelect;
    private boolean isSpaceSelect;

    public FontStype(String name, int fontCode) {
        this.name = name;
        this.fontCode = fontCode;
    }

    public int getFontCode() {
        return fontCode;
    }

    public String getName() {
        return name;
    }

    public double getSpace() {
        return space;
    }

    public String getUrl() {
        return url;
    }

    public boolean isFontSelect() {
        return isFontSelect;
    }

    public boolean isSpaceSelect() {
        return isSpaceSelect;
    }

    public void setFontCode(int fontCode) {
        this.fontCode = fontCode;
    }

    public void setFontSelect(boolean fontSelect) {
        isFontSelect = fontSelect;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Takes an int and widens it into the double field, so a fractional spacing can only come in
     * through the spacing constructor.
     */
    public void setSpace(int space) {
        this.space = space;
    }

    public void setSpaceSelect(boolean spaceSelect) {
        isSpaceSelect = spaceSelect;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public FontStype(double space, boolean isSpaceSelect) {
        this.space = space;
        this.isSpaceSelect = isSpaceSelect;
    }
}
