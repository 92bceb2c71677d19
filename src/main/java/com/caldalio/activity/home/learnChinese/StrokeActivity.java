/*
 * Shows the stroke list screen. init sets the title, and initData attaches a vertical
 * LinearLayoutManager and a StrokeAdapter to the recycler. onViewClicked, which the binding names
 * as the back view's method, closes the screen.
 */
package com.caldalio.activity.home.learnChinese;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.StrokeAdapter;

public class StrokeActivity extends BaseActivity {
    RecyclerView recycler;
    TextView text_title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hanzi_stroke;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        text_title.setText("学汉字");
    }

    public void onViewClicked() {
        finish();
    }


    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recycler.setLayoutManager(linearLayoutManager);
        // The adapter gets only the context; no list of data is passed in here.
        StrokeAdapter strokeAdapter = new StrokeAdapter(activity);
        recycler.setAdapter(strokeAdapter);
    }
}
