/*
 * Same compound view as ViewReturnDetail over the view_return_detail2 layout, except that setData
 * puts the whole address into tvAdress and never fills tvAdress2.
 */
package com.caldalio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.benyou.luckprint.R;
import com.caldalio.entity.ReturnCard;
import com.caldalio.utils.ColorUtils;

public class ViewReturnDetail2 extends ConstraintLayout {

    TextView tvOrder;
    TextView tvContact;
    TextView tvId;
    TextView tvName;
    TextView tvAdress;
    TextView tvContent;
    TextView tvRetrun;
    TextView tvExchange;
    TextView tvReason;
    TextView tvMark;
    TextView tvAdress2;


    public ViewReturnDetail2(Context context) {
        super(context);
        initView(context, null);
    }

    public ViewReturnDetail2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ViewReturnDetail2(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflating with this as the parent attaches the layout and returns this view, so
        // ButterKnife binds the fields declared here.
        View root = LayoutInflater.from(context).inflate(R.layout.view_return_detail2, this);
        ButterKnife.bind(this, root);
    }

    public void setData(ReturnCard data) {
        tvContact.setText(data.getContact());
        tvOrder.setText(data.getOrderId());
        tvMark.setText(data.getMark());
        tvName.setText(data.getName());
        tvReason.setText(data.getReason());
        tvId.setText(data.getId());
        // Exactly one of the two labels receives the check drawable; nothing here removes a
        // drawable set by an earlier call.
        if (data.isReturn()) {
            ColorUtils.setTextDrawable(getContext(), tvRetrun, R.drawable.ic_gouxuan);
        } else {
            ColorUtils.setTextDrawable(getContext(), tvExchange, R.drawable.ic_gouxuan);
        }
        // Unlike ViewReturnDetail, there is no length check, so an address of any length lands in
        // one label.
        tvAdress.setText(data.getAdress());
    }
}
