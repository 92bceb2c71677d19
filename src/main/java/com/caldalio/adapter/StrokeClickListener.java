/*
 * Opens a DialogPrintStroke on the adapter's context. The value it passes, stored as position, is
 * the stroke image resource id supplied by StrokeAdapter.
 */
package com.caldalio.adapter;

import android.view.View;

import com.caldalio.views.DialogPrintStroke;

class StrokeClickListener implements View.OnClickListener {
    final StrokeAdapter adapter;
    final int position;

    StrokeClickListener(StrokeAdapter strokeAdapter, int i) {
        adapter=strokeAdapter;
        position=i;
    }

    @Override
    public void onClick(View view) {
        new DialogPrintStroke(adapter.context, position).show();
    }
}
