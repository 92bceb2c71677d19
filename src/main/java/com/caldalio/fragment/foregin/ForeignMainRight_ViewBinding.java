/*
 * Hooks ForeignMainRight's web-print and banner areas to debounced listeners that call
 * onLayoutNoteClicked. unbind removes them and throws if called a second time.
 */
package com.caldalio.fragment.foregin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class ForeignMainRight_ViewBinding implements Unbinder {
  private ForeignMainRight target;

  private View viewLayoutWebPrint;

  private View viewLayoutBanner;

  public ForeignMainRight_ViewBinding(final ForeignMainRight target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source, so both areas must exist in the layout.
    view = Utils.findRequiredView(source, R.id.layoutWebPrint, "method 'onLayoutNoteClicked'");
    viewLayoutWebPrint = view;
    view.setOnClickListener(new WebPrintClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutBanner, "method 'onLayoutNoteClicked'");
    viewLayoutBanner = view;
    view.setOnClickListener(new BannerClickListener(this, target));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its view reference is dropped, while the view is still
    // reachable.
    viewLayoutWebPrint.setOnClickListener(null);
    viewLayoutWebPrint = null;
    viewLayoutBanner.setOnClickListener(null);
    viewLayoutBanner = null;
  }
}
