/*
 * Runs one countdown step on the UI thread. While countdown is positive the view shows the seconds
 * left and ignores taps. At zero it becomes tappable again and the timer task is cancelled.
 */
package com.caldalio.activity.user;

class CountdownRunnable implements Runnable {
    final CountdownTimerTask task;
    CountdownRunnable(CountdownTimerTask task) {
        this.task = task;
    }
    @Override
    public void run() {
        if (task.activity.countdown <= 0) {
            task.view.setClickable(true);
            task.view.setText("重新发送");
            task.activity.timerTask.cancel();
        } else {
            task.view.setClickable(false);
            task.view.setText(task.activity.countdown + "秒");
        }
        // The decrement comes after the display, so a start of 60 shows 60 first, and the zero
        // step still drops the value to -1.
        task.activity.countdown--;
    }
}
