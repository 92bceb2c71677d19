package com.caldalio.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

/**
 * Binds WebActivity's views; back and print both go to WebActivity.OnClick.
 */
public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View viewBack;

  private View viewPrint;

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    viewBack = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    viewBack.setOnClickListener(new WebActivityOnClickListener(this, target));
    viewPrint = Utils.findRequiredView(source, R.id.image_print, "field 'image_print' and method 'OnClick'");
    target.image_print = viewPrint;
    viewPrint.setOnClickListener(new WebActivityOnClickListenerAlt(this, target));
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.progressbar = null;
    target.text_title = null;
    target.image_print = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPrint.setOnClickListener(null);
    viewPrint = null;
  }
}
