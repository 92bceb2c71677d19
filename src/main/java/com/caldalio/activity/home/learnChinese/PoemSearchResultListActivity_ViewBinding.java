/*
 * Binds the result list, title and empty-state views of PoemSearchResultListActivity by id, and
 * routes clicks on the back view to a debounced listener. unbind nulls those fields and removes
 * the listener; it may run only once, because a second call throws.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class PoemSearchResultListActivity_ViewBinding implements Unbinder {
  private PoemSearchResultListActivity target;

  private View backView;

  public PoemSearchResultListActivity_ViewBinding(final PoemSearchResultListActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recyclerList, "field 'recyclerList'", RecyclerView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    // The back view is bound only to a method, so backView alone holds it for unbind to detach.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new PoemSearchResultClickListener(this, target));
  }

  @Override
  public void unbind() {
    PoemSearchResultListActivity target = this.target;
    // Fails because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerList = null;
    target.text_title = null;
    target.layNoData = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
