/*
 * Holds three separate lists of RectF, first, second and third, each with a getter and setter; the
 * getters return the stored lists themselves, so changes made through them show here.
 */
package com.caldalio.entity;

import android.graphics.RectF;
import java.util.List;

public class JointInfo {

    private List<RectF> rectFirst;
    private List<RectF> rectSecond;
    private List<RectF> rectThird;

    public List<RectF> getRectFirst() {
        return rectFirst;
    }

    public void setRectFirst(List<RectF> rectFirst) {
        this.rectFirst = rectFirst;
    }

    public List<RectF> getRectSecond() {
        return rectSecond;
    }

    public void setRectSecond(List<RectF> rectSecond) {
        this.rectSecond = rectSecond;
    }

    public List<RectF> getRectThird() {
        return rectThird;
    }

    public void setRectThird(List<RectF> rectThird) {
        this.rectThird = rectThird;
    }
}
