/*
 * Connects FragmentNewHome to its layout. Four views are looked up by type straight into fields.
 * The two connection TextViews are looked up once, cast into fields and also given click
 * listeners. The view with id tv_device_connect_info1 fills the field tv_device_connect_info.
 * unbind clears all six fields and both listeners, and throws if it has already been called.
 */
package com.caldalio.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public class FragmentNewHome_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; this field also serves as the guard against a second unbind.
   */
  private FragmentNewHome target;

  private View viewDeviceConnectInfo;

  private View viewDeviceConnect;

  public FragmentNewHome_ViewBinding(final FragmentNewHome target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // One lookup serves both the field and the click listener; castView then checks the type and
    // fails with the quoted description if it does not match.
    view = Utils.findRequiredView(source, R.id.tv_device_connect_info1, "field 'tv_device_connect_info' and method 'onViewClicked'");
    target.tv_device_connect_info = Utils.castView(view, R.id.tv_device_connect_info1, "field 'tv_device_connect_info'", TextView.class);
    viewDeviceConnectInfo = view;
    view.setOnClickListener(new DeviceConnectInfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_device_connect, "field 'tv_device_connect' and method 'onViewClicked'");
    target.tv_device_connect = Utils.castView(view, R.id.tv_device_connect, "field 'tv_device_connect'", TextView.class);
    viewDeviceConnect = view;
    view.setOnClickListener(new DeviceConnectClickListener(this, target));
  }

  @Override
  public void unbind() {
    FragmentNewHome target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later unbind throws at the check above.
    this.target = null;

    target.recycler = null;
    target.appbar = null;
    target.toolbar = null;
    target.banner = null;
    target.tv_device_connect_info = null;
    target.tv_device_connect = null;

    // Listeners are detached through the binding's own view references, because the fragment
    // fields were just nulled.
    viewDeviceConnectInfo.setOnClickListener(null);
    viewDeviceConnectInfo = null;
    viewDeviceConnect.setOnClickListener(null);
    viewDeviceConnect = null;
  }
}
