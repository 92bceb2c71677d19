/*
 * Looks up recycler_view in ReturnCardFragment's inflated root, stores it in the fragment, and
 * nulls it again on unbind.
 */
package com.caldalio.fragment.templet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class ReturnCardFragment_ViewBinding implements Unbinder {
  private ReturnCardFragment target;

  public ReturnCardFragment_ViewBinding(ReturnCardFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReturnCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail with the IllegalStateException above
    // instead of quietly succeeding.
    this.target = null;

    target.recycler_view = null;
  }
}
