/*
 * Binds MileageActivity's four view fields from the inflated layout and attaches a debouncing
 * listener to the back image; unbind reverses this and fails if it is called twice.
 */
package com.caldalio.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class MileageActivity_ViewBinding implements Unbinder {
  private MileageActivity target;

  /**
   * Kept so unbind can detach the listener, since the activity holds no field for this view.
   */
  private View imageBackView;

  public MileageActivity_ViewBinding(MileageActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if an id is missing from the layout, so a layout change that
    // drops one of these views fails here at bind time.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.text_mileage = Utils.findRequiredViewAsType(source, R.id.text_mileage, "field 'text_mileage'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.text_tip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'text_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    imageBackView = view;
    view.setOnClickListener(new MileageClickListener(this,target));
  }

  @Override
  public void unbind() {
    MileageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.text_mileage = null;
    target.recycler_view = null;
    target.text_tip = null;

    // Clearing the listener removes the view's path to the activity through it.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
