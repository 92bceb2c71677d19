package com.caldalio.activity;

class SplashTimeoutTask implements Runnable {

    final SplashActivity activity;

    SplashTimeoutTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The delayed run can fire after the activity is destroyed; navigation is then skipped.
        if (activity.destroyed) {
            return;
        }
        activity.markFirstLoadAndNavigate();
    }
}
