/*
 * Attaches click listeners to the page_search, page_talk and page_templet views of a
 * HomeRightFragment layout, without filling any fragment field. unbind detaches them once, and a
 * repeated call throws because target is already null.
 */
package com.caldalio.fragment.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class HomeRightFragment_ViewBinding implements Unbinder {
  /**
   * Serves as the cleared-or-not flag in unbind; the constructor also passes it to each listener.
   */
  private HomeRightFragment target;

  private View viewPageSearch;

  private View viewPageTalk;

  private View viewPageTemplet;

  public HomeRightFragment_ViewBinding(final HomeRightFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws, with the quoted method name in the message.
    view = Utils.findRequiredView(source, R.id.page_search, "method 'OnClick'");
    viewPageSearch = view;
    view.setOnClickListener(new RightSearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.page_talk, "method 'OnClick'");
    viewPageTalk = view;
    view.setOnClickListener(new RightTalkClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.page_templet, "method 'OnClick'");
    viewPageTemplet = view;
    view.setOnClickListener(new RightTempletClickListener(this, target));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared directly without a local copy, since no fragment fields need nulling.
    target = null;

    viewPageSearch.setOnClickListener(null);
    viewPageSearch = null;
    viewPageTalk.setOnClickListener(null);
    viewPageTalk = null;
    viewPageTemplet.setOnClickListener(null);
    viewPageTemplet = null;
  }
}
