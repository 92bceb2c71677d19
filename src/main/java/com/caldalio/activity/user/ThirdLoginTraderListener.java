/*
 * Forwards a debounced click on the bound view to ThirdLoginActivity.onTvTraderModelClicked; the
 * clicked view is not passed on to the activity.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThirdLoginTraderListener extends DebouncingOnClickListener {
    final ThirdLoginActivity_ViewBinding binding;
    final ThirdLoginActivity activity;

    ThirdLoginTraderListener(ThirdLoginActivity_ViewBinding binding, ThirdLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onTvTraderModelClicked();
    }
}
