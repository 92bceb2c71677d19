/*
 * Event payload carrying a bitmap, or a list of bitmaps, together with question data and print
 * settings. Each constructor fills only its own subset of fields. Whatever a constructor leaves
 * out stays null, 0 or false until a setter is called, so a receiver must know which constructor
 * built the event before reading a field.
 */
package com.caldalio.entity.event;

import android.graphics.Bitmap;

import com.caldalio.ocr.QuestionEntity;

import java.util.List;

public class BitmapEvent {

    private Bitmap bitmap;
    private QuestionEntity questionEntity;
    private List<QuestionEntity> list;

    private List<Bitmap> bitmapList;
    private int fontSize;
    private int printType;
    private boolean isSearch;

    /**
     * Leaves questionEntity and bitmapList null and fontSize and printType at 0.
     */
    public BitmapEvent(Bitmap bitmap, List<QuestionEntity> list) {
        this.bitmap = bitmap;
        this.list = list;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public List<Bitmap> getBitmapList() {
        return bitmapList;
    }

    public int getFontSize() {
        return fontSize;
    }

    public List<QuestionEntity> getList() {
        return list;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setList(List<QuestionEntity> list) {
        this.list = list;
    }

    public int getPrintType() {
        return printType;
    }

    public void setPrintType(int printType) {
        this.printType = printType;
    }


    /**
     * Multi-bitmap form: bitmap stays null, so receivers of this form read getBitmapList instead.
     */
    public BitmapEvent(List<Bitmap> bitmapList,int printType) {
        this.bitmapList = bitmapList;
        this.printType = printType;
    }

    public void setBitmapList(List<Bitmap> bitmapList) {
        this.bitmapList = bitmapList;
    }

    /**
     * Single-question form; list and bitmapList stay null and printType stays 0.
     */
    public BitmapEvent(Bitmap bitmap, QuestionEntity questionEntity, int fontSize) {
        this.bitmap = bitmap;
        this.questionEntity = questionEntity;
        this.fontSize = fontSize;
    }

    public BitmapEvent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public QuestionEntity getQuestionEntity() {
        return questionEntity;
    }

    public void setQuestionEntity(QuestionEntity questionEntity) {
        this.questionEntity = questionEntity;
    }


}
