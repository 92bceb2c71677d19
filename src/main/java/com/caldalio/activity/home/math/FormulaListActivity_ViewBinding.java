/*
 * Binds the title, recycler view and empty-state layout of activity_common_list to
 * FormulaListActivity and routes back clicks through FormulaListBackClickListener, which finishes
 * the activity. unbind nulls those fields and removes the listener.
 */
package com.caldalio.activity.home.math;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class FormulaListActivity_ViewBinding implements Unbinder {
  private FormulaListActivity target;

  private View viewImageBack;

  public FormulaListActivity_ViewBinding(final FormulaListActivity target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // FormulaListCallback makes layNoData visible when a search returns no usable data.
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
    viewImageBack = view;
    view.setOnClickListener(new FormulaListBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    FormulaListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw, and removing the listener means the back
    // view no longer references the activity.
    this.target = null;

    target.textTitle = null;
    target.mRecyclerView = null;
    target.layNoData = null;

    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
  }
}
