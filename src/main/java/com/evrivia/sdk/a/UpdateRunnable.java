/*
 * Runs the updater's update() on a worker thread and ignores its returned code.
 */
package com.evrivia.sdk.a;

class UpdateRunnable implements Runnable {
	final FirmwareUpdater updater;

	UpdateRunnable(FirmwareUpdater updater) {
		super();
		this.updater = updater;
	}

	@Override
	public void run() {
		this.updater.update();
	}
}
