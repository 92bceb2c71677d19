/*
 * Lists poems by title and author. A category heading is shown above each row whose position is a
 * key in the optional cateNames map. Without the map, every heading is hidden.
 */
package com.caldalio.adapter;

import android.content.Context;

import com.benyou.luckprint.R;
import com.caldalio.adapter.recycler.BaseRecyclerAdapter;
import com.caldalio.adapter.recycler.CommonViewHolder;
import com.caldalio.entity.Poetry;

import java.util.List;
import java.util.Map;

/**
 * 诗词列表
 */
public class PoetryAdapter extends BaseRecyclerAdapter<Poetry> {

    /**
     * Maps a list position to the category name shown on that row. For example, keys 0 and 5 show
     * headings on rows 0 and 5 only.
     */
    private Map<Integer, String> cateNames;

    public PoetryAdapter(Context context, List<Poetry> datas) {
        super(context, R.layout.item_chinese_list, datas);
    }

    public PoetryAdapter(Context context, List<Poetry> datas, Map<Integer, String> cateNames) {
        super(context, R.layout.item_chinese_list, datas);
        this.cateNames = cateNames;
    }

    @Override
    protected void convert(CommonViewHolder holder, Poetry item, int position) {
        holder.setText2(R.id.tvTitle, item.getTitle());
        holder.setText2(R.id.tvLabel, item.getAuthor());
        if (cateNames != null && cateNames.containsKey(position)) {
            holder.setText2(R.id.tvCateName, cateNames.get(position));
            holder.setVisible(R.id.tvCateName, true);
        } else {
            holder.setVisible(R.id.tvCateName, false);
        }
    }
}
