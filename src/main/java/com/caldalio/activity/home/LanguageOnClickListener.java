/*
 * Passes each click that survives the debounce to LanguageActivity.onViewClicked, along with the
 * View that was tapped. The binding and activity are fixed at construction and never replaced.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LanguageOnClickListener extends DebouncingOnClickListener {
    final LanguageActivity_ViewBinding bindingRef;
    final LanguageActivity activity;

    LanguageOnClickListener(final LanguageActivity_ViewBinding bindingRef, final LanguageActivity activity) {
        this.bindingRef = bindingRef;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
