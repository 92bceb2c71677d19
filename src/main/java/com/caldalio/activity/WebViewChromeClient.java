/*
 * Mirrors page-load progress and the page title from the WebView into WebActivity's progress bar
 * and title text.
 */
package com.caldalio.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

class WebViewChromeClient extends WebChromeClient {

    final WebActivity activity;

    WebViewChromeClient(WebActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // A null progress bar ignores updates; otherwise the bar hides at 100 and shows again
        // below that, for example when a new load starts at low progress.
        ProgressBar progressbar = activity.progressbar;
        if (progressbar == null) {
            return;
        }
        progressbar.setProgress(newProgress);
        if (newProgress >= 100) {
            activity.progressbar.setVisibility(View.GONE);
        } else {
            activity.progressbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        activity.text_title.setText(title);
    }
}
