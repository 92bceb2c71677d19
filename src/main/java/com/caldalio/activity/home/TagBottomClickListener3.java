/*
 * Sends each accepted click to TagActivity.OnbtnBottom, passing the tapped View. Rapid repeat taps
 * are filtered by the DebouncingOnClickListener base before doClick runs.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagBottomClickListener3 extends DebouncingOnClickListener {
    final TagActivity_ViewBinding bindingRef;
    final TagActivity activity;

    TagBottomClickListener3(final TagActivity_ViewBinding bindingRef, final TagActivity activity) {
        this.bindingRef = bindingRef;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.OnbtnBottom(v);
    }
}
