package com.caldalio.adapter;

import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.CrossTalk;
import com.caldalio.utils.ToastUtils;

/**
 * Outcome handler for collecting a talk; it updates the talk and binds the rows again.
 */
class CrossTalkCollectCallback extends ResponseCallback {
     final CrossTalkAdapter adapter;
     final CrossTalk talk;
     final CrossTalkAdapter.CrossTalkViewHolder holder;
     final int collectCount;

    CrossTalkCollectCallback(CrossTalkAdapter adapter, CrossTalk talk, CrossTalkAdapter.CrossTalkViewHolder holder, int collectCount) {
        this.adapter = adapter;
        this.talk = talk;
        this.holder = holder;
        this.collectCount = collectCount;
    }

    @Override
    public void onFailure(String response) {
        ToastUtils.show(adapter.context, response);
    }

    @Override
    public void onSuccess(String response) {
        // Shows a fixed message, not the response text.
        com.blankj.utilcode.util.ToastUtils.showShort("已收藏");
        talk.setHasCollect(true);
        // The row's count goes up by one and the rows are bound again, so the holder shows it
        // only while it still holds this talk.
        talk.setCollect(collectCount + 1);
        adapter.notifyDataSetChanged();
        talk.setOperate(false);
    }
}
