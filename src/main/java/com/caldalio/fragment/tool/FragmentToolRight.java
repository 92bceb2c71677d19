/*
 * Shows the second page of the tool pager, with four entries that each open one activity without a
 * login check. FragmentToolRight_ViewBinding routes taps on these entries to onViewClicked.
 */
package com.caldalio.fragment.tool;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.home.BannerPrintActivity;
import com.caldalio.activity.home.DocPrintActivity;
import com.caldalio.activity.home.TranslateActivity;
import com.caldalio.activity.home.learnChinese.LearnChineseActivity;

/**
 * The fragment_tool_right layout must contain page_translate, page_banner, page_doc and
 * page_chinese, because the binding requires all four.
 */
public class FragmentToolRight extends BaseFragment {

    public FragmentToolRight() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tool_right;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData(Bundle state) {

    }

    /**
     * Chooses the activity from the tapped view's id, and ids without a case are ignored. Every
     * case starts its activity by class through ActivityUtils with no extras.
     */
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.page_translate://翻译打印
                ActivityUtils.startActivity(TranslateActivity.class);
                break;
            case R.id.page_banner://横幅打印
                ActivityUtils.startActivity(BannerPrintActivity.class);
                break;
            case R.id.page_doc://文档打印
                ActivityUtils.startActivity(DocPrintActivity.class);
                break;
            case R.id.page_chinese://汉字
                ActivityUtils.startActivity(LearnChineseActivity.class);
                break;


        }
    }
}
