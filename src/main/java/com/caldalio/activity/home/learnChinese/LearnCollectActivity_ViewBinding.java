/*
 * Connects the collection screen's layout to LearnCollectActivity. It fills the view fields by id
 * and attaches debouncing listeners to the delete, select-all, right-text and back views. Each
 * listener forwards to the activity's onClick, which switches on the view id. The four clicked
 * views are also kept in private fields, so unbind can detach their listeners after nulling the
 * activity's fields; a second unbind throws.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class LearnCollectActivity_ViewBinding implements Unbinder {
  private LearnCollectActivity target;

  private View ivDeleteView;

  private View ivSelectView;

  private View textRightView;

  private View backView;

  public LearnCollectActivity_ViewBinding(final LearnCollectActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if its id is missing or has the
    // wrong type, so the layout must contain all of these views.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new CollectDeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivSelect, "field 'ivSelect' and method 'onClick'");
    target.ivSelect = Utils.castView(view, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    ivSelectView = view;
    // tvSelect has no listener; the activity recolours it whenever the select-all state changes.
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tvSelect, "field 'tvSelect'", TextView.class);
    view.setOnClickListener(new CollectSelectClickListener(this, target));
    target.frame_right = Utils.findRequiredViewAsType(source, R.id.frame_right, "field 'frame_right'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'onClick'");
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
    textRightView = view;
    view.setOnClickListener(new CollectRightClickListener(this, target));
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rlSelect, "field 'rlSelect'", RelativeLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    // The back view is bound only to a method, with no activity field, so backView is its sole
    // reference.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new CollectBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    LearnCollectActivity target = this.target;
    // Guards against a second unbind, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.ivDelete = null;
    target.ivSelect = null;
    target.tvSelect = null;
    target.frame_right = null;
    target.text_right = null;
    target.text_title = null;
    target.rlSelect = null;
    target.layNoData = null;

    // Removing the listeners stops the views from holding objects that reference both this binding
    // and the activity.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
    textRightView.setOnClickListener(null);
    textRightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
