/*
 * Passes each debounced click to OcrEditActivity.onViewClicked together with the clicked view; the
 * stored binding is not used when a click is handled.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

//OcrEditActivity_ViewBinding
class OcrEditClickListener extends DebouncingOnClickListener {
    final OcrEditActivity_ViewBinding binding;
    final OcrEditActivity activity;

    OcrEditClickListener(OcrEditActivity_ViewBinding binding, OcrEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
