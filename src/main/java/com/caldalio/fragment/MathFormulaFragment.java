/*
 * Lists the formulas for one grade in a vertical RecyclerView. newInstance puts the grade string
 * in the arguments. initData creates the list and the adapter. initListeners then asks for page 1
 * with size 10 for that grade and hands the reply to a MathFormulaLoadCallback built with this
 * fragment.
 */
package com.caldalio.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.adapter.FormulaAdapter;
import com.caldalio.api.ApiRequests;
import com.caldalio.entity.Formula;

import java.util.ArrayList;
import java.util.List;

public class MathFormulaFragment extends BaseFragment {
    FormulaAdapter adapter;
    List<Formula.ListBean> formulas = new ArrayList<>();
    RecyclerView mRecyclerView;

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new FormulaAdapter(activity, formulas, false);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pager;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Created here, before initRecyclerView, which passes this list instance to the adapter.
        formulas = new ArrayList<>();
        initRecyclerView();
    }

    @Override
    protected void initListeners() {
        Bundle arguments = getArguments();
        // Relies on the arguments set by newInstance. A null grade would make the equals check
        // below throw NullPointerException.
        String stringExtra = arguments.getString("grade");
        ApiRequests.getInstance().queryGradeSubjectType(stringExtra, 1, 10, new MathFormulaLoadCallback(this));
        // Only for the one grade string compared here, the adapter is switched to edit mode right
        // after the request is sent.
        if (stringExtra.equals("单位换算")) {
            adapter.enterEditMode();
        }
    }

    public static MathFormulaFragment newInstance(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("grade", str);
        MathFormulaFragment MathFormulaFragment = new MathFormulaFragment();
        MathFormulaFragment.setArguments(bundle);
        return MathFormulaFragment;
    }
}
