/*
 * A click callback that receives the View and its data as an untyped Object.
 */
package com.caldalio.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, Object data);
}
