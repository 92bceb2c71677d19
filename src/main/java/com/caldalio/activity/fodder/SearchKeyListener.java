/*
 * Copies the search text into keyword on every key event, but runs a fresh page-1 search only when
 * Enter is released, so one press searches once. Returning false leaves normal key handling to the
 * EditText.
 */
package com.caldalio.activity.fodder;

import android.view.KeyEvent;
import android.view.View;

class SearchKeyListener implements View.OnKeyListener {
    final FodderSearchActivity activity;

    SearchKeyListener(FodderSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        activity.keyword = activity.edit_search.getText().toString();
        if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            activity.pageNum = 1;
            activity.clearSearch();
            activity.selectedKeywordId = -1;
        }
        return false;
    }
}
