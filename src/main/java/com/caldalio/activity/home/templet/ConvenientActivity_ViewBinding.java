/*
 * Wires ConvenientActivity's view fields from the inflated layout and attaches three debounced
 * click listeners (print, back, keyboard), all of which call the activity's single OnClick. The
 * constructor looks up each required view and fails with an exception if one is missing or has the
 * wrong type. unbind clears the activity's view fields and detaches the listeners, and it may run
 * only once.
 */
package com.caldalio.activity.home.templet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class ConvenientActivity_ViewBinding implements Unbinder {
  private ConvenientActivity target;

  private View viewImageBack;

  private View viewImageRight;

  private View viewTextKeyboard;

  public ConvenientActivity_ViewBinding(final ConvenientActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field \'text_title\'", TextView.class);
    // image_right is both a field and a click target, so it is fetched untyped, cast for the
    // field, and also kept here so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.image_right, "field \'image_right\' and method \'OnClick\'");
    target.image_right = Utils.castView(view, R.id.image_right, "field \'image_right\'", ImageView.class);
    viewImageRight = view;
    view.setOnClickListener(new ConvenientPrintClick(this, target));
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field \'frame\'", RelativeLayout.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field \'edit\'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method \'OnClick\'");
    viewImageBack = view;
    view.setOnClickListener(new ConvenientBackClick(this, target));
    view = Utils.findRequiredView(source, R.id.text_keyboard, "method \'OnClick\'");
    viewTextKeyboard = view;
    view.setOnClickListener(new ConvenientKeyboardClick(this, target));
  }

  @Override
  public void unbind() {
    ConvenientActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.image_right = null;
    target.frame = null;
    target.edit = null;

    viewImageRight.setOnClickListener(null);
    viewImageRight = null;
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewTextKeyboard.setOnClickListener(null);
    viewTextKeyboard = null;
  }
}
