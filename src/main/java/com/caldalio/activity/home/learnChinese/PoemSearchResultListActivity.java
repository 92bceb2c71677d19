/*
 * Shows search results for a keyword passed in the launching intent. start puts the keyword under
 * the "key" extra, and onCreate reads it back. initData sends it to querySearch with a
 * PoemSearchCallback. init sets up a PoetryAdapter over the shared poems list, with
 * SearchItemClickListener handling row taps. onClick handles only the back view.
 */
package com.caldalio.activity.home.learnChinese;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.PoetryAdapter;
import com.caldalio.api.ApiRequests;
import com.caldalio.entity.Poetry;

import java.util.ArrayList;
import java.util.List;

public class PoemSearchResultListActivity extends BaseActivity {
    RecyclerView recyclerList;
    List<Poetry> poems = new ArrayList<>();
    PoetryAdapter searchAdapter;
    private String keyword;
    TextView text_title;
    LinearLayout layNoData;

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_learn_chinease_list_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so that keyword is already set for anything the base class
        // runs during creation; if the extra is absent, it stays null.
        keyword = getIntent().getStringExtra("key");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        searchPoems(keyword);
    }

    public static void start(Context context, String key) {
        Intent intent = new Intent(context, PoemSearchResultListActivity.class);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        text_title.setText("搜索结果");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerList.setLayoutManager(linearLayoutManager);
        // The adapter shows the same poems list that SearchItemClickListener indexes by position.
        searchAdapter = new PoetryAdapter(this, poems);
        recyclerList.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new SearchItemClickListener(this));
    }

    private void searchPoems(String key) {
        // The loading indicator is shown before the request goes out.
        showLoading();
        ApiRequests.getInstance().querySearch(key, new PoemSearchCallback(this));
    }
}
