/*
 * Forwards each debounced click, with its View, to TagActivity.OnClick. The binding and activity
 * passed in at construction stay fixed for the listener's life.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagOnClickListener extends DebouncingOnClickListener {
    final TagActivity_ViewBinding bindingRef;
    final TagActivity activity;

    TagOnClickListener(final TagActivity_ViewBinding bindingRef, final TagActivity activity) {
        this.bindingRef = bindingRef;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.OnClick(v);
    }
}
