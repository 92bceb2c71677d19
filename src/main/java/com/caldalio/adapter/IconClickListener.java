/*
 * Passes the icon position captured at bind time to the grid adapter's listener, which is called
 * without a null check and so must be set before any tap.
 */
package com.caldalio.adapter;

import android.view.View;

class IconClickListener implements View.OnClickListener {
    final IconGridAdapter adapter;
    final int position;

    IconClickListener(IconGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // 点击事件
        adapter.listener.onIconSelected(position);
    }
}
