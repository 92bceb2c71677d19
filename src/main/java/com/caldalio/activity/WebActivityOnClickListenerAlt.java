/*
 * Second Butterknife debouncing listener with the same body; it forwards accepted clicks to
 * WebActivity.OnClick, which tells the views apart by the view passed in.
 */
package com.caldalio.activity;

import android.view.View;

class WebActivityOnClickListenerAlt extends butterknife.internal.DebouncingOnClickListener {

    final WebActivity_ViewBinding binding;
    final WebActivity activity;

    WebActivityOnClickListenerAlt(WebActivity_ViewBinding binding, WebActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
