package com.caldalio.listener;

import android.view.View;

/**
 * Implementations receive the clicked view, its position and whether it is a history row.
 */
public interface ItemClickListener {
    void onItemClick(View v, int position, boolean isHistory);
}
