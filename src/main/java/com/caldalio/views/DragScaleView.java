/*
 * Turns a one-finger drag into a rotation of the touched view about its own centre. onTouch
 * snapshots the view's layout bounds, its parent's on-screen origin and the view's current
 * rotation on ACTION_DOWN. On each ACTION_MOVE, handleMove measures the signed angle swept around
 * that centre between the previous and the current raw pointer positions, and adds it to the
 * running rotation. These fields are shared between the two methods, so a DOWN must come before
 * the MOVEs for the centre and the starting rotation to be valid.
 */
package com.caldalio.views;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class DragScaleView extends AppCompatImageView implements View.OnTouchListener {

    public DragScaleView(Context context) {
        super(context);
    }

    public DragScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Last raw screen position of the pointer. Each MOVE measures its angle from here and then
     * overwrites it, so the rotation builds up in small steps.
     */
    protected int lastX;
    protected int lastY;
    protected int viewLeft, viewRight, viewTop, viewBottom;
    private int parentScreenX, parentScreenY;
    private float rotation = 0;
    private static String logTag = "sxlwof";

    protected void handleMove(View view, MotionEvent event, int action) {
        switch (action) {
            case MotionEvent.ACTION_MOVE:

                int dx = (int) event.getRawX() - lastX;
                int dy = (int) event.getRawY() - lastY;
                // Centre of the view in screen coordinates: the parent origin, plus the layout
                // left/top, plus half the width/height. Translation and the rotation itself are
                // not included, so the pivot stays fixed for the whole gesture.
                Point point = new Point(parentScreenX + viewLeft + (viewRight - viewLeft) / 2, parentScreenY + viewTop + (viewBottom - viewTop) / 2);
                Point point1 = new Point(lastX, lastY);
                Point point2 = new Point((int) event.getRawX(), (int) event.getRawY());
                rotation += angleBetween(point, point1, point2);
                view.setRotation(rotation);
                lastX = (int) event.getRawX();// 记录移动后的位置
                lastY = (int) event.getRawY();
                break;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        action = action & MotionEvent.ACTION_MASK;

        if (action == MotionEvent.ACTION_DOWN) {
            viewLeft = view.getLeft();
            viewRight = view.getRight();
            viewTop = view.getTop();
            viewBottom = view.getBottom();
            if (view.getParent() instanceof View) {
                View parent = (View) view.getParent();
                int[] parentLocation = new int[2];
                parent.getLocationOnScreen(parentLocation);
                // Subtracting the scroll offsets turns the parent's screen position into the
                // screen position of its content origin, which is the space getLeft and getTop are
                // measured in.
                parentScreenX = parentLocation[0] - parent.getScrollX();
                parentScreenY = parentLocation[1] - parent.getScrollY();
            } else {
                parentScreenX = 0;
                parentScreenY = 0;
            }
            lastY = (int) event.getRawY();// 记录按下时的坐标
            lastX = (int) event.getRawX();
            rotation = view.getRotation();
            Log.d(logTag, "ACTION_DOWN: "+rotation);

        }
        handleMove(view, event, action);
        invalidate();
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    /**
     * 计算以 point 为中心，从 point1 转到 point2 所经过的角度（单位：度）
     *
     * @return 叉积为正时返回正值，否则返回负值
     */
    public float angleBetween(Point point, Point point1, Point point2) {
        // Uses the law of cosines on the triangle point, point1, point2 and clamps the cosine to
        // [-1, 1] against float rounding before acos; the sign comes from the 2D cross product.
        // Example: centre (0,0), point1 (10,0), point2 (0,10) give cross = 100 > 0, l0 = l1 = 100
        // and |point2-point1|² = 200, so the cosine is 0 and the result is +90. With y pointing
        // down that is a clockwise turn, the same sign View.setRotation uses. A zero-length arm
        // returns 0.
        float xms = point1.x - point.x;
        float yms = point1.y - point.y;
        float xns = point2.x - point.x;
        float yns = point2.y - point.y;
        float l0 = xms * xms + yms * yms;
        float l1 = xns * xns + yns * yns;
        if (l0 == 0 || l1 == 0) {
            return 0;
        }
        boolean flag = (point1.x - point.x) * (point2.y - point.y) - (point1.y - point.y) * (point2.x - point.x) > 0;
        double a = (l0 + l1 - (((point2.x - point1.x) * (point2.x - point1.x)) + (((point2.y - point1.y)) * (point2.y - point1.y)))) / ((double) 2 * Math.sqrt(l0) * Math.sqrt(l1));
        if (a > 1.0) {
            a = 1.0;
        } else if (a < -1.0) {
            a = -1.0;
        }
        double angleHuDu = Math.acos(a);
        if (flag) {
            return (float) Math.toDegrees((angleHuDu));
        } else {
            return (float) -Math.toDegrees((angleHuDu));
        }
    }
}
