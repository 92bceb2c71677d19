/*
 * Fits a single-layout list onto the delegate-based MultiTypeRecyclerAdapter by registering one
 * catch-all delegate in the constructor, so each row inflates layoutId and is bound by the
 * subclass's convert.
 */
package com.caldalio.adapter.recycler;

import android.content.Context;

import java.util.List;

/**
 * Single-layout adapter: every item uses layoutId and is bound by convert.
 */
public abstract class BaseRecyclerAdapter<T> extends MultiTypeRecyclerAdapter<T> {

    public BaseRecyclerAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        addDelegate(new ItemDelegate<T>() {
            @Override
            public int getLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Accepting every item makes this delegate, registered first under key 0, the
                // first match for every position, so every row gets view type 0.
                return true;
            }

            @Override
            public void convert(CommonViewHolder holder, T item, int position) {
                BaseRecyclerAdapter.this.convert(holder, item, position);
            }
        });
    }

    protected abstract void convert(CommonViewHolder holder, T item, int position);

    public List<T> getDatas() {
        return data;
    }

    public void refresh() {
        notifyDataSetChanged();
    }
}
