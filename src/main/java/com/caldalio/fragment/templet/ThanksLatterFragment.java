/*
 * Shows the single thanks-letter template image in a one-column grid and starts
 * ThanksLatterActivity when it is tapped. initData wires a TemplateAdapter over pictureIds with
 * this fragment as the listener.
 */
package com.caldalio.fragment.templet;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.templet.ThanksLatterActivity;
import com.caldalio.adapter.TemplateAdapter;
import com.caldalio.listener.OnItemClickListener;

import java.util.Arrays;
import java.util.List;

/** 感谢信 */
public class ThanksLatterFragment extends BaseFragment implements OnItemClickListener {

    public static ThanksLatterFragment newInstance() {
        return new ThanksLatterFragment();
    }

    RecyclerView recycler_view;
    List<Integer> pictureIds = Arrays.asList(R.mipmap.icon_thanks_latter);
    private TemplateAdapter adapter;

    @Override
    protected int getLayoutId() {
        // Reuses the schedule layout for its recycler_view.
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
        // The cast still requires the click object to be an Integer, or it throws before the
        // activity starts.
        int position = (int) object;

        // The activity is started without the position, so every tapped item opens the same
        // screen.
        ThanksLatterActivity.start(activity);
    }
}
