/*
 * Binds a list of drawable resource ids to a row of image buttons, setting each item's id as the
 * image of its button.
 */
package com.caldalio.adapter;

import com.benyou.luckprint.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * <p>页面描述：底部输入栏</p>
 */

public class BottomTagAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public BottomTagAdapter(List<Integer> data) {
        super(R.layout.item_tag_bottom, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.btnImageText, item);
    }
}
