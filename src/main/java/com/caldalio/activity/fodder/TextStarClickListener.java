/*
 * Forwards debounced clicks on text_star to FodderDetailActivity.OnClick, which collects the whole
 * item once the login check passes.
 */
package com.caldalio.activity.fodder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextStarClickListener extends DebouncingOnClickListener {
    final FodderDetailActivity_ViewBinding binding;
    final FodderDetailActivity activity;

    TextStarClickListener(FodderDetailActivity_ViewBinding binding, FodderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
