/*
 * Draws a bitmap at the view's origin and one line of text over it, centred vertically and placed
 * left, centre or right by the stored alignment. The text size starts at a third of the bitmap
 * height and can be changed through the setters. Nothing is drawn while the bitmap is null or
 * recycled.
 */
package com.caldalio.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

/**
 * A label bitmap with a line of text on it; the label frames place it through the canvas matrix.
 * The alignment is kept as 0 (left), 1 (centre) or 2 (right).
 */
public class ImageText extends View {

    private final Bitmap bitmap;
    private final Paint paintText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText = "";
    private int textAlign = 1;

    public ImageText(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        paintText.setColor(Color.BLACK);
        paintText.setTextSize(bitmap == null ? 24 : bitmap.getHeight() / 3f);
    }

    public Paint getPaintText() {
        return paintText;
    }

    public void setPaintTextSize(float size) {
        paintText.setTextSize(size);
    }

    public void setTextSkewX(boolean skew) {
        paintText.setTextSkewX(skew ? -0.25f : 0);
    }

    public void setUnderlineText(boolean underline) {
        paintText.setUnderlineText(underline);
    }

    /**
     * Takes a horizontal Gravity.
     */
    public void setTextAlign(int gravity) {
        // Any gravity other than centre-horizontal, right or end maps to left (0), including LEFT,
        // START and combined values such as CENTER.
        if (gravity == Gravity.CENTER_HORIZONTAL) {
            textAlign = 1;
        } else if (gravity == Gravity.RIGHT || gravity == Gravity.END) {
            textAlign = 2;
        } else {
            textAlign = 0;
        }
    }

    public int getTextAlign() {
        return textAlign;
    }

    public String getmText() {
        return mText;
    }

    public void setmText(String text) {
        mText = text == null ? "" : text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || bitmap.isRecycled()) return;
        canvas.drawBitmap(bitmap, 0, 0, null);
        if (TextUtils.isEmpty(mText)) return;
        int width = bitmap.getWidth();
        // Left and right text are inset by a twentieth of the bitmap width, so a 200-pixel bitmap
        // leaves a 10-pixel margin.
        float pad = width / 20f;
        float x;
        if (textAlign == 1) {
            paintText.setTextAlign(Paint.Align.CENTER);
            x = width / 2f;
        } else if (textAlign == 2) {
            paintText.setTextAlign(Paint.Align.RIGHT);
            x = width - pad;
        } else {
            paintText.setTextAlign(Paint.Align.LEFT);
            x = pad;
        }
        Paint.FontMetrics fm = paintText.getFontMetrics();
        // Ascent is negative, so subtracting the mean of ascent and descent puts the middle of the
        // glyphs on the bitmap's middle line.
        float y = bitmap.getHeight() / 2f - (fm.ascent + fm.descent) / 2;
        canvas.drawText(mText, x, y, paintText);
    }
}
