/*
 * Handles taps on search result rows. A signed-in user goes to the details screen for the tapped
 * poem's title_uri, and anyone else goes to the login screen. Long presses are left unconsumed.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.adapter.recycler.MultiTypeRecyclerAdapter;
import com.caldalio.entity.Poetry;
import com.caldalio.utils.UserSession;

class SearchItemClickListener implements MultiTypeRecyclerAdapter.OnItemClickListener {
  final PoemSearchResultListActivity activity;

  SearchItemClickListener(PoemSearchResultListActivity activity)
  {
     this.activity = activity;
  }

  @Override
  public void onItemClick(View itemView, RecyclerView.ViewHolder vh, int position) {
      // Details are only shown to signed-in users; others go to the login screen
      if (UserSession.hasToken()) {
          // position indexes the activity's poems list, which is the same list the PoetryAdapter
          // shows.
          Poetry p = activity.poems.get(position);
          LearnChineseDetailsActivity.start(activity, p.getTitle_uri());
      } else {
          // Starts the login screen through ActivityUtils, without passing this activity as the
          // context.
          ActivityUtils.startActivity(LoginNewActivity.class);
      }
  }

  @Override
  public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder vh, int position) {
      return false;
  }
}
