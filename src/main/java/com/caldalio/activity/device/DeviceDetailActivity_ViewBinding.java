/*
 * Binds the detail screen's views to DeviceDetailActivity and attaches a click listener to each of
 * five rows, then undoes this in unbind. The constructor fills the eight TextView fields that the
 * activity's init reads, so binding must happen before init. Every listener forwards to the
 * activity's OnClick.
 */
package com.caldalio.activity.device;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class DeviceDetailActivity_ViewBinding implements Unbinder {
  private DeviceDetailActivity target;

  private View imageBackView;

  private View frameNameView;

  private View frameResetView;

  private View frameThicknessView;

  private View frameShutdownView;

  /**
   * findRequiredViewAsType and findRequiredView throw when an id is missing from the layout or has
   * the wrong type. The description string names the field or method in that error.
   */
  public DeviceDetailActivity_ViewBinding(final DeviceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.text_right = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'text_right'", TextView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.text_electrical = Utils.findRequiredViewAsType(source, R.id.text_electrical, "field 'text_electrical'", TextView.class);
    target.text_number = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'text_number'", TextView.class);
    target.text_version = Utils.findRequiredViewAsType(source, R.id.text_version, "field 'text_version'", TextView.class);
    target.text_shutdown = Utils.findRequiredViewAsType(source, R.id.text_shutdown, "field 'text_shutdown'", TextView.class);
    target.text_thickness = Utils.findRequiredViewAsType(source, R.id.text_thickness, "field 'text_thickness'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    // Each clickable view is kept so unbind can detach its listener.
    imageBackView = view;
    view.setOnClickListener(new DetailBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.frame_name, "method 'OnClick'");
    frameNameView = view;
    view.setOnClickListener(new DetailNameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.frame_shutdown, "method 'OnClick'");
    frameShutdownView = view;
    view.setOnClickListener(new DetailShutdownClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.frame_thickness, "method 'OnClick'");
    frameThicknessView = view;
    view.setOnClickListener(new DetailThicknessClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.frame_reset, "method 'OnClick'");
    frameResetView = view;
    view.setOnClickListener(new DetailResetClickListener(this,target));
  }

  @Override
  public void unbind() {
    DeviceDetailActivity target = this.target;
    // target is cleared first, so a second unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.text_right = null;
    target.text_name = null;
    target.text_electrical = null;
    target.text_number = null;
    target.text_version = null;
    target.text_shutdown = null;
    target.text_thickness = null;

    // Removing the listeners drops the views' references to this binding and the activity.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    frameNameView.setOnClickListener(null);
    frameNameView = null;
    frameShutdownView.setOnClickListener(null);
    frameShutdownView = null;
    frameThicknessView.setOnClickListener(null);
    frameThicknessView = null;
    frameResetView.setOnClickListener(null);
    frameResetView = null;
  }
}
