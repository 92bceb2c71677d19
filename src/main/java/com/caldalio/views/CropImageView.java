/*
 * Draws a crop frame over a FIT_CENTER image and lets the user drag it. cropRect holds the frame
 * as fractions of the image's drawn rectangle. imageRect maps the drawable through the image
 * matrix on every draw and touch, so the frame follows the image at any view size. A touch moves
 * one or two edges, or the whole frame, clamped between 0 and the bounds point. The watcher gets
 * onCropEdgesChanged during a drag and onCropRectChanged on release.
 */
package com.caldalio.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * Shows an image with a crop frame over it. The frame is kept as fractions (0..1) of the shown
 * image; dragging an edge moves that edge, dragging inside moves the whole frame.
 */
public class CropImageView extends ImageView {

    /**
     * Edge drags keep right minus left, and bottom minus top, at least this far apart, so the
     * frame cannot turn inside out. On a 400 px wide image that is 20 px.
     */
    private static final float MIN_SIZE = 0.05f;

    /**
     * Fractions of the image, where (0, 0, 1, 1) is the whole image.
     */
    private final RectF cropRect = new RectF(0, 0, 1, 1);
    /**
     * During drags, the largest fraction allowed for right (x) and for bottom (y); left and top
     * are held at 0 or more.
     */
    private final PointF bounds = new PointF(1, 1);
    private final Paint framePaint = new Paint();
    private final Paint shadePaint = new Paint();
    /**
     * How close, in pixels, a touch must land to an edge to grab it.
     */
    private final float touchSlop = ConvertUtils.dp2px(24);
    private CropImageListener listener;
    private boolean dragLeft, dragTop, dragRight, dragBottom, dragAll;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(ConvertUtils.dp2px(2));
        // Half-transparent black, used to shade the image outside the frame.
        shadePaint.setColor(0x88000000);
    }

    /**
     * Sets the frame, as fractions of the image, that may not reach past the given bounds.
     */
    public void setCropAreaRect(RectF rect, PointF bounds) {
        // Neither the rect nor the bounds are clamped here; from then on, drags clamp against
        // them.
        this.bounds.set(bounds);
        cropRect.set(rect);
        invalidate();
    }

    public void setCropAreaRectWatcher(CropImageListener listener) {
        this.listener = listener;
    }

    public RectF getCropAreaRectF() {
        // Returns a copy, so a caller cannot change the frame without going through a setter.
        return new RectF(cropRect);
    }

    /**
     * Moves the frame and reports the new edges to the watcher.
     */
    public void setmCropRect(RectF rect) {
        cropRect.set(rect);
        if (listener != null) listener.onCropEdgesChanged(new RectF(cropRect));
    }

    /**
     * Moves the frame without telling the watcher.
     */
    public void setmCropRect1(RectF rect) {
        cropRect.set(rect);
    }

    /**
     * Where the image is drawn in this view.
     */
    private RectF imageRect() {
        Drawable drawable = getDrawable();
        // Without a drawable, the whole view counts as the image.
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        if (drawable != null) {
            rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // Mapping the intrinsic size through the image matrix gives the scaled, centred
            // rectangle. For example, a 1000x500 drawable in a 500x500 view with no padding maps
            // to 500x250 with its top at 125.
            getImageMatrix().mapRect(rect);
            // The image matrix works inside the padding, so the padding is added to reach view
            // coordinates.
            rect.offset(getPaddingLeft(), getPaddingTop());
        }
        return rect;
    }

    private RectF frameRect(RectF image) {
        // For example, a cropRect left of 0.25 on an image 400 wide that starts at x 50 gives a
        // frame left of 150.
        return new RectF(image.left + cropRect.left * image.width(), image.top + cropRect.top * image.height(),
                image.left + cropRect.right * image.width(), image.top + cropRect.bottom * image.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF image = imageRect();
        RectF frame = frameRect(image);
        // Four bands shade the outside of the frame: full width above it and below it, then the
        // left and right pieces between its top and bottom, so no area is shaded twice.
        canvas.drawRect(image.left, image.top, image.right, frame.top, shadePaint);
        canvas.drawRect(image.left, frame.bottom, image.right, image.bottom, shadePaint);
        canvas.drawRect(image.left, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, image.right, frame.bottom, shadePaint);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        RectF image = imageRect();
        // Before layout, or with an empty image, touches are refused; this also keeps the
        // divisions below from dividing by zero.
        if (image.width() <= 0 || image.height() <= 0) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                RectF frame = frameRect(image);
                // Left wins over right and top over bottom when both are within the slop, which
                // happens on a frame narrower than twice the slop. A touch near a corner sets one
                // horizontal and one vertical edge, so both move together.
                dragLeft = Math.abs(x - frame.left) < touchSlop;
                dragRight = !dragLeft && Math.abs(x - frame.right) < touchSlop;
                dragTop = Math.abs(y - frame.top) < touchSlop;
                dragBottom = !dragTop && Math.abs(y - frame.bottom) < touchSlop;
                // A touch inside the frame but away from every edge moves the whole frame.
                dragAll = !(dragLeft || dragRight || dragTop || dragBottom) && frame.contains(x, y);
                lastX = x;
                lastY = y;
                // Returning false for a touch outside the frame and its edges means the rest of
                // that gesture is not delivered to this view.
                return dragAll || dragLeft || dragRight || dragTop || dragBottom;
            case MotionEvent.ACTION_MOVE:
                // Pixel movement becomes a fraction of the image: 40 px across a 400 px wide image
                // is 0.1.
                float dx = (x - lastX) / image.width();
                float dy = (y - lastY) / image.height();
                lastX = x;
                lastY = y;
                if (dragAll) {
                    // The shift is clamped so the frame keeps its size and stays between 0 and the
                    // bounds. With left 0.1, right 0.8, bounds.x 1 and dx 0.3, dx becomes min(0.2,
                    // 0.3) = 0.2, so the frame ends up from 0.3 to 1.0.
                    dx = Math.max(-cropRect.left, Math.min(bounds.x - cropRect.right, dx));
                    dy = Math.max(-cropRect.top, Math.min(bounds.y - cropRect.bottom, dy));
                    cropRect.offset(dx, dy);
                } else {
                    // Each edge is clamped to its limit and kept MIN_SIZE away from the opposite
                    // edge. With left 0.5, right 0.6 and dx 0.2, left becomes max(0, min(0.55,
                    // 0.7)) = 0.55.
                    if (dragLeft) cropRect.left = Math.max(0, Math.min(cropRect.right - MIN_SIZE, cropRect.left + dx));
                    if (dragRight) cropRect.right = Math.min(bounds.x, Math.max(cropRect.left + MIN_SIZE, cropRect.right + dx));
                    if (dragTop) cropRect.top = Math.max(0, Math.min(cropRect.bottom - MIN_SIZE, cropRect.top + dy));
                    if (dragBottom) cropRect.bottom = Math.min(bounds.y, Math.max(cropRect.top + MIN_SIZE, cropRect.bottom + dy));
                }
                // The edges are reported on every move, and the full rect is reported again on
                // release or cancel.
                if (listener != null) listener.onCropEdgesChanged(new RectF(cropRect));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onCropRectChanged(new RectF(cropRect));
                return true;
        }
        // Other actions, such as a second finger going down, are taken without changing the frame.
        return true;
    }

    public interface CropImageListener {
        void onCropRectChanged(RectF rect);

        void onCropEdgesChanged(RectF rect);
    }
}
