/*
 * Forwards a row tap to the adapter's item-click listener, passing the holder's adapter position
 * read at tap time so it reflects inserts and removals; with no listener set the tap does nothing.
 */
package com.caldalio.adapter.recycler;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final MultiTypeRecyclerAdapter adapter;
    final CommonViewHolder holder;
    ItemClickListener(MultiTypeRecyclerAdapter adapter, CommonViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
             int position = holder.getAdapterPosition();
            adapter.listener.onItemClick(v, holder, position);
        }
    }
}
