/*
 * Keeps browsing inside the search WebView: http and https links get a per-URL user agent and load
 * in place, other schemes are refused, and each finished page puts its URL in the address field.
 */
package com.caldalio.activity.home;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * shouldOverrideUrlLoading
 */
class SearchWebViewClient extends WebViewClient {
  final SearchActivity activity;

  SearchWebViewClient(SearchActivity activity) {
    this.activity = activity;
  }

  @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
    if (url.startsWith("http:") || url.startsWith("https:")) {
      activity.applyUserAgent(view.getSettings(), url);
      view.loadUrl(url);
      return false;
    }
    return true;
  }

  @Override public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    activity.edit_url.setText(view.getUrl());
  }
}
