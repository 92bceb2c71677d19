package com.caldalio.activity.home;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class OfficePreviewWebClient extends WebViewClient{
  final OfficePreviewActivity activity;

  OfficePreviewWebClient(OfficePreviewActivity activity1){
    activity=activity1;
  }

  /**
   * Returning false lets the WebView load every URL itself.
   */
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    return false;
  }

  /**
   * Runs after every finished page load, so convertToPdf may run more than once.
   */
  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    activity.convertToPdf();
  }
}
