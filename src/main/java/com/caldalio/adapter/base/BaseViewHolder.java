package com.caldalio.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder base for the adapters that bind each row through bind(position).
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Fills the row for the given position; holders without content leave it empty.
     */
    public void bind(int position) {
    }
}
