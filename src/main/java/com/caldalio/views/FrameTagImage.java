package com.caldalio.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.caldalio.entity.ImageTagCanvas;
import com.caldalio.listener.ImageLabelListener;
import com.caldalio.utils.MatrixUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the ImageTagCanvas items of one tag through their own matrices. A touched item can be
 * dragged; taps and double taps are reported to the listener.
 */
public class FrameTagImage extends FrameLayout {

    private List<ImageTagCanvas> canvases = new ArrayList<>();
    private ImageLabelListener labelListener;
    private ImageTagCanvas selectedCanvas;
    private final Matrix baseMatrix = new Matrix();
    private final Paint borderPaint = new Paint();
    private int downX;
    private int downY;
    private long lastDownTime = -1;
    private long lastClickTime = -1;

    public FrameTagImage(Context context) {
        this(context, null);
    }

    public FrameTagImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setColor(Color.RED);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        setWillNotDraw(false);
    }

    public void setOnImageLabelListener(ImageLabelListener l) {
        this.labelListener = l;
    }

    /**
     * The given list itself is kept, so the caller's later changes show on the next draw.
     */
    public void setmList(List<ImageTagCanvas> canvases) {
        this.canvases = canvases;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvases == null) return;
        for (ImageTagCanvas ic : canvases) {
            canvas.save();
            canvas.concat(ic.matrix);
            // Text tags draw their imageText; images and emojis draw their imageView.
            if (ic.type == ImageTagCanvas.TYPE_TEXT) {
                ic.imageText.draw(canvas);
            } else {
                ic.imageView.draw(canvas);
            }
            if (ic.isTouch) {
                canvas.drawRect(ic.rect, borderPaint);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastDownTime = System.currentTimeMillis();
                downX = (int) event.getX();
                downY = (int) event.getY();
                // The last canvas under the finger is selected, the others lose their mark.
                selectedCanvas = null;
                if (canvases != null) {
                    for (ImageTagCanvas ic : canvases) {
                        RectF rect = MatrixUtils.mapRect(ic.rect, ic.matrix);
                        ic.isTouch = rect.contains(downX, downY);
                        if (ic.isTouch) selectedCanvas = ic;
                    }
                }
                if (selectedCanvas != null) {
                    baseMatrix.set(selectedCanvas.matrix);
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (selectedCanvas != null) {
                    Matrix mt = new Matrix(baseMatrix);
                    mt.postTranslate(event.getX() - downX, event.getY() - downY);
                    selectedCanvas.matrix.set(mt);
                    selectedCanvas.setCenterXY();
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                // A press of 200 ms or less is a tap; a second tap within 300 ms is a double tap.
                long upTime = System.currentTimeMillis();
                if (labelListener != null && upTime - lastDownTime <= 200) {
                    if (selectedCanvas != null && upTime - lastClickTime <= 300) {
                        lastClickTime = -1;
                        labelListener.onTagDoubleClick(selectedCanvas);
                    } else {
                        lastClickTime = upTime;
                        labelListener.onTagClick(selectedCanvas);
                    }
                }
                break;
        }
        invalidate();
        return true;
    }
}
