/*
 * Handles taps on entries for LearnChineseListActivity: the tapped entry from the list for the
 * current filter is marked selected, its label is written into the matching header and used to
 * load poems, then flPop is hidden and the popup state is reset.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.adapter.recycler.MultiTypeRecyclerAdapter;
import com.caldalio.entity.Poetry;

import java.util.List;

class LearnChineseListItemClickListener implements MultiTypeRecyclerAdapter.OnItemClickListener {

    final LearnChineseListActivity activity;

    LearnChineseListItemClickListener(LearnChineseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        activity.clearSelection();
        // poetryGroups is keyed by the filter caption; position must be valid for that list, since
        // it is used for both selection and the lookup below.
        List<Poetry> poetries = activity.poetryGroups.get(activity.currentFilter);
        activity.selectItem(poetries, position);

        Poetry poetry = poetries.get(position);
        // All three headers get their default captions first, so only the header for the current
        // filter ends up showing the chosen label.
        activity.tvTypeName.setText("类型");
        activity.tvLabelName.setText("作者");
        activity.tvDynastyName.setText("朝代");
        // Any filter other than 类型 or 作者 falls to the dynasty branch, e.g. currentFilter 朝代 with
        // label X sets tvDynastyName to X and calls loadDynastyPoetries with X.
        if ("类型".equals(activity.currentFilter)) {
            activity.tvTypeName.setText(poetry.getLabel());
            activity.loadPoetryList(poetry.getLabel());
        } else if ("作者".equals(activity.currentFilter)) {
            activity.tvLabelName.setText(poetry.getLabel());
            activity.loadAuthorPoetries(poetry.getLabel());
        } else {
            activity.tvDynastyName.setText(poetry.getLabel());
            activity.loadDynastyPoetries(poetry.getLabel());
        }

        activity.flPop.setVisibility(View.GONE);
        activity.resetPopupState();
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
