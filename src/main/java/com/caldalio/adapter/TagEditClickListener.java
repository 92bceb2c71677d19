/*
 * Handles the edit action of a tag row. It tags the row's frame "edit" and passes that frame, not
 * the tapped view, to the listener with position 0.
 */
package com.caldalio.adapter;

import android.view.View;

class TagEditClickListener implements View.OnClickListener {
    final AdapterTag.TagViewHolder holder;
    final AdapterTag adapter;

    TagEditClickListener(AdapterTag.TagViewHolder tagViewHolder, AdapterTag adapterTag) {
        holder=tagViewHolder;
        adapter=adapterTag;
    }

    @Override
    public void onClick(View view) {
        holder.frame_tag.setTag("edit");
        if (holder.outer.listener != null) {
            holder.outer.listener.onItemClick(holder.frame_tag, 0);
        }
    }
}
