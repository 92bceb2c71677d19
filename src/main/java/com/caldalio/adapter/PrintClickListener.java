/*
 * Passes a tap on the print icon of a FodderPreviewAdapter page to the adapter's listener with the
 * page position.
 */
package com.caldalio.adapter;

import android.view.View;

class PrintClickListener implements View.OnClickListener{
        final FodderPreviewAdapter adapter;
    final int position;


    PrintClickListener(FodderPreviewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Without a listener the tap does nothing. The same listener also gets star, download and
        // photo taps, told apart by the view.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(v, position);
        }
    }
}
