/*
 * Subclasses supply a layout id and an initView step. The base constructor inflates the layout as
 * children of this FrameLayout before initView runs, so initView can look up the inflated views.
 * The two listeners are only stored here, and subclasses decide when to call them.
 */
package com.caldalio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Base of the dialog content views: inflates getLayoutId() into itself, then calls initView.
 * Button clicks go to the click listener, entered data to the data listener.
 */
public abstract class AbsLayout extends FrameLayout {

    protected ClickCallback clickListener;
    protected SubjectDataCallback resultListener;

    public AbsLayout(Context context) {
        this(context, null);
    }

    public AbsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getLayoutId and initView run inside the superclass constructor, before the subclass's
        // own field initializers run. They must therefore not rely on subclass fields.
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        initView(context, attrs, defStyleAttr);
    }

    public abstract int getLayoutId();

    public abstract void initView(Context context, AttributeSet attrs, int defStyleAttr);

    public void setClickListener(ClickCallback clickListener) {
        this.clickListener = clickListener;
    }

    public void setDataCallBackListener(SubjectDataCallback resultListener) {
        this.resultListener = resultListener;
    }

    public interface ClickCallback {
        void onViewClick(View view);
    }

    public interface SubjectDataCallback {
        void onResult(View view, Object data);
    }
}
