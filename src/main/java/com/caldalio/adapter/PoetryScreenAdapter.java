/*
 * Shows poem filter tags in a grid, drawing selected tags as white text on one background and
 * other tags as dark text on another. When collapsed it reports a fixed count of 9 items;
 * setExpanded(true) makes it report the whole data list.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.caldalio.adapter.recycler.BaseRecyclerAdapter;
import com.caldalio.adapter.recycler.CommonViewHolder;
import com.caldalio.entity.Poetry;

import java.util.List;

/**
 * 诗词筛选标签
 */
public class PoetryScreenAdapter extends BaseRecyclerAdapter<Poetry> {

    /**
     * False by default, so the grid starts collapsed. The setter does not refresh anything, so
     * callers must notify the adapter after changing it.
     */
    private boolean expanded;

    public PoetryScreenAdapter(Context context, List<Poetry> datas) {
        super(context, R.layout.item_chinese_screen_gird, datas);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    protected void convert(CommonViewHolder holder, Poetry item, int position) {
        holder.setText2(R.id.tvTag, item.getLabel());
        TextView tvTag = (TextView) holder.findView(R.id.tvTag);
        if (item.isSelect()) {
            tvTag.setTextColor(Color.parseColor("#ffffff"));
            tvTag.setBackgroundResource(R.drawable.bg_f8bb4c_r_24);
        } else {
            tvTag.setTextColor(Color.parseColor("#333333"));
            tvTag.setBackgroundResource(R.drawable.bg_f2f2f2_r_24);
        }
    }

    @Override
    public int getItemCount() {
        // With 20 tags, the collapsed state shows 9 and the expanded state shows 20.
        return expanded ? getDatas().size() : 9;
    }
}
