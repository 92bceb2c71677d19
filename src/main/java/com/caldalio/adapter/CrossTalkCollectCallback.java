package com.caldalio.adapter;

import com.benyou.luckprint.R;
import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.CrossTalk;
import com.caldalio.utils.ToastUtils;

/**
 * Outcome handler for collecting a talk; it updates the bound row and the talk in place.
 */
class CrossTalkCollectCallback extends ResponseCallback {
     final CrossTalkAdapter adapter;
     final CrossTalk talk;
     final CrossTalkAdapter.CrossTalkViewHolder holder;
     final int position;

    CrossTalkCollectCallback(CrossTalkAdapter adapter, CrossTalk talk, CrossTalkAdapter.CrossTalkViewHolder holder, int position) {
        this.adapter = adapter;
        this.talk = talk;
        this.holder = holder;
        this.position = position;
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
        holder.markButton.setBackgroundResource(R.mipmap.icon_talk_collect_yes);
        // The number shown is position + 1, so the row at position 2 shows "3".
        holder.starCount.setText(position + 1 + "");
        talk.setOperate(true);
    }
}
