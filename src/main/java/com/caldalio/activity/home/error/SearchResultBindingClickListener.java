/*
 * Forwards each debounced click on a bound SearchResultActivity view to onClick with the clicked
 * view, the same target as the add and plain click listeners.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchResultBindingClickListener extends DebouncingOnClickListener {
    SearchResultBindingClickListener(SearchResultActivity_ViewBinding binding, SearchResultActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    final SearchResultActivity_ViewBinding binding;
    final SearchResultActivity activity;

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
