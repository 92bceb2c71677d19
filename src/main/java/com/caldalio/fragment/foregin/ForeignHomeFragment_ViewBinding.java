/*
 * Links ForeignHomeFragment's layout to its fields and click handlers, and undoes that in unbind.
 * The constructor fills three view fields and hooks the QR and left areas to debounced listeners
 * that call onViewClicked. unbind clears all of it and works once only.
 */
package com.caldalio.fragment.foregin;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class ForeignHomeFragment_ViewBinding implements Unbinder {
  private ForeignHomeFragment target;

  private View viewLayoutToLeft;

  private View viewLayoutQR;

  public ForeignHomeFragment_ViewBinding(final ForeignHomeFragment target, View source) {
    this.target = target;

    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.ivHomeTab = Utils.findRequiredViewAsType(source, R.id.ivHomeTab, "field 'ivHomeTab'", ImageView.class);
    target.ivPrinterStatus = Utils.findRequiredViewAsType(source, R.id.ivPrinterStatus, "field 'ivPrinterStatus'", ImageView.class);
    View view;
    // The required lookup throws if the id is absent from source, so a layout missing either
    // clickable area fails here.
    view = Utils.findRequiredView(source, R.id.layoutQR, "method 'onViewClicked'");
    viewLayoutQR = view;
    view.setOnClickListener(new QrClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutToLeft, "method 'onViewClicked'");
    viewLayoutToLeft = view;
    view.setOnClickListener(new LeftClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The local copy lets the field be nulled first, so a second unbind finds null and throws.
    ForeignHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.ivHomeTab = null;
    target.ivPrinterStatus = null;

    viewLayoutQR.setOnClickListener(null);
    viewLayoutQR = null;
    viewLayoutToLeft.setOnClickListener(null);
    viewLayoutToLeft = null;
  }
}
