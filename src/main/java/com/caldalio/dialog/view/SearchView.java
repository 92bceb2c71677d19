/*
 * Inflates R.layout.dialog_search through the AbsLayout base; all three constructors pass straight
 * to the base.
 */
package com.caldalio.dialog.view;

import android.content.Context;
import android.util.AttributeSet;

import com.benyou.luckprint.R;
import com.caldalio.views.AbsLayout;

public class SearchView extends AbsLayout {
    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Left empty, so no child view of the inflated layout is looked up or given a listener here.
     */
    @Override
    public void initView(Context context, AttributeSet attrs, int defStyleAttr) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_search;
    }
}
