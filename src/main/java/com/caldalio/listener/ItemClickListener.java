package com.caldalio.listener;

import android.view.View;

/**
 * Implementations receive the source view plus an integer state and a boolean flag.
 */
public interface ItemClickListener {
    void onStateChanged(View v, int state,boolean extra);
}
