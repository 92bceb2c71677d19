/*
 * Bridges taps from the inner HorizontalListAdapter to the grid adapter's listener, passing only
 * the position and ignoring the bean; with no listener set the tap is dropped.
 */
package com.caldalio.adapter;

import com.caldalio.entity.home.HomeItemBean;

class HorizontalItemClickListener implements HorizontalListAdapter.OnItemClickListener {
    final HorizontalGridAdapter adapter;

    HorizontalItemClickListener(HorizontalGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(HomeItemBean bean, int position) {
        if (null != adapter.listener) {
            adapter.listener.onItemSelected(position);
        }
    }
}
