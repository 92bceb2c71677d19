/*
 * Passes a click on an AdapterFodder row to the adapter's listener with the row position. The
 * listener is called directly, so it has to be set on the adapter before any row can be clicked.
 */
package com.caldalio.adapter;

import android.view.View;

class FodderClickListener implements View.OnClickListener{
        final AdapterFodder adapter;
    final int position;


    FodderClickListener(AdapterFodder adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
