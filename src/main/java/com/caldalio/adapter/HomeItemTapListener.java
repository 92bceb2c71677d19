/*
 * Forwards a tap on a horizontal list item to the adapter's listener with the bean and the
 * holder's layout position read at tap time, and does nothing when no listener is set.
 */
package com.caldalio.adapter;

import android.view.View;

import com.caldalio.entity.home.HomeItemBean;

class HomeItemTapListener implements View.OnClickListener {
    final HorizontalListAdapter adapter;
    final HorizontalListAdapter.HorizontalViewHolder holder;
    final HomeItemBean bean;

    HomeItemTapListener(HorizontalListAdapter adapter, HorizontalListAdapter.HorizontalViewHolder holder, HomeItemBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        int pos = holder.getLayoutPosition();
        if (null == adapter.listener) {
            return;
        }
        adapter.listener.onItemClick(bean, pos);
    }
}
