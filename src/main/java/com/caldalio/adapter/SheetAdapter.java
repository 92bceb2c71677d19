/*
 * Shows a plain list of names through BaseQuickAdapter, putting each String into the tvName text
 * of an item_sheet row.
 */
package com.caldalio.adapter;

import android.content.Context;

import com.benyou.luckprint.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SheetAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * The names list becomes the BaseQuickAdapter's data as it is.
     */
    public SheetAdapter(Context context, List<String> names) {
        super(R.layout.item_sheet, names);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvName, item);
    }
}
