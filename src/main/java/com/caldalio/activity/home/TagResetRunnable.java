/*
 * Calls hideKeyboard on the owning listener's TagActivity; that listener posts this 200 ms after
 * dismissing its dialog.
 */
package com.caldalio.activity.home;

class TagResetRunnable implements Runnable {
    final TagTextInputConfirmListener owner;

    TagResetRunnable(final TagTextInputConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.hideKeyboard();
    }
}
