/*
 * Generic RecyclerView adapter that chooses a row layout and binding for each item through a
 * manager of registered delegates. getItemViewType asks the manager for a type per item.
 * onCreateViewHolder inflates that type's delegate layout into a CommonViewHolder, calls the
 * onViewHolderCreated hook and attaches the click forwarders. onBindViewHolder hands the item back
 * to the manager. Delegates come in through addDelegate; with none registered, every row gets the
 * base class's default type 0.
 */
package com.caldalio.adapter.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class MultiTypeRecyclerAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    protected Context context;
    protected List<T> data;
    protected ItemDelegateManager delegates;
    protected OnItemClickListener listener;

    public MultiTypeRecyclerAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
        delegates = new ItemDelegateManager<>();
    }


    public void bindItem(CommonViewHolder holder, T item) {
        delegates.bind(holder, item, holder.getAdapterPosition());
    }

    public List<T> getData(){
        return data;
    }

    protected boolean hasDelegates() {
        return delegates.getDelegateCount() > 0;
    }

    protected void setClickListeners(ViewGroup parent, CommonViewHolder holder, int viewType) {
        // Disabled types get no listeners, so taps on those rows never reach the
        // OnItemClickListener. Listeners are made once per holder, not on every bind.
        if (!isItemEnabled(viewType)) return;

        holder.getItemView().setOnClickListener(new ItemClickListener(this, holder));
        holder.getItemView().setOnLongClickListener(new ItemLongClickListener(this, holder));
    }

    @Override
    public int getItemViewType(int position) {
        if (!hasDelegates()) return super.getItemViewType(position);
        return delegates.getItemViewType(data.get(position), position);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        bindItem(holder, data.get(position));
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = delegates.getDelegate(viewType).getLayoutId();
        CommonViewHolder holder = CommonViewHolder.create(context, parent, layoutId);
        onViewHolderCreated(holder, holder.getItemView());

        setClickListeners(parent, holder, viewType);

        return holder;
    }

    public void onViewHolderCreated(CommonViewHolder holder, View itemView) {}

    public MultiTypeRecyclerAdapter addDelegate(ItemDelegate<T> delegate) {
        delegates.addDelegate(delegate);
        return this;
    }

    /**
     * Subclass hook: returning false for a view type leaves its rows without click or long-click
     * forwarding.
     */
    protected boolean isItemEnabled(int viewType) {
        return true;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, RecyclerView.ViewHolder holder, int pos);
        boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int pos);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
