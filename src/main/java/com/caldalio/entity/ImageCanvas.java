/*
 * Models one placed item on an editing canvas: its bitmap, size, transformation matrix, centre and
 * hit rectangles. Each constructor first runs init to size the bitmap and reset the placement. It
 * then sets type and wraps this.bitmap in a BitmapView for image and emoji items, or in an
 * ImageText for resource text. setCenterXY recomputes the centre from the matrix, so centerX and
 * centerY follow a transformation only after it is called.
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

public class ImageCanvas {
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
    private static final int EDGE_RIGHT = ConvertUtils.dp2px(20f);
    private static final int EDGE = 1;
    private static final int PADDING = ConvertUtils.dp2px(30f);

    public ImageText imageText;
    public BitmapView imageView;
    public boolean isTouch;
    public RectF rect;
    public RectF rectRight;
    public RectF rectLeft;
    public RectF rectBottom;


    /**
     * Calling init again discards any transformation, because it builds a new identity Matrix and
     * resets the margins, the centre and isTouch.
     */
    public void init(Bitmap afterBitmap){

        // Only bitmaps wider than ScreenUtils.getScreenWidth() - 2 * PADDING are scaled, and then to width ScreenUtils.getScreenWidth() - 3 *
        // PADDING. Narrower ones are kept as the same object.
        if (afterBitmap.getWidth() > ScreenUtils.getScreenWidth() - PADDING * 2) {
            width = ScreenUtils.getScreenWidth() - PADDING * 3;
            // Keeps the aspect ratio using integer division: on a 1080 px screen with PADDING at
            // 90 px, a 1200x800 bitmap is wider than 900, so width = 1080 - 270 = 810 and height =
            // 810 * 800 / 1200 = 540.
            height = width * afterBitmap.getHeight() / afterBitmap.getWidth();
            bitmap = ImageUtils.scale(afterBitmap, width, height);
        } else {
            width = afterBitmap.getWidth();
            height = afterBitmap.getHeight();
            bitmap = afterBitmap;
        }

        matrix = new Matrix();
        marginLeft = 0;
        marginTop = 0;
        centerX = width / 2 + marginLeft;
        centerY = height / 2 + marginTop;
        isTouch = false;
        // rect is the item's own bounds in unmapped coordinates, grown by one pixel on each side;
        // the three squares below, each of side 2 * EDGE_RIGHT, are centred on the top-left,
        // top-right and bottom-right corners.
        rect = new RectF(-EDGE, -EDGE, width + EDGE, height + EDGE);
        rectLeft = new RectF(-EDGE_RIGHT, -EDGE_RIGHT, EDGE_RIGHT, EDGE_RIGHT);
        rectRight = new RectF(width - EDGE_RIGHT, -EDGE_RIGHT, width + EDGE_RIGHT, EDGE_RIGHT);
        rectBottom = new RectF(width - EDGE_RIGHT, height - EDGE_RIGHT, width + EDGE_RIGHT, height + EDGE_RIGHT);
    } 

    public ImageCanvas(Bitmap bitmap, Context context) {

        Bitmap oldBitmap = bitmap;

        init(oldBitmap);
        type = TYPE_IMAGE;

        // Uses this.bitmap, the possibly scaled result of init, not the constructor argument.
        imageView = new BitmapView(context, this.bitmap);

    }

    public void setCenterXY(){
        // The centre is taken from rect after MatrixUtils.mapRect applies the matrix, then
        // truncated to int.
        RectF dst = MatrixUtils.mapRect(rect, matrix);
        centerX = (int) dst.centerX();
        centerY = (int) dst.centerY();
    }

    public ImageCanvas(Context context, int resId) {
        init(BitmapUtil.loadBitmap(context, resId));
        type = TYPE_TEXT;
        imageText = new ImageText(context, bitmap);
    }

    public ImageCanvas(Context context, int emojiId, int test) {
        Bitmap oldBitmap = BitmapFactory.decodeResource(context.getResources(), emojiId);

        init(oldBitmap);

        type = TYPE_EMOY;
        imageView = new BitmapView(context, this.bitmap);
    }

    @Override
    public String toString() {
        return "ImageCanvas{" +
                "matrix=" + matrix +
                ", type=" + type +
                ", width=" + width +
                ", height=" + height +
                ", marginLeft=" + marginLeft +
                ", marginTop=" + marginTop +
                ", centerX=" + centerX +
                ", centerY=" + centerY +
                ", bitmap=" + bitmap +
                ", imageText=" + imageText +
                ", imageView=" + imageView +
                ", isTouch=" + isTouch +
                ", rect=" + rect +
                ", rectRight=" + rectRight +
                ", rectLeft=" + rectLeft +
                ", rectBottom=" + rectBottom +
                '}';
    }
}
