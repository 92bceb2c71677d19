/*
 * A fragment that HomeRightFragment_ViewBinding targets. OnClick is the handler that the binding's
 * three click listeners, for search, talk and templet, forward to.
 */
package com.caldalio.fragment.home;

import android.os.Bundle;
import android.view.View;

import com.caldalio.activity.base.BaseFragment;

public class HomeRightFragment extends BaseFragment {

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
