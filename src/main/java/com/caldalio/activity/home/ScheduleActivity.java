package com.caldalio.activity.home;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.fragment.templet.ScheduleFragment;

/**
 * Hosts ScheduleFragment. The title is fixed text rather than a string resource.
 */
public class ScheduleActivity extends BaseActivity {

    TextView textTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_todo_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        textTitle.setText("课程表打印");
        // The fragment is added to R.id.fragment_content, so the activity_todo_list layout has to
        // contain that container. After a restore the saved fragment is kept.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fragment_content, ScheduleFragment.newInstance());
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Bound to image_back and simply closes the screen.
     */
    public void onViewClicked() {
        finish();
    }
}
