/*
 * Connects a FragmentIndex to its inflated layout. The constructor looks up five views by id and
 * type into the fragment's fields. It also attaches a click listener, built from this binding and
 * the fragment, to each of three more views. unbind reverses all of this exactly once, clearing
 * the fragment fields and the listeners; a second call throws. The binding keeps the three
 * clickable views itself, so unbind can still reach them.
 */
package com.caldalio.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class FragmentIndex_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private FragmentIndex target;

  private View viewErrorOperaBg;

  private View viewCamera;

  private View viewBg1;

  public FragmentIndex_ViewBinding(final FragmentIndex target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ivPrinterStatus = Utils.findRequiredViewAsType(source, R.id.ivPrinterStatus, "field 'ivPrinterStatus'", ImageView.class);
    target.tvErrorOpera = Utils.findRequiredViewAsType(source, R.id.tvErrorOpera, "field 'tvErrorOpera'", TextView.class);
    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tvDeviceType, "field 'tvDeviceType'", TextView.class);
    target.ivErrorOpera = Utils.findRequiredViewAsType(source, R.id.ivErrorOpera, "field 'ivErrorOpera'", ImageView.class);
    // A plain lookup without a type check, because this view only gets a listener and fills no
    // field.
    view = Utils.findRequiredView(source, R.id.ivErrorOperaBg, "method 'onViewClicked'");
    viewErrorOperaBg = view;
    view.setOnClickListener(new IndexErrorOperaBgClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivCamera, "method 'onViewClicked'");
    viewCamera = view;
    view.setOnClickListener(new IndexCameraClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivBg1, "method 'onViewClicked'");
    viewBg1 = view;
    view.setOnClickListener(new IndexBg1ClickListener(this, target));
  }

  @Override
  public void unbind() {
    FragmentIndex target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so a repeated unbind fails at the check above.
    this.target = null;

    target.recycler = null;
    target.ivPrinterStatus = null;
    target.tvErrorOpera = null;
    target.tvDeviceType = null;
    target.ivErrorOpera = null;

    // Removing the listeners drops the views' references to this binding and the fragment.
    viewErrorOperaBg.setOnClickListener(null);
    viewErrorOperaBg = null;
    viewCamera.setOnClickListener(null);
    viewCamera = null;
    viewBg1.setOnClickListener(null);
    viewBg1 = null;
  }
}
