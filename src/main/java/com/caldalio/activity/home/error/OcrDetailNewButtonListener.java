/*
 * Forwards each debounced click on a bound OcrDetailNewActivity view to onClickBtn with the
 * clicked view, matching the other OcrDetailNew click listeners.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OcrDetailNewButtonListener extends DebouncingOnClickListener {
    OcrDetailNewButtonListener(OcrDetailNewActivity_ViewBinding binding, OcrDetailNewActivity activity) {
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
