package com.caldalio.adapter;

import android.content.Context;

import com.benyou.luckprint.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Shows each language string in tvName of item_language, with the given context stored in the
 * base-class mContext.
 */
public class LanguageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LanguageAdapter(Context context, List<String> datas) {
        super(R.layout.item_language, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.a(R.id.tvName, item);
    }
}
