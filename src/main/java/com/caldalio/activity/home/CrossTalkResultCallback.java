package com.caldalio.activity.home;

import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.CrossTalkList;
import com.caldalio.entity.MqResult;
import com.caldalio.utils.JsonUtils;

/**
 * Handles the cross-talk list request for CrossTalkActivity; onSuccess ignores its text.
 */
class CrossTalkResultCallback extends ResponseCallback {
  final CrossTalkActivity activity;

  CrossTalkResultCallback(CrossTalkActivity crossTalkActivity) {
    activity = crossTalkActivity;
  }

  @Override
  public void onSuccess(String response) {
    // The reply is parsed and shown on success. The type reference keeps MqResult<CrossTalkList>
    // for fastjson.
    MqResult<CrossTalkList> mqResult = JsonUtils.fromJson(response, new CrossTalkListTypeReference(this));
    activity.showResult(mqResult);
    activity.refreshLayout.finishRefresh();
  }

  @Override
  public void onFailure(String text) {
  }
}
