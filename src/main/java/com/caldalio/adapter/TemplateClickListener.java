/*
 * Forwards a template image tap to the adapter's listener with the position captured at bind time,
 * and ignores the tap when no listener is set.
 */
package com.caldalio.adapter;

import android.view.View;

class TemplateClickListener implements View.OnClickListener {
    final TemplateAdapter adapter;
    final int position;

    TemplateClickListener(TemplateAdapter templetAdapter, int i) {
        adapter=templetAdapter;
        position=i;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(view, position);
        }
    }
}
