/*
 * Registers item delegates under the keys 0, 1, 2 and so on, and for each item picks the first
 * delegate in key order whose isForViewType accepts it, both when choosing the view type and when
 * binding.
 */
package com.caldalio.adapter.recycler;

import android.util.SparseArray;

/**
 * Keeps the delegates of an adapter. A delegate's view type is the order in which it was added.
 */
public class ItemDelegateManager<T> {

    private final SparseArray<ItemDelegate<T>> delegates = new SparseArray<>();

    public int getDelegateCount() {
        return delegates.size();
    }

    public ItemDelegateManager<T> addDelegate(ItemDelegate<T> delegate) {
        // The key is the current size, so the first delegate gets 0 and the next 1. The keys stay
        // dense because nothing here removes a delegate.
        delegates.put(delegates.size(), delegate);
        return this;
    }

    public ItemDelegate<T> getDelegate(int viewType) {
        return delegates.get(viewType);
    }

    public int getItemViewType(T item, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        // An item that no delegate accepts fails here, before any holder is created for it.
        throw new IllegalArgumentException("No ItemDelegate for the item at position " + position);
    }

    public void bind(CommonViewHolder holder, T item, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            ItemDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                delegate.convert(holder, item, position);
                return;
            }
        }
        throw new IllegalArgumentException("No ItemDelegate for the item at position " + position);
    }
}
