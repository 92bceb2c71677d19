package com.caldalio.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.adapter.base.BaseViewHolder;

/**
 * Arithmetic question list whose rows are BaseViewHolders, headed by MyHeader (tvMathNum).
 */
public abstract class AdapterKouSuan extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Constructed with a null item view. tvMathNum is set only by its ViewBinding.
     */
    class MyHeader extends BaseViewHolder {
        TextView tvMathNum;

        protected MyHeader() {
            super(null);
        }
    }
}
