/*
 * A fragment that HomeFragment_ViewBinding fills. text_lable receives the view with that id, and
 * OnClick is the handler that the binding's click listeners, such as HomeErrorClickListener,
 * forward to.
 */
package com.caldalio.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.caldalio.activity.base.BaseFragment;

public class HomeFragment extends BaseFragment {

    TextView text_lable;

    @Override
    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        throw new AbstractMethodError();
    }

    @Override
    protected void initListeners() {
        throw new AbstractMethodError();
    }

    public void OnClick(View view) {
        throw null;
    }
}
