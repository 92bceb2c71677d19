/*
 * Connects SearchActivity's layout to the activity. The constructor looks up four views into the
 * activity's fields and gives five views debounced listeners that all call OnClick. unbind
 * reverses this. findRequiredView fails at construction if the layout lacks any of these ids.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Listener-holding views are kept so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View viewBtBack;

  private View viewImageHome;

  private View viewImagePrint;

  private View viewImageBack;

  private View viewBtPrevious;

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.edit_url = Utils.findRequiredViewAsType(source, R.id.edit_url, "field 'edit_url'", EditText.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // image_print is both an activity field and a click source, so it is stored in two places.
    view = Utils.findRequiredView(source, R.id.image_print, "field 'image_print' and method 'OnClick'");
    target.image_print = view;
    viewImagePrint = view;
    // Debouncing drops rapid repeat clicks, so a double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_home, "method 'OnClick'");
    viewImageHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'OnClick'");
    viewBtBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_previous, "method 'OnClick'");
    viewBtPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, since target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_url = null;
    target.progressbar = null;
    target.webview = null;
    target.image_print = null;

    // Removing listeners drops the anonymous classes' references to the activity.
    viewImagePrint.setOnClickListener(null);
    viewImagePrint = null;
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewImageHome.setOnClickListener(null);
    viewImageHome = null;
    viewBtBack.setOnClickListener(null);
    viewBtBack = null;
    viewBtPrevious.setOnClickListener(null);
    viewBtPrevious = null;
  }
}
