/*
 * Shows a vertical list of grade entries for the grade passed in at creation. newInstance stores
 * that grade in the arguments. initData builds an empty list and hands it to the adapter, and
 * initListeners sends the query for the grade with a callback bound to this fragment.
 */
package com.caldalio.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.adapter.ArithmeticAdapter;
import com.caldalio.api.ApiRequests;
import com.caldalio.entity.Grade;

import java.util.ArrayList;
import java.util.List;

public class ArithmeticItemFragment extends BaseFragment {
    
    
    ArithmeticAdapter adapter;
    RecyclerView mRecyclerView;
    
    List<Grade> gradeList;
    
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ArithmeticAdapter(activity,gradeList);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        gradeList=new ArrayList<>();
        initRecyclerView();

    }

    @Override
    protected void initListeners() {
    // Reads the grade stored by newInstance; a fragment created any other way has no arguments, so
    // getArguments() is null and this line throws.
    String str=getArguments().getString("grade");
        ApiRequests.getInstance().queryByGrade(str, new GradeQueryCallback(this));
    }


    public static ArithmeticItemFragment newInstance(String paramName) {
        ArithmeticItemFragment fragment = new ArithmeticItemFragment();
        Bundle args = new Bundle();
        args.putString("grade", paramName);
        fragment.setArguments(args);

        return fragment;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_pager;
    }
}
