/*
 * Reports a tag tap with its position, then marks that position as checked and refreshes every
 * row. With no listener set, the checked tag does not change.
 */
package com.caldalio.adapter;

import android.view.View;

class TagClickListener implements View.OnClickListener {
    final AdapterTag adapter;
    final int position;

    TagClickListener(AdapterTag adapterTag, int i) {
        adapter=adapterTag;
        position=i;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(view, position);
            adapter. checkedPosition = position;
            adapter.notifyDataSetChanged();
        }
    }
}
