/*
 * Binds SettingActivity's eight view fields from the layout and installs a separate debouncing
 * click listener on each of the five tappable views: the back image, the phone, version and cache
 * rows, and the exit button. unbind clears every field and listener and throws if called a second
 * time.
 */
package com.caldalio.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.caldalio.widget.CommonItemView;
import com.caldalio.widget.SummitButton;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * The raw View of each tappable view is kept here so unbind can clear its listener without the
   * activity's fields, which unbind nulls first.
   */
  private View imageBackView;

  private View layoutPhoneView;

  private View layoutUpdateVersionView;

  private View layoutCleanCacheView;

  private View tvExitView;

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // findRequiredView fetches the view once for both uses: castView checks its type for the typed
    // field, and the plain reference is stored for the listener.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack', method 'OnClick', and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    view.setOnClickListener(new SettingClickListener(this,target));
    // Plain field bindings with no listener; findRequiredViewAsType throws if the id is missing or
    // the view has a different type.
    target.frameRight = Utils.findRequiredViewAsType(source, R.id.frame_right, "field 'frameRight'", LinearLayout.class);
    target.frameTitle = Utils.findRequiredViewAsType(source, R.id.frame_title, "field 'frameTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutPhone, "field 'layoutPhone' and method 'onViewClicked'");
    target.layoutPhone = Utils.castView(view, R.id.layoutPhone, "field 'layoutPhone'", CommonItemView.class);
    layoutPhoneView = view;
    view.setOnClickListener(new SettingClickListenerA(this,target));
    view = Utils.findRequiredView(source, R.id.layoutUpdateVersion, "field 'layoutUpdateVersion' and method 'onViewClicked'");
    target.layoutUpdateVersion = Utils.castView(view, R.id.layoutUpdateVersion, "field 'layoutUpdateVersion'", CommonItemView.class);
    layoutUpdateVersionView = view;
    view.setOnClickListener(new SettingClickListenerB(this,target));
    view = Utils.findRequiredView(source, R.id.layoutCleanCache, "field 'layoutCleanCache' and method 'onViewClicked'");
    target.layoutCleanCache = Utils.castView(view, R.id.layoutCleanCache, "field 'layoutCleanCache'", CommonItemView.class);
    layoutCleanCacheView = view;
    view.setOnClickListener(new SettingClickListenerC(this,target));
    view = Utils.findRequiredView(source, R.id.tvExit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tvExit, "field 'tvExit'", SummitButton.class);
    tvExitView = view;
    view.setOnClickListener(new SettingClickListenerD(this,target));
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind call hit the check above.
    this.target = null;

    target.textTitle = null;
    target.imageBack = null;
    target.frameRight = null;
    target.frameTitle = null;
    target.layoutPhone = null;
    target.layoutUpdateVersion = null;
    target.layoutCleanCache = null;
    target.tvExit = null;

    // Listeners are removed before the references are dropped, because once nulled there is no
    // handle left to detach them.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    layoutPhoneView.setOnClickListener(null);
    layoutPhoneView = null;
    layoutUpdateVersionView.setOnClickListener(null);
    layoutUpdateVersionView = null;
    layoutCleanCacheView.setOnClickListener(null);
    layoutCleanCacheView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
  }
}
