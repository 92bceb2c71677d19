/*
 * Supplies a single header row to a vlayout DelegateAdapter and shows a fixed title in a TextView
 * from the sticky item layout. The layout helper given to the constructor is returned unchanged
 * from onCreateLayoutHelper, so the caller decides how the row is placed. Each bind writes the
 * same title again.
 */
package com.caldalio.adapter.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.benyou.luckprint.R;

public class StickyHeaderAdapter extends DelegateAdapter.Adapter {

    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Stays at 1, so the adapter reports exactly one row; no shown code changes it.
     */
    private int itemCount = 1;
    private String title;

    public StickyHeaderAdapter(Context context, LayoutHelper layoutHelper, String title) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.title = title;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickyViewHolder(LayoutInflater.from(context).inflate(R.layout.vlayout_adapter_item_sticky, parent, false));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((StickyViewHolder) holder).titleView.setText(title);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    static class StickyViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;

        public StickyViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.valyout_sticky_title);
        }
    }
}
