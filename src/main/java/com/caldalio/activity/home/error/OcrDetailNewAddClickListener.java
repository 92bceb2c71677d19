/*
 * Forwards each debounced click on a view bound in OcrDetailNewActivity to its onClickBtn, passing
 * the clicked view so the activity can react to it.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OcrDetailNewAddClickListener extends DebouncingOnClickListener {
    OcrDetailNewAddClickListener(OcrDetailNewActivity_ViewBinding binding, OcrDetailNewActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    final OcrDetailNewActivity_ViewBinding binding;
    final OcrDetailNewActivity activity;

    @Override
    public void doClick(View view) {
        activity.onClickBtn(view);
    }
}
