/*
 * Handles the reduce action. The tapped view's tag must be an Integer, which is read as the tag
 * index. The row frame, tagged "reduce", is then passed to the listener together with that index.
 */
package com.caldalio.adapter;

import android.view.View;

class TagReduceClickListener implements View.OnClickListener {
    final AdapterTag adapter;
    final AdapterTag.TagViewHolder holder;

    TagReduceClickListener(AdapterTag.TagViewHolder tagViewHolder, AdapterTag adapterTag) {
        holder=tagViewHolder;
        adapter=adapterTag;
    }

    @Override
    public void onClick(View view) {
        int intValue = ((Integer) view.getTag()).intValue();
        holder.frame_tag.setTag("reduce");
        if (holder.outer.listener != null) {
            holder.outer.listener.onItemClick(holder.frame_tag, intValue);
        }
    }
}
