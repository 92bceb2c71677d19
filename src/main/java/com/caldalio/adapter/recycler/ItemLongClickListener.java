/*
 * Forwards a row long press to the adapter's listener at the holder's current adapter position and
 * returns the listener's answer, which tells Android whether the press was consumed; with no
 * listener it returns false.
 */
package com.caldalio.adapter.recycler;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final MultiTypeRecyclerAdapter adapter;
    final CommonViewHolder holder;
    ItemLongClickListener(MultiTypeRecyclerAdapter adapter, CommonViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.listener != null) {
             int position = holder.getAdapterPosition();
            return adapter.listener.onItemLongClick(v, holder, position);
        }
        return false;
    }
}
