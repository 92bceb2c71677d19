/*
 * Supplies one row to a vlayout DelegateAdapter, and that row holds a nested RecyclerView laying
 * out all items in a five-column grid through HorizontalListAdapter. Taps in that inner list reach
 * HorizontalItemClickListener, which passes only the position to the HorizontalItemListener set
 * here.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.benyou.luckprint.R;
import com.caldalio.entity.home.HomeItemBean;

import java.util.List;

public class HorizontalGridAdapter extends DelegateAdapter.Adapter {

    private LayoutHelper layoutHelper;
    private Context context;
    private List<HomeItemBean> items;
    /**
     * Fixed at 1, so the outer list always holds a single row that carries every item.
     */
    private int rowCount = 1;
    HorizontalItemListener listener;

    public HorizontalGridAdapter(Context context, LayoutHelper layoutHelper, List<HomeItemBean> items) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.vlayout_adapter_item_horizontal, parent, false);
        return new HorizontalViewHolder(view);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    private void bindRow(HorizontalViewHolder holder) {
        // Each bind creates a new layout manager and a new inner adapter for the same items, so
        // binding again replaces the inner list's state instead of updating it.
        GridLayoutManager glm = new GridLayoutManager(context, 5);
        holder.recyclerView.setLayoutManager(glm);

        HorizontalListAdapter adapter = new HorizontalListAdapter(context, items);
        holder.recyclerView.setAdapter(adapter);
        // The forwarding listener reads this adapter's listener field on each tap, so setListener
        // may also be called after binding.
        adapter.setOnItemClickListener(new HorizontalItemClickListener(this));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HorizontalViewHolder horizontalViewHolder = (HorizontalViewHolder) holder;
        bindRow(horizontalViewHolder);
    }

    @Override
    public int getItemCount() {
        return rowCount;
    }

    public void setListener(HorizontalItemListener listener) {
        this.listener = listener;
    }

    /**
     * Receives only the inner position, because HorizontalItemClickListener drops the tapped bean.
     */
    public interface HorizontalItemListener {
        public void onItemSelected(int position);
    }

    static class HorizontalViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView;

        public HorizontalViewHolder(View itemView) {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.rv_horizontal);
        }
    }

}
