/*
 * ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks. For each click that
 * passes, doClick hands the view to LearnChineseListActivity.onClick.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LearnChineseFirstClick extends DebouncingOnClickListener {
    final LearnChineseListActivity_ViewBinding binding;
    final LearnChineseListActivity activity;
    LearnChineseFirstClick(LearnChineseListActivity_ViewBinding binding, LearnChineseListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
