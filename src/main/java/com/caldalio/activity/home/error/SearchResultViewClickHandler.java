/*
 * A debounced ButterKnife listener built with SearchResultActivity_ViewBinding and the activity.
 * It passes each click that gets through the debounce to SearchResultActivity.onClick.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchResultViewClickHandler extends DebouncingOnClickListener {
    final SearchResultActivity_ViewBinding binding;
    final SearchResultActivity activity;
    SearchResultViewClickHandler(SearchResultActivity_ViewBinding binding, SearchResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
