/*
 * Reveals the preview of SearchResultFragment once its page has loaded. At progress 100 it waits
 * the fragment's delayMillis, then hides the spinner and shows the web view. It is set only on the
 * preview view in setupWebViews, so the print view's progress is not watched.
 */
package com.caldalio.fragment;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.caldalio.utils.LogUtil;

class SearchWebChromeClient extends WebChromeClient {
    final SearchResultFragment fragment;

    SearchWebChromeClient(SearchResultFragment searchResultFragment) {
        this.fragment = searchResultFragment;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        if (i == 100) {
            LogUtil.log("==onProgressChanged==100");
            // Posting through the web view runs the swap on the UI thread after the delay. If
            // progress reports 100 more than once, each report posts its own swap, and each swap
            // sets the same visibilities.
            fragment.webView.postDelayed(() -> {
                fragment.webLoading.setVisibility(View.GONE);
                fragment.webView.setVisibility(View.VISIBLE);
            }, fragment.delayMillis);
        }
    }
}
