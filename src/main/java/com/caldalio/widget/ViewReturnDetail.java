/*
 * Compound view that inflates its layout into itself, binds its text views with ButterKnife, and
 * fills them from a ReturnCard, ticking either the return or the exchange label and splitting a
 * long address over two labels.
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

public class ViewReturnDetail extends ConstraintLayout {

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


    public ViewReturnDetail(Context context) {
        super(context);
        initView(context, null);
    }

    public ViewReturnDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ViewReturnDetail(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Passing this as the parent attaches the layout's children to this view and returns this
        // view itself, which ButterKnife then binds.
        View root = LayoutInflater.from(context).inflate(R.layout.view_return_detail, this);
        ButterKnife.bind(this, root);
    }

    public void setData(ReturnCard data) {
        tvContact.setText(data.getContact());
        tvOrder.setText(data.getOrderId());
        tvMark.setText(data.getMark());
        tvName.setText(data.getName());
        tvReason.setText(data.getReason());
        tvId.setText(data.getId());
        // Only one of the two labels gets the check drawable on each call; the other is left as it
        // was.
        if (data.isReturn()) {
            ColorUtils.setTextDrawable(getContext(), tvRetrun, R.drawable.ic_gouxuan);
        } else {
            ColorUtils.setTextDrawable(getContext(), tvExchange, R.drawable.ic_gouxuan);
        }

        // Addresses longer than 10 characters are split over two lines
        String adress = data.getAdress();
        // For a 14-character address, tvAdress gets characters 0 to 9 and tvAdress2 the last 4; at
        // exactly 10 nothing is split and tvAdress2 keeps its previous text. A null address throws
        // at length().
        if (adress.length() > 10) {
            String adress1 = adress.substring(0, 10);
            String adress2 = adress.substring(10);
            tvAdress.setText(adress1);
            tvAdress2.setText(adress2);
        } else {
            tvAdress.setText(data.getAdress());
        }
    }
}
