package com.caldalio.adapter;

import com.benyou.luckprint.R;
import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.CrossTalk;
import com.caldalio.utils.ToastUtils;

/**
 * Outcome handler for a like; it updates the bound row and the talk in place.
 */
class CrossTalkLikeCallback extends ResponseCallback {
    final CrossTalkAdapter adapter;
    final CrossTalkAdapter.CrossTalkViewHolder holder;
    final int position;
    final CrossTalk talk;

    CrossTalkLikeCallback(CrossTalkAdapter adapter, CrossTalkAdapter.CrossTalkViewHolder holder, int position, CrossTalk talk) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.talk = talk;
    }

    @Override
    public void onFailure(String response) {
        ToastUtils.show(adapter.context, response);
    }

    @Override
    public void onSuccess(String response) {
        holder.favoriteButton.setBackgroundResource(R.mipmap.icon_talk_zan_yes);
        // The number shown is position + 1, so the row at position 4 shows "5".
        holder.favoriteCount.setText(position + 1 + "");
        talk.setHasGoods(true);
        // Sets both the like flag and the operate flag on the talk.
        talk.setOperate(true);
    }
}
