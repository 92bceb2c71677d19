/*
 * Handles a tap on a search-history keyword. It copies the keyword into the search box and the
 * activity's search state, sets paging back to page 1, and marks the tapped view as the selected
 * keyword.
 */
package com.caldalio.activity.fodder;

import android.view.View;

class FodderHistoryClickListener implements View.OnClickListener {
    final FodderSearchActivity activity;
    final String text;

    FodderHistoryClickListener(FodderSearchActivity fodderSearchActivity, String str) {
        this.activity = fodderSearchActivity;
        this.text = str;
    }

    @Override
    public void onClick(View view) {
        activity.edit_search.setText(text);
        // Moves the cursor to the end of the inserted keyword.
        activity.edit_search.setSelection(text.length());
        activity.keyword = text;
        activity.pageNum = 1;
        activity.clearSearch();
        // The tapped view's id is stored so the activity can tell which history entry is selected.
        activity.selectedKeywordId = view.getId();
        view.setSelected(true);
    }
}
