/*
 * Binds DeviceListActivity's views through ButterKnife. The constructor looks up each required
 * view by id, stores it in the activity's fields, and attaches debounced click listeners that all
 * forward to the activity's OnClick. unbind reverses this: it clears the fields and detaches the
 * listeners. It may run only once.
 */
package com.caldalio.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class DeviceListActivity_ViewBinding implements Unbinder {
  private DeviceListActivity target;

  /**
   * The bound views are kept so unbind can remove their click listeners.
   */
  private View imageBackListener;

  private View scanListener;

  private View searchListener;

  public DeviceListActivity_ViewBinding(DeviceListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has a different type.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.recyclerDevices = Utils.findRequiredViewAsType(source, R.id.recyclerDevices, "field 'recyclerDevices'", RecyclerView.class);
    target.recyclerHistory = Utils.findRequiredViewAsType(source, R.id.recyclerHistory, "field 'recyclerHistory'", RecyclerView.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field 'layoutSearch'", LinearLayout.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, R.id.layoutHistory, "field 'layoutHistory'", LinearLayout.class);
    target.layNoDevices = Utils.findRequiredViewAsType(source, R.id.layNoDevices, "field 'layNoDevices'", LinearLayout.class);
    target.progressStart = Utils.findRequiredViewAsType(source, R.id.progressStart, "field 'progressStart'", ProgressBar.class);
    target.progressEnd = Utils.findRequiredViewAsType(source, R.id.progressEnd, "field 'progressEnd'", ImageView.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tvShow, "field 'tvShow'", TextView.class);
    target.tvNoHistroy = Utils.findRequiredViewAsType(source, R.id.tvNoHistroy, "field 'tvNoHistroy'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    imageBackListener = view;
    // Each of the three listeners forwards to the same OnClick, which switches on the view id.
    view.setOnClickListener(new DeviceListClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutScan, "method 'OnClick'");
    scanListener = view;
    view.setOnClickListener(new ScanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutSearchClick, "method 'OnClick'");
    searchListener = view;
    view.setOnClickListener(new SearchClickListener(this, target));
  }

  @Override
  public void unbind() {
    DeviceListActivity target = this.target;
    // A second unbind throws because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.recyclerDevices = null;
    target.recyclerHistory = null;
    target.layoutSearch = null;
    target.layoutHistory = null;
    target.layNoDevices = null;
    target.progressStart = null;
    target.progressEnd = null;
    target.tvShow = null;
    target.tvNoHistroy = null;

    // Removing the listeners drops their references to the activity.
    imageBackListener.setOnClickListener(null);
    imageBackListener = null;
    scanListener.setOnClickListener(null);
    scanListener = null;
    searchListener.setOnClickListener(null);
    searchListener = null;
  }
}
