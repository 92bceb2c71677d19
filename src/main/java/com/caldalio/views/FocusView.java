/*
 * Each time the finger lifts, the square is centred at the lift point. A scale animation then
 * shrinks the whole view from 1.3 to 1 around that point over 300 ms. centerX and fadeOutAnimator
 * are visible to the package, and FocusFadeOutListener sets centerX back to -1 when the fade ends,
 * so onDraw then draws nothing.
 */
package com.caldalio.views;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * Camera focus mark: a tap shows a square at the touch point that shrinks, then fades out.
 */
public class FocusView extends View {

    ObjectAnimator fadeOutAnimator;
    private final Paint paint = new Paint();
    /**
     * Half of the square's side, so the mark is 72 dp across.
     */
    private final float half = ConvertUtils.dp2px(36);
    /**
     * A value of -1 means there is no mark. It is visible to the package so the fade-out listener
     * can reset it.
     */
    float centerX = -1;
    private float centerY = -1;

    public FocusView(Context context) {
        this(context, null);
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ConvertUtils.dp2px(1.5f));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift places the mark, so a drag shows it once, at the point where the finger
        // left.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            centerX = event.getX();
            centerY = event.getY();
            ObjectAnimator focus = ObjectAnimator.ofPropertyValuesHolder(this,
                    PropertyValuesHolder.ofFloat("scaleX", 1.3f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.3f, 1f));
            focus.setDuration(300);
            focus.addListener(new FocusAnimatorListener(this));
            // Putting the pivot at the touch point makes the view scale around the mark, so the
            // square shrinks in place.
            setPivotX(centerX);
            setPivotY(centerY);
            focus.start();
        }
        // Returning true claims the gesture from ACTION_DOWN onward, which is needed for ACTION_UP
        // to reach this view.
        return true;
    }

    /**
     * The square stays drawn until the fade-out that follows.
     */
    void onFocusAnimationEnd() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (centerX < 0) return;
        canvas.drawRect(centerX - half, centerY - half, centerX + half, centerY + half, paint);
    }
}
