/*
 * Debounced click handler for a view wired by LanguageActivity_ViewBinding. Each click that passes
 * the DebouncingOnClickListener check is forwarded, with the clicked View, to
 * LanguageActivity.onViewClicked.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LanguageOnClickAction extends DebouncingOnClickListener {
    final LanguageActivity_ViewBinding bindingRef;
    final LanguageActivity activity;

    LanguageOnClickAction(final LanguageActivity_ViewBinding bindingRef, final LanguageActivity activity) {
        this.bindingRef = bindingRef;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
