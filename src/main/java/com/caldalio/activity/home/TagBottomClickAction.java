/*
 * Debounced listener for a view bound by TagActivity_ViewBinding. Each click that passes the
 * debounce reaches TagActivity.OnbtnBottom together with the clicked View.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagBottomClickAction extends DebouncingOnClickListener {
    final TagActivity_ViewBinding bindingRef;
    final TagActivity activity;

    TagBottomClickAction(final TagActivity_ViewBinding bindingRef, final TagActivity activity) {
        this.bindingRef = bindingRef;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.OnbtnBottom(v);
    }
}
