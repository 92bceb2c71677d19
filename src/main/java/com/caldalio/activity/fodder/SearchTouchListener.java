package com.caldalio.activity.fodder;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touching the search field shows the keyword panel again, which clearSearch hid. Returning false
 * lets the EditText handle the touch too.
 */
class SearchTouchListener implements View.OnTouchListener {
    final FodderSearchActivity activity;

    SearchTouchListener(FodderSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        activity.frame_keyword.setVisibility(View.VISIBLE);
        return false;
    }
}
