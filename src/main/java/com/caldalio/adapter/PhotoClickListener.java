/*
 * Passes a tap on the photo of a FodderPreviewAdapter page to the adapter's listener with the page
 * position.
 */
package com.caldalio.adapter;

import android.view.View;

class PhotoClickListener implements View.OnClickListener{
        final FodderPreviewAdapter adapter;
    final int position;


    PhotoClickListener(FodderPreviewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Without a listener the tap does nothing. The listener tells this tap apart from the icon
        // taps by the view.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(v, position);
        }
    }
}
