/*
 * Attaches click listeners to the five tiles of the tools page and detaches them on unbind. Each
 * required lookup fails with the quoted description when the layout lacks the id, so all five ids
 * must be present. Every listener is built from this binding and the fragment. The view references
 * are kept so that unbind can clear them.
 */
package com.caldalio.fragment.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class FragmentIndexRight_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag, becoming null after unbind.
   */
  private FragmentIndexRight target;

  private View pageEditView;

  private View pagePicView;

  private View pageScanView;

  private View pageDocView;

  private View pageBannerView;

  public FragmentIndexRight_ViewBinding(FragmentIndexRight target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.page_edit, "method 'onViewClicked'");
    pageEditView = view;
    view.setOnClickListener(new FragmentIndexRightLabelClick(this, target));
    view = Utils.findRequiredView(source, R.id.page_pic, "method 'onViewClicked'");
    pagePicView = view;
    view.setOnClickListener(new FragmentIndexRightPictureClick(this, target));
    view = Utils.findRequiredView(source, R.id.page_scan, "method 'onViewClicked'");
    pageScanView = view;
    view.setOnClickListener(new FragmentIndexRightScanClick(this, target));
    view = Utils.findRequiredView(source, R.id.page_doc, "method 'onViewClicked'");
    pageDocView = view;
    view.setOnClickListener(new FragmentIndexRightDocClick(this, target));
    view = Utils.findRequiredView(source, R.id.page_banner, "method 'onViewClicked'");
    pageBannerView = view;
    view.setOnClickListener(new FragmentIndexRightBannerClick(this, target));
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws rather than clearing listeners on views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are cleared first so no tile keeps a reference to this binding or the fragment
    // once unbound.
    pageEditView.setOnClickListener(null);
    pageEditView = null;
    pagePicView.setOnClickListener(null);
    pagePicView = null;
    pageScanView.setOnClickListener(null);
    pageScanView = null;
    pageDocView.setOnClickListener(null);
    pageDocView = null;
    pageBannerView.setOnClickListener(null);
    pageBannerView = null;
  }
}
