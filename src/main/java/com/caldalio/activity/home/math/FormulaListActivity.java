/*
 * Shows formula search results. launch passes the keyword under the extra "key", and init sets the
 * title and attaches a FormulaAdapter over formulaList. initData sends the keyword to
 * searchByKeyword with a FormulaListCallback, which fills formulaList or shows layNoData.
 */
package com.caldalio.activity.home.math;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.FormulaAdapter;
import com.caldalio.api.ApiRequests;
import com.caldalio.entity.Formula;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 公式列表<br>
 */
public class FormulaListActivity extends BaseActivity {
    TextView textTitle;
    RecyclerView mRecyclerView;
    LinearLayout layNoData;

    /**
     * The adapter shares this same list instance, so the callback adds to it and then notifies the
     * adapter instead of handing over a new list.
     */
    List<Formula.ListBean> formulaList = new ArrayList<>();
    FormulaAdapter adapter;

    public static void launch(Context context, String keyword) {
        Intent intent = new Intent(context, FormulaListActivity.class);
        intent.putExtra("key", keyword);
        context.startActivity(intent);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_common_list;
    }

    @Override protected void init(Bundle savedInstanceState) {
        textTitle.setText("搜索结果");
        setupRecyclerView();
    }

    @Override
    protected void initData() {
        // Reads the extra under the same name that launch writes; it is null if the activity was
        // started without it.
        String key = getIntent().getStringExtra("key");
        ApiRequests.getInstance().searchByKeyword(key, new FormulaListCallback(this));
    }

    /**
     * 初始化列表
     */
    private void setupRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        adapter = new FormulaAdapter(activity, formulaList, false);
        mRecyclerView.setAdapter(adapter);
    }

    public void onViewClicked() {
        finish();
    }
}
