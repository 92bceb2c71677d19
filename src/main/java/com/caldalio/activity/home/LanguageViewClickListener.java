/*
 * Click listener created with a LanguageActivity_ViewBinding and its LanguageActivity. The
 * debouncing base filters quick repeat taps, and each accepted click reaches onViewClicked with
 * its View.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LanguageViewClickListener extends DebouncingOnClickListener {
    final LanguageActivity_ViewBinding bindingRef;
    final LanguageActivity activity;

    LanguageViewClickListener(final LanguageActivity_ViewBinding bindingRef, final LanguageActivity activity) {
        this.bindingRef = bindingRef;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onViewClicked(v);
    }
}
