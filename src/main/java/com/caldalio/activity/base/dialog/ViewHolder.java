package com.caldalio.activity.base.dialog;

import android.view.View;

/**
 * Wraps a dialog's inflated view so convert can wire up its children by id.
 */
public class ViewHolder {
    private final View convertView;

    private ViewHolder(View view) {
        this.convertView = view;
    }

    public static ViewHolder create(View view) {
        return new ViewHolder(view);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        convertView.findViewById(viewId).setOnClickListener(listener);
    }
}
