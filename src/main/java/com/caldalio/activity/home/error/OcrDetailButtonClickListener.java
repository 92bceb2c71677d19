/*
 * Forwards each debounced click on a view bound in OcrDetailActivity to its onClickBtn, passing
 * the clicked view so the activity can react to it.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OcrDetailButtonClickListener extends DebouncingOnClickListener {
    OcrDetailButtonClickListener(OcrDetailActivity_ViewBinding binding, OcrDetailActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    final OcrDetailActivity_ViewBinding binding;
    final OcrDetailActivity activity;

    @Override
    public void doClick(View view) {
        activity.onClickBtn(view);
    }
}
