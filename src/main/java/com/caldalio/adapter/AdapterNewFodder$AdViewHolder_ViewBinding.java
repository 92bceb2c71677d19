/*
 * Fills the ad holder's view_pager and layout_indicator fields from views found by id under the
 * source view, and nulls them again on unbind. findRequiredViewAsType is given each field's name
 * for the error it throws when a view is missing. A binding unbinds once, and a second unbind
 * throws IllegalStateException.
 */
package com.caldalio.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class AdapterNewFodder$AdViewHolder_ViewBinding implements Unbinder {
  private AdapterNewFodder.AdViewHolder target;

  public AdapterNewFodder$AdViewHolder_ViewBinding(AdapterNewFodder.AdViewHolder target,
      View source) {
    this.target = target;

    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.layout_indicator = Utils.findRequiredViewAsType(source, R.id.layout_indicator, "field 'layout_indicator'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdapterNewFodder.AdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.layout_indicator = null;
  }
}
