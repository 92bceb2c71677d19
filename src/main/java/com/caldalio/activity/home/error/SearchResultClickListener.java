/*
 * Forwards each debounced click on a view bound in SearchResultActivity to its onClick, passing
 * the clicked view so the activity can react to it.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchResultClickListener extends DebouncingOnClickListener {
    SearchResultClickListener(SearchResultActivity_ViewBinding binding, SearchResultActivity activity) {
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
