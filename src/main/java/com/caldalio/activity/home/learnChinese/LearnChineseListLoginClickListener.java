/*
 * Opens a poem's detail screen from LearnChineseListActivity's list, passing its title_uri, when
 * UserSession reports a token; without a token it starts the login screen instead and the tapped
 * poem is not opened.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.adapter.recycler.MultiTypeRecyclerAdapter;
import com.caldalio.entity.Poetry;
import com.caldalio.utils.UserSession;

class LearnChineseListLoginClickListener implements MultiTypeRecyclerAdapter.OnItemClickListener {

    final LearnChineseListActivity activity;

    LearnChineseListLoginClickListener(LearnChineseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        if (UserSession.hasToken()) {
            // position indexes activity.poetries, so that list has to match what the adapter is
            // showing.
            Poetry poetry = activity.poetries.get(position);
            LearnChineseDetailsActivity.start(activity, poetry.getTitle_uri());
        } else {
            ActivityUtils.startActivity(LoginNewActivity.class);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }
}
