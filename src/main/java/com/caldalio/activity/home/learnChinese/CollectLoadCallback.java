/*
 * Handles the reply to the collection query. It clears the activity's poems and selection state,
 * parses the JSON into a result holding a list of Poetry, and refills the list. The empty-state
 * layout and the manage button follow whether any poems came back, and every row is then marked
 * unchecked.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.api.ResponseCallback;
import com.quavanex.baselibrary.tool.ListUtils;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.Poetry;
import com.caldalio.utils.JsonUtils;

import java.util.List;

class CollectLoadCallback extends ResponseCallback 
{
  final LearnCollectActivity activity;

  CollectLoadCallback(LearnCollectActivity activity)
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
      // Clearing happens before parsing, so a reply that yields no data still leaves an empty list
      // behind.
      activity.poems.clear();
      activity.selectionMap.clear();
      MqResult<List<Poetry>> mqResult = JsonUtils.fromJson(json, new CollectTypeReference(this));
      // When parsing yields null, the empty-state layout keeps whatever visibility it had before.
      if (mqResult != null) {
          List<Poetry> poetryList = mqResult.getData();
          if (poetryList != null && poetryList.size() > 0) {
              activity.poems.addAll(mqResult.getData());
              activity.layNoData.setVisibility(View.GONE);
          } else {
              activity.layNoData.setVisibility(View.VISIBLE);
          }
      }
      activity.text_right.setVisibility(ListUtils.isEmpty(activity.poems) ? View.GONE : View.VISIBLE);
      // Writes false for each position and redraws the list; with 3 poems it writes keys 0, 1 and
      // 2.
      activity.setAllItemsChecked(false);
  }
}
