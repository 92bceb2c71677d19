/*
 * Handles the add button of a tag row. While the outer tag list holds fewer than 10 entries, it
 * tags the clicked view "add" and passes that view to the listener with position 0, so the action
 * is carried in the view tag rather than the position.
 */
package com.caldalio.adapter;

import android.view.View;

class TagAddClickListener implements View.OnClickListener {
    final AdapterTag.TagViewHolder holder;
    final AdapterTag adapter;

    TagAddClickListener(AdapterTag.TagViewHolder tagViewHolder, AdapterTag adapterTag) {
        holder=tagViewHolder;
        adapter=adapterTag;
    }

    @Override
    public void onClick(View view) {
        if (holder.outer.tagList.size() < 10) {
            view.setTag("add");
            if (holder.outer.listener != null) {
                holder.outer.listener.onItemClick(view, 0);
            }
        }
    }
}
