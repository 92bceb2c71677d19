/*
 * Describes how a block of text is drawn: size, skew, underline, alignment, bold, a horizontal
 * flag, row spacing and font. Most fields are public and also have getters and setters, so both
 * routes change the same value. fontCode is private and can only be reached through its accessors.
 * The no-argument constructor keeps the field defaults, while the full constructor sets every
 * field.
 */
package com.caldalio.entity;

import androidx.core.view.GravityCompat;

/**
 * @abstract 文字信息样式
 */

@SuppressWarnings("All")
public class TextStyle {
    /**
     * Defaults kept by the no-argument constructor: size 24, GravityCompat.START alignment, and 0
     * for skew, underline and bold.
     */
    public float textSize=24F;
    public int skewX = 0;
    public int underlineText= 0;
    public int textAlign=GravityCompat.START;
    public int fakeBoldText= 0;
    /**
     * Boxed Long, so a style built with the no-argument constructor has a null id.
     */
    public Long id;
    public String text;
    public int isHorizotal;

    public double rowSpace;
    public String fontName;
    private int fontCode;

    public TextStyle() {
        super();
    }

    public int getFakeBoldText() {
        return fakeBoldText;
    }

    public int getFontCode() {
        return fontCode;
    }

    public String getFontName() {
        return fontName;
    }

    public Long getId() {
        return id;
    }

    public int getIsHorizotal() {
        return isHorizotal;
    }

    public double getRowSpace() {
        return rowSpace;
    }

    public int getSkewX() {
        return skewX;
    }

    public String getText() {
        return text;
    }

    public int getTextAlign() {
        return textAlign;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getUnderlineText() {
        return underlineText;
    }

    public void setFakeBoldText(int fakeBoldText) {
        this.fakeBoldText = fakeBoldText;
    }

    public void setFontCode(int fontCode) {
        this.fontCode = fontCode;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsHorizotal(int isHorizotal) {
        this.isHorizotal = isHorizotal;
    }

    public void setRowSpace(double rowSpace) {
        this.rowSpace = rowSpace;
    }

    public void setSkewX(int skewX) {
        this.skewX = skewX;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextAlign(int textAlign) {
        this.textAlign = textAlign;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setUnderlineText(int underlineText) {
        this.underlineText = underlineText;
    }

    /**
     * The parameter order differs from the field order above, with isHorizotal before
     * underlineText; several adjacent parameters are int, so swapped arguments still compile.
     */
    public TextStyle(Long id,String text, float textSize, int fakeBoldText, int skewX, int isHorizotal,int underlineText, int textAlign, double rowSpace, String fontName, int fontCode) {
        this.id=id;
        this.text=text;
        this.textSize = textSize;
        this.fakeBoldText = fakeBoldText;
        this.skewX = skewX;
        this.isHorizotal = isHorizotal;
        this.underlineText = underlineText;
        this.textAlign = textAlign;
        this.rowSpace = rowSpace;
        this.fontName = fontName;
        this.fontCode = fontCode;
    }

}
