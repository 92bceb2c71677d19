/*
 * Inflates dialog_subject_del_select, makes itself the listener of the cancel and confirm text
 * views, and relays each tap to the inherited clickListener.
 */
package com.caldalio.dialog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.caldalio.views.AbsLayout;

public class SubjectDelSelectView extends AbsLayout implements View.OnClickListener {
    public SubjectDelSelectView(Context context) {
        super(context);
    }

    /**
     * Both buttons share this view as their listener, so onClick gets the tapped view and the
     * outside listener must check its id to tell cancel from confirm.
     */
    @Override
    public void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        TextView tvCancelText = findViewById(R.id.tv_cancle);
        TextView tvDeleteText = findViewById(R.id.tv_sure);
        tvCancelText.setOnClickListener(this);
        tvDeleteText.setOnClickListener(this);
    }

    /**
     * A tap is dropped with no effect while clickListener is null.
     */
    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onViewClick(v);
        }
    }

    public SubjectDelSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubjectDelSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_subject_del_select;
    }
}
