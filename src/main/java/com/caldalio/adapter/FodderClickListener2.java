package com.caldalio.adapter;

import android.view.View;

class FodderClickListener2 implements View.OnClickListener {
    final AdapterNewFodder adapter;
    final int position;

    FodderClickListener2(AdapterNewFodder adapterNewFodder, int i) {
        adapter=adapterNewFodder;
        position=i;
    }

    @Override
    public void onClick(View view) {
        // No null check here, so the adapter's listener must be set before any click.
        adapter.listener.onItemClick(view, position);
    }
}
