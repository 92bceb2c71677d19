package com.caldalio.adapter;

import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.CrossTalk;
import com.caldalio.utils.ToastUtils;

/**
 * Outcome handler for a like; it updates the talk and binds the rows again.
 */
class CrossTalkLikeCallback extends ResponseCallback {
    final CrossTalkAdapter adapter;
    final CrossTalkAdapter.CrossTalkViewHolder holder;
    final int likeCount;
    final CrossTalk talk;

    CrossTalkLikeCallback(CrossTalkAdapter adapter, CrossTalkAdapter.CrossTalkViewHolder holder, int likeCount, CrossTalk talk) {
        this.adapter = adapter;
        this.holder = holder;
        this.likeCount = likeCount;
        this.talk = talk;
    }

    @Override
    public void onFailure(String response) {
        ToastUtils.show(adapter.context, response);
    }

    @Override
    public void onSuccess(String response) {
        // The row's count goes up by one and the rows are bound again, so the holder shows it
        // only while it still holds this talk.
        talk.setGoods(likeCount + 1);
        talk.setHasGoods(true);
        // Sets both the like flag and the operate flag on the talk.
        talk.setOperate(true);
        adapter.notifyDataSetChanged();
    }
}
