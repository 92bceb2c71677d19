/*
 * Debounced click listener that forwards each accepted click, with the clicked view, to the
 * activity's OnClick; TagActivity_ViewBinding installs it on text_tag_type.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagClickListener extends DebouncingOnClickListener {
    final TagActivity_ViewBinding binding;
    final TagActivity activity;

    TagClickListener(TagActivity_ViewBinding binding, TagActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
