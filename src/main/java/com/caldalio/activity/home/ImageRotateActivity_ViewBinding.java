/*
 * Binds ImageRotateActivity's layout. The image view and seven controls are looked up by ID and
 * stored in the activity's fields, and each control gets its own listener built from this binding
 * and the activity. The constructor must run before the activity reads those fields. unbind may be
 * called only once; it clears the fields and detaches every listener.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class ImageRotateActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null only in unbind; the null check there relies on it.
   */
  private ImageRotateActivity target;

  /**
   * Each View field keeps the control that received a listener, so unbind can remove that
   * listener.
   */
  private View clockwiseView;

  private View anticlockwiseView;

  private View verticalView;

  private View horizontalView;

  private View cancelView;

  private View confirmView;

  private View resetView;

  /**
   * A missing ID or a view of the wrong class throws IllegalStateException here. The controls are
   * not all one type: the four rotate and flip controls are LinearLayouts, cancel and confirm are
   * ImageViews, and reset is a TextView.
   */
  public ImageRotateActivity_ViewBinding(ImageRotateActivity target, View source) {
    this.target = target;

    target.rotateImage = Utils.findRequiredViewAsType(source, R.id.rotateImage, "field 'rotateImage'", ImageView.class);
    View view;
    // Every control follows the same order: find it untyped, cast it into the activity field,
    // remember it here, then attach its listener.
    view = Utils.findRequiredView(source, R.id.rotate_clockwise, "field 'rotate_Clockwise' and method 'onClick'");
    target.rotate_Clockwise = Utils.castView(view, R.id.rotate_clockwise, "field 'rotate_Clockwise'", LinearLayout.class);
    clockwiseView = view;
    view.setOnClickListener(new ImageRotateClockwiseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rotate_auticlockwise, "field 'rotate_Auticlockwise' and method 'onClick'");
    target.rotate_Auticlockwise = Utils.castView(view, R.id.rotate_auticlockwise, "field 'rotate_Auticlockwise'", LinearLayout.class);
    anticlockwiseView = view;
    view.setOnClickListener(new ImageRotateAnticlockwiseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rotate_vertical, "field 'rotate_Vertical' and method 'onClick'");
    target.rotate_Vertical = Utils.castView(view, R.id.rotate_vertical, "field 'rotate_Vertical'", LinearLayout.class);
    verticalView = view;
    view.setOnClickListener(new ImageRotateVerticalClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rotate_horizontal, "field 'rotate_Horizontal' and method 'onClick'");
    target.rotate_Horizontal = Utils.castView(view, R.id.rotate_horizontal, "field 'rotate_Horizontal'", LinearLayout.class);
    horizontalView = view;
    view.setOnClickListener(new ImageRotateButterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rotate_cancel, "field 'rotate_Cancel' and method 'onClick'");
    target.rotate_Cancel = Utils.castView(view, R.id.rotate_cancel, "field 'rotate_Cancel'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new ImageRotateCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rotate_confirm, "field 'rotate_Confirm' and method 'onClick'");
    target.rotate_Confirm = Utils.castView(view, R.id.rotate_confirm, "field 'rotate_Confirm'", ImageView.class);
    confirmView = view;
    view.setOnClickListener(new ImageRotateConfirmClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rotate_reset, "field 'rotate_Reset' and method 'onClick'");
    target.rotate_Reset = Utils.castView(view, R.id.rotate_reset, "field 'rotate_Reset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new ImageRotateClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a repeated unbind throw instead of running twice.
    ImageRotateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rotateImage = null;
    target.rotate_Clockwise = null;
    target.rotate_Auticlockwise = null;
    target.rotate_Vertical = null;
    target.rotate_Horizontal = null;
    target.rotate_Cancel = null;
    target.rotate_Confirm = null;
    target.rotate_Reset = null;

    // The listeners reference the binding and the activity, so removing them lets both be released
    // along with the views.
    clockwiseView.setOnClickListener(null);
    clockwiseView = null;
    anticlockwiseView.setOnClickListener(null);
    anticlockwiseView = null;
    verticalView.setOnClickListener(null);
    verticalView = null;
    horizontalView.setOnClickListener(null);
    horizontalView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
