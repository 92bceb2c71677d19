/*
 * Forwards an image tap to PhotoCollectAdapter's listener with the holder's adapter position read
 * at tap time, and ignores taps when no listener is set.
 */
package com.caldalio.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

class PhotoCollectClickListener implements View.OnClickListener {
    final PhotoCollectAdapter adapter;
    final BaseViewHolder holder;

    PhotoCollectClickListener(PhotoCollectAdapter photoCollectAdapter, BaseViewHolder helper) {
        adapter=photoCollectAdapter;
        holder=helper;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(view, holder.getAdapterPosition());
        }
    }
}
