/*
 * Forwards each debounced click on a bound OcrDetailActivity view to onClickBtn with the clicked
 * view, just like the other OcrDetail click listeners.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OcrDetailButtonListener extends DebouncingOnClickListener {
    OcrDetailButtonListener(OcrDetailActivity_ViewBinding binding, OcrDetailActivity activity) {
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
