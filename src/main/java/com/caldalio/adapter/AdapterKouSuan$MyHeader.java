package com.caldalio.adapter;

import android.widget.TextView;

import com.caldalio.adapter.base.BaseViewHolder;

/**
 * Constructed with a null item view. tvMathNum is set only by its ViewBinding.
 */
class AdapterKouSuan$MyHeader extends BaseViewHolder {
    TextView tvMathNum;

    protected AdapterKouSuan$MyHeader() {
        super(null);
    }
}
