package com.caldalio.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.caldalio.adapter.base.BaseViewHolder;

/**
 * Arithmetic question list whose rows are BaseViewHolders, headed by MyHeader (tvMathNum).
 */
public abstract class AdapterKouSuan extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Built on the header's item view. tvMathNum is set only by its ViewBinding.
     */
    class MyHeader extends BaseViewHolder {
        TextView tvMathNum;

        protected MyHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
