/*
 * Looks up ScheduleActivity's views in the inflated layout, failing with an exception when a
 * required one is missing or has the wrong type. It hooks debounced listeners on the print icon
 * and the back arrow, and both call the activity's OnClick. unbind clears every assigned field,
 * removes both listeners, and throws if called a second time.
 */
package com.caldalio.activity.home.templet;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.google.android.material.tabs.TabLayout;
import com.caldalio.widget.ScheduleView1;
import com.caldalio.widget.ScheduleView3;
import com.caldalio.widget.ScheduleView5;

public class ScheduleActivity_ViewBinding implements Unbinder {
  private ScheduleActivity target;

  private View viewImageRight;

  private View viewImageBack;

  public ScheduleActivity_ViewBinding(final ScheduleActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field \'text_title\'", TextView.class);
    // image_right is fetched untyped first because the same view also receives a listener; it is
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.image_right, "field \'image_right\' and method \'OnClick\'");
    target.image_right = Utils.castView(view, R.id.image_right, "field \'image_right\'", ImageView.class);
    viewImageRight = view;
    view.setOnClickListener(new ScheduleClickListenerA(this, target));
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field \'frame\'", RelativeLayout.class);
    target.scheduleView1 = Utils.findRequiredViewAsType(source, R.id.scheduleView1, "field \'scheduleView1\'", ScheduleView1.class);
    target.scheduleView5 = Utils.findRequiredViewAsType(source, R.id.scheduleView5, "field \'scheduleView5\'", ScheduleView5.class);
    target.scheduleView3 = Utils.findRequiredViewAsType(source, R.id.scheduleView3, "field \'scheduleView3\'", ScheduleView3.class);
    // The layout id tablayout differs from the field name tab_layout; only the id has to match the
    // XML.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field \'tab_layout\'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field \'view_pager\'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method \'OnClick\'");
    viewImageBack = view;
    view.setOnClickListener(new ScheduleClickListenerB(this, target));
  }

  @Override
  public void unbind() {
    ScheduleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.image_right = null;
    target.frame = null;
    target.scheduleView1 = null;
    target.scheduleView5 = null;
    target.scheduleView3 = null;
    target.tab_layout = null;
    target.view_pager = null;

    // Only the two views with listeners are kept in this object; the rest are released by nulling
    // the activity's fields above.
    viewImageRight.setOnClickListener(null);
    viewImageRight = null;
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
  }
}
