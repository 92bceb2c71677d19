/*
 * Draws an image and then, on top of it, column − 1 red dashed vertical lines that split its width
 * into equal columns; setColumn changes the count and redraws.
 */
package com.caldalio.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image with dashed lines that split it into the given number of columns, one per printed strip.
 */
public class ImageClipView extends ImageView {

    private final Paint linePaint = new Paint();
    private int column = 1;

    public ImageClipView(Context context) {
        this(context, null);
    }

    public ImageClipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.RED);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2);
        linePaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
    }

    public void setColumn(int column) {
        this.column = column;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 1; i < column; i++) {
            // Multiplies before dividing so the float keeps the fraction: width 300 and column 3
            // give lines at x = 100 and 200, and a column of 1 or less draws none.
            float x = (float) getWidth() * i / column;
            canvas.drawLine(x, 0, x, getHeight(), linePaint);
        }
    }
}
