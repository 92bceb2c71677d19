/*
 * Runnable that, when run, calls PhotoJointActivity.refreshPreview, so the refresh can be
 * scheduled instead of called directly.
 */
package com.caldalio.activity.home.photo;

class PhotoJointInitTask implements Runnable {
    final PhotoJointActivity activity;

    PhotoJointInitTask(PhotoJointActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshPreview();
    }
}
