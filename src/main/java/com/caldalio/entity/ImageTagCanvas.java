/*
 * Models one placed tag item. init always scales the bitmap to a single height derived from the
 * screen width, keeping its aspect ratio, and then resets the matrix, the centre and the hit
 * rectangles. The constructors set the type and wrap the scaled bitmap in a BitmapView or an
 * ImageText. setCenterXY recomputes the centre after the matrix changes.
 */
package com.caldalio.entity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.caldalio.utils.BitmapUtil;
import com.caldalio.utils.MatrixUtils;
import com.caldalio.views.ImageText;
import com.caldalio.views.BitmapView;

/**
 * 标签
 */
public class ImageTagCanvas {
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_EMOY = 2;

    public Matrix matrix;
    public int type;
    public int width;
    public int height;
    public int marginLeft;
    public int marginTop;
    public int centerX;
    public int centerY;
    public Bitmap bitmap;
    private static final int EDGE_RIGHT = ConvertUtils.dp2px(15f);
    private static final int PADDING = ConvertUtils.dp2px(30f);
    /**
     * Computed once when the class loads, so a later change in ScreenUtils.getScreenWidth() is not picked up.
     */
    private static final int WIDTH_MATCH = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30f);
    private static final int EDGE = 1;

    private int tagHeight = 15;

    public ImageText imageText;
    public BitmapView imageView;
    public boolean isTouch;
    public RectF rect;
    public RectF rectRight;
    public RectF rectLeft;

    public void init(Bitmap afterBitmap) {

        // Integer arithmetic runs left to right: with WIDTH_MATCH at 990, 15 * 990 = 14850, then /
        // 52 = 285, * 2 = 570 and / 3 = 190 px.
        height = tagHeight * WIDTH_MATCH / 52 * 2 / 3;
        // For example, a 400x200 bitmap gets width 400 * 190 / 200 = 380; a bitmap of height 0
        // makes this division throw ArithmeticException.
        width = afterBitmap.getWidth() * height / afterBitmap.getHeight();
        bitmap = ImageUtils.scale(afterBitmap, width, height);

        matrix = new Matrix();
        marginLeft = 0;
        marginTop = 0;
        centerX = width / 2 + marginLeft;
        centerY = height / 2 + marginTop;
        isTouch = false;

        rect = new RectF(-EDGE, -EDGE, width + EDGE, height + EDGE);
        // Only two corner squares exist here, top-right and top-left, each of side 2 * EDGE_RIGHT
        // around its corner; unlike rect, they are not grown by EDGE.
        rectRight = new RectF(width - EDGE_RIGHT, -EDGE_RIGHT, width + EDGE_RIGHT, EDGE_RIGHT);
        rectLeft = new RectF(-EDGE_RIGHT, -EDGE_RIGHT, EDGE_RIGHT, EDGE_RIGHT);
    }

    public ImageTagCanvas(Bitmap bitmap, Context context) {

        Bitmap oldBitmap = bitmap;

        init(oldBitmap);
        type = TYPE_IMAGE;
        imageView = new BitmapView(context, this.bitmap);

    }

    public void setCenterXY() {
        RectF dst = MatrixUtils.mapRect(rect, matrix);
        centerX = (int) dst.centerX();
        centerY = (int) dst.centerY();
    }

    public ImageTagCanvas(Context context, int resId) {
        init(BitmapUtil.loadBitmap(context, resId));
        type = TYPE_TEXT;
        imageText = new ImageText(context, bitmap);
    }

    public ImageTagCanvas(Context context, int emojiId, int test) {
        Bitmap oldBitmap = BitmapFactory.decodeResource(context.getResources(), emojiId);
        init(oldBitmap);
        type = TYPE_EMOY;
        imageView = new BitmapView(context, this.bitmap);
    }
}
