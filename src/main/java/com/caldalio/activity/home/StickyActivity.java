/*
 * Screen that sets its title from the StickyNotes string and hosts ConvenientFragment in
 * fragment_content. onViewClicked, attached to the back image by the binding, closes it.
 */
package com.caldalio.activity.home;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.fragment.templet.ConvenientFragment;

// 便利贴
public class StickyActivity extends BaseActivity {
    TextView textTitle;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_todo_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        textTitle.setText(R.string.StickyNotes);
        // After recreation the fragment manager restores the fragment itself, so adding it only on
        // a fresh start avoids two copies.
        if (savedInstanceState == null) {
            FragmentTransaction t = getSupportFragmentManager().beginTransaction();
            t.add(R.id.fragment_content, ConvenientFragment.newInstance());
            t.commit();
        }
    }

    public void onViewClicked() {
            finish();
    }
}
