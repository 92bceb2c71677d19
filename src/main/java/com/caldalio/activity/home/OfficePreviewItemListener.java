/*
 * Item click hook for the office preview page list, where a tap on an item takes no action.
 */
package com.caldalio.activity.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.adapter.recycler.MultiTypeRecyclerAdapter;

/**
 * office文档页面选择监听
 */
class OfficePreviewItemListener implements MultiTypeRecyclerAdapter.OnItemClickListener {

     final OfficePreviewActivity activity;

     OfficePreviewItemListener(OfficePreviewActivity activity1){
         activity=activity1;
     }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves the long click unconsumed, so the view's default long-click
        // handling still applies.
        return false;
    }

}
