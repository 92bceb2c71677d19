/*
 * Shows the to-do list screen: a title plus a ListFragment placed in the fragment_content
 * container, and a back action that closes the activity. The view binding sets textTitle and
 * attaches the back view's listener.
 */
package com.caldalio.activity.home;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.fragment.templet.ListFragment;

public class TodoListActivity extends BaseActivity {
    TextView textTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_todo_list;
    }

    @Override
    protected void initData() {
    }

    /**
     * The fragment is added only on first creation; after a restore the saved one is kept.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        this.textTitle.setText(R.string.TodoList);
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_content, ListFragment.newInstance());
            transaction.commit();
        }
    }

    /**
     * Takes no view argument, so it cannot tell views apart; every call finishes the activity.
     */
    public void onViewClicked() {
        finish();
    }
}
