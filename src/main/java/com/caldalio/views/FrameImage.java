/*
 * Hosts a list of ImageCanvas items, each with its own Matrix, draws them over the view, and lets
 * the user select, drag, pinch-scale, handle-scale, rotate and delete them. On DOWN, onTouchEvent
 * hit-tests each item's mapped rect and its right, bottom and left handle rects to pick a mode,
 * then copies the chosen item's matrix into baseMatrix. Every MOVE rebuilds the matrix from that
 * copy, so changes never add up across events. Lifting a finger resets the mode and calls
 * updateBounds. updateBounds tracks the lowest item bottom, which sets where the next added item
 * goes and is reported through OnImageLabelListener together with that item's top.
 */
package com.caldalio.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.caldalio.entity.ImageCanvas;
import com.caldalio.listener.OnImageLabelListener;
import com.caldalio.utils.LogUtil;
import com.caldalio.utils.MatrixUtils;

import java.util.ArrayList;
import java.util.List;

public class FrameImage extends FrameLayout {
    public FrameImage(Context context) {
        super(context);
        initResources();
    }

    public FrameImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources();
    }

    public FrameImage(Context context,  AttributeSet attrs,  int defStyle) {
        super(context, attrs, defStyle);
        initResources();
    }

    Matrix baseMatrix = new Matrix();
    private int contentWidth;//画布宽
    private int viewHeight;

    float startAngle = 0;
    /**
     * Reference length for scaling: the finger span in pinch mode, or the finger's distance from
     * the item centre in handle-scale mode. MOVE divides the current length by it.
     */
    float startScale = 1;
    PointF midPoint = new PointF(); // 存放双指放缩时两指的中点

    ImageCanvas selectedCanvas = null;
    Paint borderPaint = new Paint(); // 边框画笔
    private Bitmap rotateIcon; // 旋转图标
    private Bitmap deleteIcon; // 删除图标
    private Bitmap scaleIcon; // 缩放图标

    private static final int padding = ConvertUtils.dp2px(2);
    private static final int baseOffset = ConvertUtils.dp2px(20);
    /**
     * Y position for the next added item: the lowest item bottom plus 20dp. It is refreshed only
     * in updateBounds, and only while a listener is set.
     */
    private int bottomOffset = baseOffset;
    /**
     * Half the side of each drawn handle icon's square, in screen pixels, so the icons keep their
     * size however the item is scaled.
     */
    private static float handleRadius = ConvertUtils.dp2px(10);

    int downX = 0;
    int downY = 0;
    boolean touchable = false; // 是否处于可调整状态
    int mode = 0;  // 0：不操作状态 1：拖动状态 2：双指放缩 3：拖拽缩放 4：旋转


    private List<ImageCanvas> canvases = new ArrayList<>();

    private OnImageLabelListener labelListener;

    private void initResources() {
        borderPaint.setColor(Color.RED);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(ConvertUtils.dp2px(2));

        rotateIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_label_rotate);
        // hideDelete has no initializer, so it is still false when the constructors call this, and
        // the delete icon is decoded.
        if (!hideDelete)
            deleteIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_label_delete);
        scaleIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_image_scale);
        setWillNotDraw(false);
    }

    private RectF handleRectAt(RectF baseRectF, Matrix mtx) {
        // Only the centre of the mapped handle rect is used; the icon square is built around that
        // centre in screen coordinates.
        RectF newRect = MatrixUtils.mapRect(baseRectF, mtx);
        RectF handle = new RectF();
        handle.left = newRect.centerX() - handleRadius;
        handle.top = newRect.centerY() - handleRadius;
        handle.right = newRect.centerX() + handleRadius;
        handle.bottom = newRect.centerY() + handleRadius;
        return handle;
    }

    public void addCanvas(ImageCanvas ic) {
        // Centres the item horizontally inside the padded width and puts its top at bottomOffset,
        // below the lowest existing item.
        ic.matrix.postTranslate(contentWidth / 2 - ic.width / 2, bottomOffset); // 默认放在指定区域的最后
        ic.setCenterXY();
        canvases.add(ic);
        updateBounds(false);
        invalidate();
    }

    public List<ImageCanvas> getFrameImageList() {
        return this.canvases;
    }

    public int getLastBottom() {
        int lastBottom = 0;
        if (null != canvases && canvases.size() > 0) {
            for (ImageCanvas ic : canvases) {
                RectF newRect = MatrixUtils.mapRect(ic.rect, ic.matrix);
                if (newRect.bottom > lastBottom)
                    lastBottom = (int) newRect.bottom;
            }
        }
        return lastBottom;
    }

    public List<ImageCanvas> getList() {
        return canvases;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // contentWidth is set only in onSizeChanged, so nothing is drawn before the first size
        // pass.
        if (contentWidth <= 0) return;    // 框架未初始化完成
        if (null != canvases && canvases.size() > 0) {
            for (ImageCanvas ic : canvases) {
                canvas.save();
                canvas.setMatrix(ic.matrix);
                // Types 0 and 2 are drawn through the item's imageView and every other type
                // through imageText, both under the item's matrix.
                if (ic.type != 0 && ic.type != 2) {
                    ic.imageText.draw(canvas);
                } else {
                    ic.imageView.draw(canvas);
                }
                canvas.restore();
                if (ic.isTouch && touchable) {
                    canvas.save();
                    canvas.setMatrix(ic.matrix);
                    canvas.drawRect(ic.rect, borderPaint);
                    canvas.restore();
                    // The handles are drawn after restore, in plain view coordinates, so they do
                    // not scale or rotate with the item: rotate at rectRight, delete at rectLeft
                    // and scale at rectBottom.
                    canvas.drawBitmap(rotateIcon, null, handleRectAt(ic.rectRight, ic.matrix), null);
                    if (!hideDelete)
                        canvas.drawBitmap(deleteIcon, null, handleRectAt(ic.rectLeft, ic.matrix), null);
                    canvas.drawBitmap(scaleIcon, null, handleRectAt(ic.rectBottom, ic.matrix), null);
                }
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        contentWidth = w - padding * 2;
        viewHeight = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        action = action & MotionEvent.ACTION_MASK;
        int offX = 0;
        int offY = 0;
        float currScale = 1;
        float baseScale = 0;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastDownTime = System.currentTimeMillis();
                downX = (int) event.getX();
                downY = (int) event.getY();

                boolean wasTouchable = touchable;
                touchable = false;
                if (null != canvases && canvases.size() > 0) {
                    // Every item is checked, so when several are hit, the last one in the list
                    // (the one drawn on top) becomes selectedCanvas. Items hit nowhere have
                    // isTouch cleared.
                    for (ImageCanvas ic : canvases) {
                        RectF rect = MatrixUtils.mapRect(ic.rect, ic.matrix);
                        if (rect.contains(downX, downY)) {
                            mode = 1;
                            ic.isTouch = true;
                            selectedCanvas = ic;
                            touchable = true;
                            continue;
                        }
                        rect = MatrixUtils.mapRect(ic.rectRight, ic.matrix);
                        if (rect.contains(downX, downY)) {
                            mode = 4;
                            selectedCanvas = ic;
                            touchable = true;
                            continue;
                        }
                        rect = MatrixUtils.mapRect(ic.rectBottom, ic.matrix);
                        if (rect.contains(downX, downY)) {
                            LogUtil.log("=======图片拉伸==========");
                            startScale = distanceFromCenter(event, ic);
                            mode = 3;
                            selectedCanvas = ic;
                            touchable = true;
                            continue;
                        }
                        rect = MatrixUtils.mapRect(ic.rectLeft, ic.matrix);
                        // Deleting needs three things: the delete icon is shown, the frame was
                        // already selectable before this press, and the item is already marked as
                        // touched. So a delete needs an earlier tap that selects the item. The
                        // loop breaks right after remove, because continuing a for-each over the
                        // changed list would throw ConcurrentModificationException.
                        if (!hideDelete && wasTouchable && ic.isTouch && rect.contains(downX, downY)) {
                            mode = 0;
                            canvases.remove(ic);
                            updateBounds(false);
                            touchable = true;
                            break;
                        }
                        ic.isTouch = false;
                    }
                }
                if (selectedCanvas != null) {
                    baseMatrix.set(selectedCanvas.matrix);
                    startAngle = angleFromCenter(event, selectedCanvas);
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                Log.e("ACTION_POINTER_DOWN", "ACTION_MOVE ACTION_DOWN ACTION_POINTER_DOWN");
                mode = 2;
                // A second finger switches to pinch mode from whatever mode was active. Scaling
                // still pivots on the item centre; midPoint is only stored.
                startScale = fingerSpan(event);
                computeMidpoint(midPoint, event);
                if (selectedCanvas != null)
                    baseMatrix.set(selectedCanvas.matrix);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Lets the parent intercept again, ending the claim made on the first MOVE.
                getParent().requestDisallowInterceptTouchEvent(false);
                mode = 0;
                updateBounds(true);
                break;
            case MotionEvent.ACTION_UP:
                if (!hideDelete) {
                    lastUpTime = System.currentTimeMillis();
                    // A press of at most 200 ms counts as a click. If the frame is selectable and
                    // this click comes within 300 ms of the previous one, it is a double tap: it
                    // goes to onCanvasTouched and clears the timestamps. Otherwise it is a single
                    // click and goes to onCanvasSelected. Example: clicks ending at 900 and 1150
                    // ms are 250 ms apart, so the second is a double tap. Both calls need
                    // labelListener to be set.
                    if (lastUpTime - lastDownTime <= 200) {
                        long a = (lastUpTime - lastClickTime);
                        if (touchable && a <= 300) {
                            lastClickTime = -1;
                            lastDownTime = -1;
                            lastUpTime = -1;
                            labelListener.onCanvasTouched(selectedCanvas);
                        } else {
                            lastClickTime = lastUpTime;
                            labelListener.onCanvasSelected(selectedCanvas);
                        }
                    }
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                mode = 0;
                updateBounds(true);
                break;

            case MotionEvent.ACTION_MOVE:
                // Stops a scrolling parent from taking over the gesture once the finger moves.
                getParent().requestDisallowInterceptTouchEvent(true);

                if (selectedCanvas != null) {
                    Matrix mt = new Matrix();  // 基于按下时的矩阵计算放缩、移动和旋转
                    mt.set(baseMatrix);

                    if (mode == 2) {
                        baseScale = fingerSpan(event);
                        // Example: fingers 200 px apart at pointer down and 300 px apart now give
                        // a scale of 1.5 about the item centre.
                        currScale = baseScale / startScale;

                        mt.postScale(currScale, currScale, selectedCanvas.centerX, selectedCanvas.centerY);
                        selectedCanvas.matrix.set(mt);
                    } else if (mode == 3) {
                        offX = (int) event.getX() - downX;
                        offY = (int) event.getY() - downY;
                        try {
                            currScale = distanceFromCenter(event, selectedCanvas) / startScale;
                            mt.postScale(currScale, currScale, selectedCanvas.centerX, selectedCanvas.centerY);
                            selectedCanvas.matrix.set(mt);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    } else if (mode == 1) {
                        offX = (int) (event.getX() - downX);
                        offY = (int) (event.getY() - downY);
                        mt.postTranslate(offX, offY);
                        selectedCanvas.matrix.set(mt);
                        // setCenterXY is called only after a drag and in addCanvas. Scale and
                        // rotate pivot on centerX/centerY, a point those transforms leave in
                        // place.
                        selectedCanvas.setCenterXY();
                    } else if (mode == 4) {
                        Log.e("ACTION_MOVE", "ACTION_MOVE ACTION_DOWN ACTION_MOVE");
                        float currAngle = angleFromCenter(event, selectedCanvas);
                        // Angles come from atan2 in degrees, with y pointing down. Example: a
                        // finger that starts to the right of the centre (0°) and moves below it
                        // (90°) rotates the item 90° clockwise from its copied matrix.
                        float offAngle = currAngle - startAngle;
                        mt.postRotate(offAngle, selectedCanvas.centerX, selectedCanvas.centerY);
                        selectedCanvas.matrix.set(mt);
                    }
                    Log.e("ACTION_MOVE", "ACTION_MOVE ACTION_DOWN ACTION_MOVE matrix : " + mt);
                }

                break;
        }

        invalidate();
        // Returning false when no mode is active, such as after a press that hit nothing or a
        // delete, drops the rest of that gesture from this view.
        return mode == 0 ? false : true;
    }

    public void setImageTouch(boolean boo) {
        touchable = boo;
    }

    public void setOnImageLabelListener(OnImageLabelListener l) {
        this.labelListener = l;
    }

    private float fingerSpan(MotionEvent event) {
        // Needs at least two pointers; it is called only on pointer down and in pinch mode.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private float distanceFromCenter(MotionEvent event, ImageCanvas canvas) {
        float level = 0;
        if (canvas != null) {
            // Uses the first pointer, and returns 0 when no item is given.
            float x = event.getX(0) - canvas.centerX;
            float y = event.getY(0) - canvas.centerY;
            level = (float) Math.sqrt(x * x + y * y);
        }
        return level;
    }

    private void computeMidpoint(PointF point, MotionEvent event) {
        float x = (event.getX(0) + event.getX(1)) / 2;
        float y = (event.getY(0) + event.getY(1)) / 2;
        point.set(x, y);
    }

    private float angleFromCenter(MotionEvent event, ImageCanvas canvas) {
        double x = event.getX() - canvas.centerX;
        double y = event.getY() - canvas.centerY;
        return (float) Math.toDegrees(Math.atan2(y, x));
    }

    public void setmList(List<ImageCanvas> canvases) {
        // Keeps the caller's list itself, so later adds and removals here change that list.
        // replaceCanvases instead copies into the current list.
        this.canvases = canvases;
    }

    public void removeLastCanvas() {
        if (canvases != null && canvases.size() > 0)
            canvases.remove(canvases.size() - 1);
        updateBounds(false);
        invalidate();
    }

    public void replaceCanvases(List<ImageCanvas> list) {
        canvases.clear();
        for (ImageCanvas it : list) {
            canvases.add(it);
        }
        updateBounds(true);
        invalidate();
    }


    private long lastDownTime = -1;
    private long lastUpTime = -1;
    private long lastClickTime = -1;
    private boolean hideDelete;


    private int lastTop;

    public void addCanvasWithDeleteFlag(ImageCanvas ic, boolean isHide) {
        // The flag applies to the whole frame, not just this item: it hides every delete icon and
        // turns off both deletion and the tap callbacks.
        hideDelete = isHide;
        addCanvas(ic);
    }

    /**
     * 更新画布边界
     *
     * @param autoTop 自调整
     */
    private void updateBounds(boolean autoTop) {
        if (selectedCanvas != null)
            Log.e(FrameImage.class.getSimpleName(), "imageCanvas:" + selectedCanvas.toString());
        int lastBottom = 0;
        if (null != canvases && canvases.size() > 0) {
            for (ImageCanvas ic : canvases) {
                RectF newRect = MatrixUtils.mapRect(ic.rect, ic.matrix);
                // lastTop follows the item with the lowest bottom. With no items, lastBottom is 0
                // and lastTop keeps its previous value.
                if (newRect.bottom > lastBottom) {
                    lastBottom = (int) newRect.bottom;
                    lastTop = (int) newRect.top;
                }
            }
        }

        // When autoTop is requested and the lowest bottom is still above the view's height, -1 is
        // sent instead of a top.
        if (autoTop && lastBottom < viewHeight) {
            lastTop = -1;
        }

        // 底部位置变化时通知监听器
        if (labelListener != null && bottomOffset != lastBottom + baseOffset) {
            // Example: a lowest bottom of 400 px with a baseOffset of 60 px gives 460. The
            // listener is called only when this differs from the last value.
            bottomOffset = lastBottom + baseOffset;
            labelListener.onLayoutChanged(bottomOffset, lastTop);
        }
    }
}
