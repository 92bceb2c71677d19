/*
 * Web chrome client for the search browser: it drives the activity's progress bar, copies the
 * current URL into the address field when a title arrives, and hands file-upload requests to the
 * activity's image chooser.
 */
package com.caldalio.activity.home;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.caldalio.utils.LogUtil;

/**
 * onShowFileChooser
 */
class SearchWebChromeClient extends WebChromeClient {
  final SearchActivity activity;

  SearchWebChromeClient(SearchActivity activity) {
    this.activity = activity;
  }

  @Override public void onProgressChanged(WebView view, int newProgress) {
    if (activity.progressbar == null) {
      return;
    }
    activity.progressbar.setProgress(newProgress);
    // At 100 the bar hides; a lower value such as 40 shows it.
    if (newProgress >= 100) {
      activity.progressbar.setVisibility(View.GONE);
    } else {
      activity.progressbar.setVisibility(View.VISIBLE);
    }
  }

  @Override public void onReceivedTitle(WebView view, String title) {
    activity.edit_url.setText(view.getUrl());
  }

  @Override public boolean onShowFileChooser(WebView webView,
      ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
    LogUtil.log("Alex运行方法 onShowFileChooser");
    activity.filePathCallback = filePathCallback;
    activity.openImageChooser();
    // Returning true tells WebView the app handles the chooser, so the stored callback is what
    // must receive the chosen files.
    return true;
  }
}
