/*
 * Finds the flow layout and the add-button image in ScheduleSubjectFragment's root and assigns
 * them to its fields. unbind nulls both fields and the stored fragment.
 */
package com.caldalio.fragment.templet;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.caldalio.views.FlowLayout;

public class ScheduleSubjectFragment_ViewBinding implements Unbinder {
  private ScheduleSubjectFragment target;

  public ScheduleSubjectFragment_ViewBinding(ScheduleSubjectFragment target, View source) {
    this.target = target;

    target.flow_layout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flow_layout'", FlowLayout.class);
    // Both lookups throw if the id is missing or its view has another type.
    target.image_view = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'image_view'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Only one unbind is allowed. A second call throws.
    ScheduleSubjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flow_layout = null;
    target.image_view = null;
  }
}
