/*
 * Touch input builds Stroke objects into strokes, and onDraw replays that list in order, so later
 * strokes cover earlier ones. undo and redo move the last stroke between strokes and undone, which
 * work like two stacks. A new stroke clears undone, so the redo history is lost.
 */
package com.caldalio.graffiti;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.caldalio.entity.event.EraserEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Eraser layer over an image: while graffitiable, a finger paints white strokes of the pen size.
 * Strokes can be undone and redone; each finished stroke posts an EraserEvent. The layer holds
 * only the strokes, on a transparent ground: the picture under it shows through.
 */
public class GraffitiView extends View {

    private boolean graffitiable;
    /**
     * Read only when a stroke starts, so a change affects the next stroke and not one already
     * drawn or in progress.
     */
    private float penSize = 30;
    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Stroke> undone = new ArrayList<>();
    /**
     * The stroke being drawn. It is already in strokes, so it shows while the finger moves, and it
     * is null between gestures.
     */
    private Stroke current;

    public GraffitiView(Context context) {
        this(context, null);
    }

    public GraffitiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackgroud(Bitmap background) {
        invalidate();
    }

    public void setGraffitiable(boolean graffitiable) {
        this.graffitiable = graffitiable;
    }

    public void setPenSize(float penSize) {
        this.penSize = penSize;
    }

    public boolean canUndo() {
        return !strokes.isEmpty();
    }

    public boolean canRedo() {
        return !undone.isEmpty();
    }

    public void undo() {
        if (canUndo()) {
            // Example: with strokes A and B, undo leaves strokes [A] and undone [B], and redo puts
            // B back on top.
            undone.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    public void redo() {
        if (canRedo()) {
            strokes.add(undone.remove(undone.size() - 1));
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go on to other views, and this view then gets no more
        // events from that gesture.
        if (!graffitiable) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke(penSize);
                current.path.moveTo(event.getX(), event.getY());
                strokes.add(current);
                // Example: draw A and B, undo B, then draw C. B can no longer be redone.
                undone.clear();
                // Stops a scrolling parent from taking over the gesture mid-stroke, and is
                // released on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) current.path.lineTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                current = null;
                getParent().requestDisallowInterceptTouchEvent(false);
                // Posted on cancel as well as on lift, once for each finished gesture.
                EventBus.getDefault().post(new EraserEvent());
                break;
        }
        invalidate();
        // Returning true is needed to keep receiving the move and up events of the gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
    }

    private static class Stroke {
        final Path path = new Path();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        /**
         * Each stroke owns its Paint, so its width stays fixed whatever pen size is set later.
         */
        Stroke(float size) {
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(size);
        }
    }
}
