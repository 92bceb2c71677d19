package com.caldalio.adapter.recycler;

/**
 * One view type of a MultiTypeRecyclerAdapter: its layout, the items it takes and how it binds them.
 */
public interface ItemDelegate<T> {

    int getLayoutId();

    boolean isForViewType(T item, int position);

    void convert(CommonViewHolder holder, T item, int position);
}
