/*
 * Connects ConvenientFragment to its layout by finding recycler_view in the given root and storing
 * it in the fragment's field, and undoes that on unbind.
 */
package com.caldalio.fragment.templet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class ConvenientFragment_ViewBinding implements Unbinder {
  private ConvenientFragment target;

  public ConvenientFragment_ViewBinding(ConvenientFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConvenientFragment target = this.target;
    // Unbinding twice is an error. The local copy lets this.target be cleared first while the
    // fragment's field is still nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
