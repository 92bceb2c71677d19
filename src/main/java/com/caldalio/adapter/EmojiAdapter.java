/*
 * Shows drawable resource ids in a list. Each Integer item is set straight into the row's ivEmoy
 * image, and BaseQuickAdapter inflates item_emoy for every row.
 */
package com.caldalio.adapter;

import com.benyou.luckprint.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class EmojiAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {


    public EmojiAdapter(List<Integer> data) {
        super(R.layout.item_emoy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.ivEmoy, item);
    }
}
