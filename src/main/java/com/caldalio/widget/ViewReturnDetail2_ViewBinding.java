/*
 * Binds the eleven text-view fields of ViewReturnDetail2 to views found by id in source, and
 * unbind nulls them again; unbind may run only once.
 */
package com.caldalio.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class ViewReturnDetail2_ViewBinding implements Unbinder {
  private ViewReturnDetail2 target;

  /**
   * Every id must exist as a TextView in the layout, including tvAdress2 and tvContent, which
   * setData never reads; a missing or mistyped view throws and leaves the earlier fields assigned.
   */
  public ViewReturnDetail2_ViewBinding(ViewReturnDetail2 target, View source) {
    this.target = target;

    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tvContact, "field 'tvContact'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tvAdress, "field 'tvAdress'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvRetrun = Utils.findRequiredViewAsType(source, R.id.tvRetrun, "field 'tvRetrun'", TextView.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tvExchange, "field 'tvExchange'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tvMark, "field 'tvMark'", TextView.class);
    target.tvAdress2 = Utils.findRequiredViewAsType(source, R.id.tvAdress2, "field 'tvAdress2'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewReturnDetail2 target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, calling setData on the view throws NullPointerException at the first text it
    // sets.
    target.tvOrder = null;
    target.tvContact = null;
    target.tvId = null;
    target.tvName = null;
    target.tvAdress = null;
    target.tvContent = null;
    target.tvRetrun = null;
    target.tvExchange = null;
    target.tvReason = null;
    target.tvMark = null;
    target.tvAdress2 = null;
  }
}
