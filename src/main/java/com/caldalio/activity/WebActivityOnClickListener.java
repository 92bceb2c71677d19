/*
 * Butterknife debouncing listener that forwards each accepted click to WebActivity.OnClick; the
 * base class drops clicks that arrive right after an accepted one.
 */
package com.caldalio.activity;

import android.view.View;

class WebActivityOnClickListener extends butterknife.internal.DebouncingOnClickListener {

    final WebActivity_ViewBinding binding;
    final WebActivity activity;

    WebActivityOnClickListener(WebActivity_ViewBinding binding, WebActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
