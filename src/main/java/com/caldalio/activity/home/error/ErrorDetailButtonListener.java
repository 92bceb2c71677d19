/*
 * Forwards each debounced click on a view bound in ErrorDetailActivity to its onClickBtn, passing
 * the clicked view through unchanged so the activity can react to it.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ErrorDetailButtonListener extends DebouncingOnClickListener {
    ErrorDetailButtonListener(ErrorDetailActivity_ViewBinding binding, ErrorDetailActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    final ErrorDetailActivity_ViewBinding binding;
    final ErrorDetailActivity activity;

    @Override
    public void doClick(View view) {
        activity.onClickBtn(view);
    }
}
