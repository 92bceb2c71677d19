/*
 * Fills the search-history holder's ivPhoto and tvTime fields from views found by id under the
 * source view, and nulls them on unbind. Each lookup throws, naming the field, if its view is
 * missing. A second unbind throws IllegalStateException because target is already null.
 */
package com.caldalio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class AdapterSearchHistory$ErrorViewHolder_ViewBinding implements Unbinder {
  private AdapterSearchHistory.ErrorViewHolder target;

  public AdapterSearchHistory$ErrorViewHolder_ViewBinding(
      AdapterSearchHistory.ErrorViewHolder target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterSearchHistory.ErrorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvTime = null;
  }
}
