/*
 * Binds the home screen's views into FragmentIndexNew's fields and attaches click listeners to the
 * scanner and the device group. Each lookup uses ButterKnife's required-view helpers, which throw
 * with the quoted description when an id is missing or the view has the wrong type. unbind nulls
 * the fields and clears the listeners so that neither the fragment nor this binding keeps the
 * views alive. unbind may run only once.
 */
package com.caldalio.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.google.android.material.tabs.TabLayout;

public class FragmentIndexNew_ViewBinding implements Unbinder {
  private FragmentIndexNew target;

  private View scannerView;

  private View groupDeviceView;

  public FragmentIndexNew_ViewBinding(FragmentIndexNew target, View source) {
    this.target = target;

    // initData reads view_pager, tabLayout, ivPrinterStatus and tvConnectStatus without null
    // checks, so these lookups have to happen first.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.ivHomeTab = Utils.findRequiredViewAsType(source, R.id.ivHomeTab, "field 'ivHomeTab'", ImageView.class);
    View view;
    // The scanner is both a field and a click target, so the raw view is fetched once, cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.scanner, "field 'scanner' and method 'onViewClicked'");
    target.scanner = Utils.castView(view, R.id.scanner, "field 'scanner'", ImageView.class);
    scannerView = view;
    view.setOnClickListener(new FragmentIndexNewScannerClick(this, target));
    target.ivPrinterStatus = Utils.findRequiredViewAsType(source, R.id.ivPrinterStatus, "field 'ivPrinterStatus'", ImageView.class);
    target.tvConnectStatus = Utils.findRequiredViewAsType(source, R.id.tvConnectStatus, "field 'tvConnectStatus'", TextView.class);
    // The tabLayout field is filled from the id tablayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.groupDevice, "method 'onViewClicked'");
    groupDeviceView = view;
    view.setOnClickListener(new FragmentIndexNewDeviceClick(this, target));
  }

  @Override
  public void unbind() {
    // A local copy lets the fragment's fields be cleared after this.target is reset.
    FragmentIndexNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.ivHomeTab = null;
    target.scanner = null;
    target.ivPrinterStatus = null;
    target.tvConnectStatus = null;
    target.tabLayout = null;

    scannerView.setOnClickListener(null);
    scannerView = null;
    groupDeviceView.setOnClickListener(null);
    groupDeviceView = null;
  }
}
