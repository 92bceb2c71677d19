/*
 * Connects UserFragment to its inflated layout. The constructor looks up each required view in
 * source, stores three of them in the fragment's fields, keeps the eleven clickable ones in
 * clickViews and gives each a delegate that calls back into the fragment. unbind undoes both steps
 * and can run only once per binding, because it clears target and throws if called again.
 */
package com.caldalio.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

/**
 * Binds UserFragment's views; each of the eleven items gets its own click delegate.
 */
public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as meaning the bindings are
   * already cleared.
   */
  private UserFragment target;

  /**
   * The size must equal the number of slots the constructor fills, because unbind walks and
   * dereferences every slot.
   */
  private final View[] clickViews = new View[11];

  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    // The find helpers fail with the quoted description when the id is absent from source, so
    // binding stops at the first missing view.
    target.tvUserMark = Utils.findRequiredViewAsType(source, R.id.tv_user_mark, "field 'tvUserMark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'OnClick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    clickViews[0] = view;
    // The head view is both stored in a field and given a listener, so it also goes into
    // clickViews for unbind to detach.
    view.setOnClickListener(new UserHeadClickDelegate(this, target));
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'OnClick'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    clickViews[1] = view;
    view.setOnClickListener(new UserNameClickDelegate(this, target));
    view = Utils.findRequiredView(source, R.id.layout_favorite, "method 'OnClick'");
    clickViews[2] = view;
    view.setOnClickListener(new UserFavoriteClickDelegate(this, target));
    view = Utils.findRequiredView(source, R.id.layout_mileage, "method 'OnClick'");
    clickViews[3] = view;
    view.setOnClickListener(new UserMileageClickDelegate(this, target));
    // The setting, password and mobile delegates call the fragment's onViewClicked, and the other
    // eight call OnClick.
    view = Utils.findRequiredView(source, R.id.layout_setting, "method 'onViewClicked'");
    clickViews[4] = view;
    view.setOnClickListener(new UserSettingClickDelegate(this, target));
    view = Utils.findRequiredView(source, R.id.layout_password, "method 'onViewClicked'");
    clickViews[5] = view;
    view.setOnClickListener(new UserPasswordClickDelegate(this, target));
    view = Utils.findRequiredView(source, R.id.layout_mobile, "method 'onViewClicked'");
    clickViews[6] = view;
    view.setOnClickListener(new UserMobileClickDelegate(this, target));
    view = Utils.findRequiredView(source, R.id.layout_draft, "method 'OnClick'");
    clickViews[7] = view;
    view.setOnClickListener(new UserDraftClickDelegate(this, target));
    view = Utils.findRequiredView(source, R.id.layout_device, "method 'OnClick'");
    clickViews[8] = view;
    view.setOnClickListener(new UserDeviceClickDelegate(this, target));
    view = Utils.findRequiredView(source, R.id.layout_language, "method 'OnClick'");
    clickViews[9] = view;
    view.setOnClickListener(new UserLanguageClickDelegate(this, target));
    view = Utils.findRequiredView(source, R.id.layout_about, "method 'OnClick'");
    clickViews[10] = view;
    view.setOnClickListener(new UserAboutClickDelegate(this, target));
  }

  @Override
  public void unbind() {
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so a second call fails at the check above.
    this.target = null;

    target.tvUserMark = null;
    target.ivHead = null;
    target.tvUserName = null;
    for (int i = 0; i < clickViews.length; i++) {
      // Dropping the listener releases the delegate, which holds both this binding and the
      // fragment.
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
