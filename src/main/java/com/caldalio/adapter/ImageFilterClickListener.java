/*
 * Forwards a filter tile tap to the adapter's listener with the bound bean and the holder's
 * current layout position. It does nothing when no listener is set.
 */
package com.caldalio.adapter;

import android.view.View;

import com.caldalio.entity.ImageFilterBean;

class ImageFilterClickListener implements View.OnClickListener {
    final ImageFilterAdapter adapter;
    final ImageFilterAdapter.ImageFilterViewHolder holder;
    final ImageFilterBean bean;

    ImageFilterClickListener(ImageFilterAdapter imageFilterAdapter, ImageFilterAdapter.ImageFilterViewHolder imageFilterViewHolder, ImageFilterBean imageFilterBean) {
        adapter=imageFilterAdapter;
        holder=imageFilterViewHolder;
        bean=imageFilterBean;
    }

    @Override
    public void onClick(View v) {
        // Reading the position at click time rather than at bind time gives the row's current
        // place even after items have moved.
        int pos = holder.getLayoutPosition();
        if (adapter.listener != null) {
            adapter.listener.onItemClick(bean, pos);
        }
    }
}
