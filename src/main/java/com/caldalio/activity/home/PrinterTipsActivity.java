/*
 * Tips screen that sets its title in init and closes itself when onViewClicked is called.
 */
package com.caldalio.activity.home;

import android.os.Bundle;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseActivity;

public class PrinterTipsActivity extends BaseActivity {

    /**
     * Filled by PrinterTipsActivity_ViewBinding, and must be bound before init dereferences it.
     */
    TextView textTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_printer_tips;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        textTitle.setText(R.string.opera_tip);
    }

    @Override
    protected void initData() {

    }

    public void onViewClicked() {
        finish();
    }
}
