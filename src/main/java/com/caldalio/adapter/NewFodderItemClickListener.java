/*
 * Passes a tap to AdapterNewFodder's listener with the position fixed when this object was built;
 * that listener must be set before any tap.
 */
package com.caldalio.adapter;

import android.view.View;

class NewFodderItemClickListener implements View.OnClickListener {
    final AdapterNewFodder adapter;
    final int position;

    NewFodderItemClickListener(AdapterNewFodder adapterNewFodder, int i) {
        adapter=adapterNewFodder;
        position=i;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(view, position);
    }
}
