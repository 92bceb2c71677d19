/*
 * Lists collected poems with time, title and author. In edit mode each row shows a select marker,
 * filled or empty according to a selection map shared with the caller. setEditMode switches the
 * mode and rebinds every row. The selection map belongs to the caller, who changes it and
 * refreshes.
 */
package com.caldalio.adapter;

import android.content.Context;

import com.benyou.luckprint.R;
import com.caldalio.adapter.recycler.BaseRecyclerAdapter;
import com.caldalio.adapter.recycler.CommonViewHolder;
import com.caldalio.entity.Poetry;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class LearnCollectAdapter extends BaseRecyclerAdapter<Poetry> {

    private boolean editMode;
    /**
     * The caller's map, keyed by row position. In edit mode every visible position needs an entry,
     * because the Boolean is unboxed when rows are bound.
     */
    private Map<Integer, Boolean> selectedMap;


    public LearnCollectAdapter(Context context, List<Poetry> dataList, Map<Integer, Boolean> itemStateArray) {
        super(context, R.layout.item_learn_collect, dataList);
        this.selectedMap = itemStateArray;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    protected void convert(CommonViewHolder holder, Poetry item, int position) {

        // createTime is read as epoch milliseconds and formatted in the device's default time
        // zone.
        holder.setText2(R.id.tv_time, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(item.getCreateTime())));
        holder.setText2(R.id.tvTitle, item.getTitle());
        holder.setText2(R.id.tvAuthor, item.getAuthor());
        // Hidden first, so a reused row drops its marker when edit mode is off.
        holder.setVisible(R.id.ivSelect, false);
        if (editMode) {
            Boolean selected = selectedMap.get(position);
            holder.setVisible(R.id.ivSelect, true);
            // A selected row gets the black background and any other row the light grey one.
            if (selected) {
                holder.setBackgroundRes(R.id.ivSelect, R.drawable.bg_000000_r_15);
            } else {
                holder.setBackgroundRes(R.id.ivSelect, R.drawable.bg_dfdfdf_r_15);
            }
        }

    }

}
