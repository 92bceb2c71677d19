package com.caldalio.adapter;

import android.content.Context;

import com.benyou.luckprint.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Shows each language string in tvName of item_language. The base class takes its context from
 * the RecyclerView it is attached to.
 */
public class LanguageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LanguageAdapter(Context context, List<String> datas) {
        super(R.layout.item_language, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvName, item);
    }
}
