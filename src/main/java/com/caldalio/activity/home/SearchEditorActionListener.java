/*
 * Handles the keyboard's Done action in the search screen's address field: it applies a user agent
 * for the typed address to the activity's web view settings and then loads that address.
 */
package com.caldalio.activity.home;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;

//SearchActivity
class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;

    SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_DONE) {  //判断是否是“DONE”键
            String url = this.activity.edit_url.getText().toString();
            this.activity.applyUserAgent(this.activity.webview.getSettings(), RegexUtils.isURL(url) ? url : "https://" + url);
            if (RegexUtils.isURL(url))
                this.activity.webview.loadUrl(url);
            else
                this.activity.webview.loadUrl("https://" + url);
            // The action is reported as not consumed on both paths, so TextView's own Done
            // handling still runs after the page load starts.
            return false;
        }
        return false;
    }
}
