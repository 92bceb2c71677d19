/*
 * Shows the three schedule template images one per row and opens ScheduleActivity for the tapped
 * image. initData sets up a single-column vertical staggered grid with a TemplateAdapter over
 * pictureIds and makes this fragment the click listener. onItemClick passes the clicked item's int
 * unchanged as the "POSITION" extra.
 */
package com.caldalio.fragment.templet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.home.templet.ScheduleActivity;
import com.caldalio.adapter.TemplateAdapter;
import com.caldalio.listener.OnItemClickListener;

import java.util.Arrays;
import java.util.List;

/** 日程表 */
public class ScheduleFragment extends BaseFragment implements OnItemClickListener {

    public static ScheduleFragment newInstance() {
        return new ScheduleFragment();
    }

    RecyclerView recycler_view;
    /**
     * The list is fixed-size, and its three entries give three rows.
     */
    List<Integer> pictureIds = Arrays.asList(R.mipmap.ic_schedule1, R.mipmap.ic_schedule2, R.mipmap.ic_schedule3);
    private TemplateAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_templet_schedule;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // With one span, each image takes a full row.
        recycler_view.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new TemplateAdapter(activity, pictureIds);
        adapter.setOnItemClickListener(this);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onItemClick(View view, Object object) {
        // Unlike ReturnCardFragment, no offset is applied, so the first image sends 0.
        int position = (int) object;

        Intent intent = new Intent(activity, ScheduleActivity.class);
        intent.putExtra("POSITION", position);
        ActivityUtils.startActivity(intent);
    }
}
