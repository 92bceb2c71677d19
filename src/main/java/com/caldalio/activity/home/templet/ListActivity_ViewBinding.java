/*
 * Connects ListActivity's view fields to the inflated layout and routes taps on the print icon,
 * insert button and back arrow through debounced listeners to the activity's OnClick. Each lookup
 * fails with an exception when a required view is absent or has the wrong type; row taps are wired
 * separately by ListActivity itself. unbind nulls the fields and detaches the three listeners, and
 * a second call throws.
 */
package com.caldalio.activity.home.templet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class ListActivity_ViewBinding implements Unbinder {
  private ListActivity target;

  private View viewImageRight;

  private View viewTextInsert;

  private View viewImageBack;

  public ListActivity_ViewBinding(final ListActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field \'text_title\'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_right, "field \'image_right\' and method \'OnClick\'");
    target.image_right = Utils.castView(view, R.id.image_right, "field \'image_right\'", ImageView.class);
    // Stored so that unbind can remove the listener later.
    viewImageRight = view;
    view.setOnClickListener(new ListPrintClick(this, target));
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field \'frame\'", RelativeLayout.class);
    target.frame_view = Utils.findRequiredViewAsType(source, R.id.frame_view, "field \'frame_view\'", LinearLayout.class);
    target.edit_input = Utils.findRequiredViewAsType(source, R.id.edit_input, "field \'edit_input\'", EditText.class);
    // text_insert is also a field because ListActivity and ListItemClick relabel it between insert
    // and finish.
    view = Utils.findRequiredView(source, R.id.text_insert, "field \'text_insert\' and method \'OnClick\'");
    target.text_insert = Utils.castView(view, R.id.text_insert, "field \'text_insert\'", TextView.class);
    viewTextInsert = view;
    view.setOnClickListener(new ListInsertClick(this, target));
    view = Utils.findRequiredView(source, R.id.image_back, "method \'OnClick\'");
    viewImageBack = view;
    view.setOnClickListener(new ListBackClick(this, target));
  }

  @Override
  public void unbind() {
    ListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.image_right = null;
    target.frame = null;
    target.frame_view = null;
    target.edit_input = null;
    target.text_insert = null;

    // Listener views are kept in separate fields because the activity's own references were
    // already nulled above.
    viewImageRight.setOnClickListener(null);
    viewImageRight = null;
    viewTextInsert.setOnClickListener(null);
    viewTextInsert = null;
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
  }
}
