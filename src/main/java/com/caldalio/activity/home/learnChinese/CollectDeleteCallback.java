/*
 * Handles the server's reply to deleting the checked poems from the collection. On failure it
 * hides the loading indicator and shows the returned text as a toast. On success it leaves edit
 * mode and restores the manage label and the select-all icon. It then removes the deleted poems
 * from the local list.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.api.ResponseCallback;

class CollectDeleteCallback extends ResponseCallback 
{
  final LearnCollectActivity activity;

  CollectDeleteCallback(LearnCollectActivity activity)
  {
     this.activity = activity;
  }

  @Override
  public void onFailure(String json) {
     activity.dismissLoading();
      ToastUtils.showLong(json);
  }

  @Override
  public void onSuccess(String json) {
      activity.dismissLoading();
      ToastUtils.showLong("删除成功");
      activity.rlSelect.setVisibility(View.GONE);
      activity.collectAdapter.setEditMode(false);
      activity.text_right.setText("管理");
      // With everything selected the list is now empty, so the manage button is hidden
      activity.text_right.setVisibility(activity.allSelected ? View.GONE : View.VISIBLE);
      // allSelected is cleared only after the line above has read it, so these two lines must keep
      // their order.
      activity.allSelected = false;
      activity.ivSelect.setImageResource(R.drawable.bg_707070_r_f_15);
      // Runs last, so the list is rebuilt with edit mode already off. It relies on selectedIds
      // still holding the ids that were sent.
      activity.removeDeletedPoems();
  }
}
