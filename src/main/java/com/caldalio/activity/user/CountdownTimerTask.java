/*
 * A TimerTask that posts a CountdownRunnable to MobileActivity's UI thread, because Android views
 * may only be changed from that thread.
 */
package com.caldalio.activity.user;

import android.widget.TextView;

import java.util.TimerTask;

class CountdownTimerTask extends TimerTask {
    final MobileActivity activity;
    final TextView view;
    CountdownTimerTask(MobileActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }
    @Override
    public void run() {
        activity.runOnUiThread(new CountdownRunnable(this));
    }
}
