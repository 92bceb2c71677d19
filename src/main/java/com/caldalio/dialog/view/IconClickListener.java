package com.caldalio.dialog.view;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

class IconClickListener implements View.OnClickListener {
    final BaseViewHolder holder;
    final SubjectView.SubjectIconAdapter adapter;

    IconClickListener(SubjectView.SubjectIconAdapter adapter, final BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The same holder.getLayoutPosition() both indexes iconResIds and goes into selection,
        // so the shown icon and the stored index always agree.
        adapter.subjectView.iconView.setBackgroundResource(adapter.subjectView.iconResIds[holder.getLayoutPosition()]);
        adapter.subjectView.selection.setIndex(holder.getLayoutPosition());
    }
}
