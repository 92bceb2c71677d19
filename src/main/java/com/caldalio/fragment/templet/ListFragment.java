/*
 * Shows the seven list template images in a three-column vertical staggered grid and opens
 * ListActivity for the tapped one. initData wires a TemplateAdapter over pictureIds with this
 * fragment as its click listener. onItemClick forwards the clicked item's int under the "POSITION"
 * extra.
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
import com.caldalio.activity.home.templet.ListActivity;
import com.caldalio.adapter.TemplateAdapter;
import com.caldalio.listener.OnItemClickListener;

import java.util.Arrays;
import java.util.List;

public class ListFragment extends BaseFragment implements OnItemClickListener {

    public static ListFragment newInstance() {
        return new ListFragment();
    }

    RecyclerView recycler_view;
    /**
     * A fixed-size list of drawable ids, one per cell.
     */
    List<Integer> pictureIds = Arrays.asList( //
            R.mipmap.templet_list_1, //
            R.mipmap.templet_list_2, //
            R.mipmap.templet_list_3, //
            R.mipmap.templet_list_4, //
            R.mipmap.templet_list_5, //
            R.mipmap.templet_list_6, //
            R.mipmap.templet_list_7 //
    );
    private TemplateAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_templet_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // recycler_view must already be bound when this runs, or this first call throws a
        // NullPointerException.
        recycler_view.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        adapter = new TemplateAdapter(activity, pictureIds);
        adapter.setOnItemClickListener(this);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onItemClick(View view, Object object) {
        // The click object must be an Integer. Any other value fails the cast before ListActivity
        // is started.
        int position = (int) object;

        Intent intent = new Intent(activity, ListActivity.class);
        intent.putExtra("POSITION", position);
        ActivityUtils.startActivity(intent);
    }
}
