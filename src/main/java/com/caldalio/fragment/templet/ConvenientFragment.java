/*
 * Shows the ten convenient-note template images in a three-column vertical staggered grid and
 * opens ConvenientActivity for the one tapped. initData builds the grid and a TemplateAdapter over
 * pictureIds, registering this fragment as the click listener. onItemClick then reads the tapped
 * item's object as an int and passes it on in the "POSITION" extra.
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
import com.caldalio.activity.home.templet.ConvenientActivity;
import com.caldalio.adapter.TemplateAdapter;
import com.caldalio.listener.OnItemClickListener;

import java.util.Arrays;
import java.util.List;

/** 大众便条 */
public class ConvenientFragment extends BaseFragment implements OnItemClickListener {

    public static ConvenientFragment newInstance() {
        return new ConvenientFragment();
    }

    RecyclerView recycler_view;
    /**
     * Each entry fills one grid cell. Arrays.asList returns a fixed-size list, so nothing can be
     * added to it at runtime.
     */
    List<Integer> pictureIds = Arrays.asList( //
            R.mipmap.templet_convenient_1, //
            R.mipmap.templet_convenient_2, //
            R.mipmap.templet_convenient_3, //
            R.mipmap.templet_convenient_4, //
            R.mipmap.templet_convenient_5, //
            R.mipmap.templet_convenient_6, //
            R.mipmap.templet_convenient_7, //
            R.mipmap.templet_convenient_8, //
            R.mipmap.templet_convenient_9, //
            R.mipmap.templet_convenient_10 //
    );
    private TemplateAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_templet_convenient;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // recycler_view must already be bound when this runs, otherwise this first call throws a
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
        // The cast unboxes the object, so the adapter must pass an Integer. A null or any other
        // type throws here, before any activity starts.
        int position = (int) object;

        Intent intent = new Intent(activity, ConvenientActivity.class);
        intent.putExtra("POSITION", position);
        ActivityUtils.startActivity(intent);
    }
}
