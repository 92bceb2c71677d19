/*
 * Holds the window settings a PickDialog applies to its dialog, created through ParamsBuilder and
 * read by PickDialog.show. The builder starts from full-screen size, centered gravity, zero
 * padding and a dim amount of -1, and lets only width and height be changed. build copies every
 * builder field into a new DialogParams.
 */
package com.caldalio.dialog;

import android.view.Gravity;

import com.blankj.utilcode.util.ScreenUtils;

public class DialogParams {
    private int width;
    private int height;
    private int gravity = Gravity.CENTER;

    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    /**
     * PickDialog.show applies this only when it is above -1, so -1 or lower leaves the theme's dim
     * alone.
     */
    private float dimAmount; //背景透明度

    private int windowAnimations;
    private int backgroundRes;

    /**
     * Each value is copied, so changing the builder afterwards does not alter an instance already
     * built.
     */
    public DialogParams(ParamsBuilder builder) {
        this.height = builder.height;
        this.width = builder.width;
        this.gravity = builder.gravity;
        this.paddingLeft = builder.paddingLeft;
        this.paddingTop = builder.paddingTop;
        this.paddingRight = builder.paddingRight;
        this.paddingBottom = builder.paddingBottom;
        this.dimAmount = builder.dimAmount;
        this.windowAnimations = builder.windowAnimations;
        this.backgroundRes = builder.backgroundRes;
    }

    public int getWindowAnimations() {
        return windowAnimations;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public float getDimAmount() {
        return dimAmount;
    }

    public int getGravity() {
        return gravity;
    }

    public int getHeight() {
        return height;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getWidth() {
        return width;
    }

    public static class ParamsBuilder {
        /**
         * Defaults are the screen height and width, read when each builder is created.
         */
        private int height = ScreenUtils.getScreenHeight();
        private int width = ScreenUtils.getScreenWidth();
        private int gravity = Gravity.CENTER;

        private int paddingLeft;
        private int paddingTop;
        private int paddingRight;
        private int paddingBottom;

        private float dimAmount = -1; //背景透明度,默认-1

        /**
         * A value of 0 here makes PickDialog.show keep the theme's animations and background,
         * since it applies them only when positive.
         */
        private int windowAnimations;
        private int backgroundRes;

        /**
         * A layout constant such as MATCH_PARENT (-1) makes this non-positive, and PickDialog.show
         * then keeps the theme's size for both width and height.
         */
        public ParamsBuilder setHeight(int h) {
            height = h;
            return this;
        }

        public ParamsBuilder setWidth(int w) {
            width = w;
            return this;
        }


        public DialogParams build() {
            return new DialogParams(this);
        }

    }
}
