/*
 * Lists the two return-card template images one per row and opens ReturnCardActivity for the
 * tapped image. initData installs a single-column vertical staggered grid with a TemplateAdapter
 * that reports clicks back to onItemClick.
 */
package com.caldalio.fragment.templet;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.templet.ReturnCardActivity;
import com.caldalio.adapter.TemplateAdapter;
import com.caldalio.listener.OnItemClickListener;

import java.util.Arrays;
import java.util.List;

/** 回执单 */
public class ReturnCardFragment extends BaseFragment implements OnItemClickListener {

    public static ReturnCardFragment newInstance() {
        return new ReturnCardFragment();
    }

    RecyclerView recycler_view;
    List<Integer> pictureIds = Arrays.asList(R.mipmap.icon_return_card1, R.mipmap.icon_return_card2);
    private TemplateAdapter adapter;

    @Override
    protected int getLayoutId() {
        // Shares the schedule layout, which must contain recycler_view for the binding to succeed.
        return R.layout.fragment_templet_schedule;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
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
        int position = (int) object;

        // The activity receives a one-based number. Tapping the first image (position 0) passes 1,
        // and the second passes 2.
        ReturnCardActivity.start(activity, position + 1);
    }
}
