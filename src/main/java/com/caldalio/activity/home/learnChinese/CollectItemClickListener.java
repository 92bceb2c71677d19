/*
 * Handles taps on rows of the collection list, and what it does depends on the adapter's edit
 * mode. In edit mode it flips the row's entry in the shared selectionMap, then refreshes the
 * select-all state and redraws the list. Otherwise it opens the details screen for that poem's
 * title_uri.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.adapter.recycler.MultiTypeRecyclerAdapter;
import com.caldalio.entity.Poetry;

class CollectItemClickListener implements MultiTypeRecyclerAdapter.OnItemClickListener {
  final LearnCollectActivity activity;

  CollectItemClickListener(LearnCollectActivity activity)
  {
     this.activity = activity;
  }

  @Override
  public void onItemClick(View itemView, RecyclerView.ViewHolder vh, int position) {
      if (activity.collectAdapter.isEditMode()) {
          // In edit mode a click toggles the item's selection
          boolean isSel = activity.selectionMap.get(position);
          activity.selectionMap.put(position, !isSel);
          activity.updateSelectAllState();
          activity.collectAdapter.notifyDataSetChanged();
      } else {
          Poetry p = activity.poems.get(position);
          LearnChineseDetailsActivity.start(activity, p.getTitle_uri());
      }
  }

  @Override
  public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder vh, int position) {
      // Returning false leaves long presses unconsumed.
      return false;
  }
}
