/*
 * Turns sensor readings into CameraActivity's enabled flag, but only while its crop type is
 * ResourceLists.landscapeMode, and shows the landscape hint view on every reading in that mode. A
 * reading needs at least three values; only the first two decide the branch.
 */
package com.caldalio.activity.home;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.view.View;

import com.caldalio.config.ResourceLists;

class CameraSensorListener implements SensorEventListener {
    final CameraActivity activity;

    CameraSensorListener(final CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSensorChanged(final SensorEvent sensorEvent) {
        final float[] values = sensorEvent.values;
        this.activity.lightSensor.getMaximumRange();
        if (values.length < 3) {
            return;
        }
        final float n = values[0];
        final float n2 = values[1];
        final float n3 = values[2];
        if (this.activity.cropType == ResourceLists.landscapeMode) {
            this.activity.ivLandText.setVisibility(View.VISIBLE);
        }
        // Small x tilt with strong y component: device is held upright
        if (Math.abs(n) < 1.0f && Math.abs(n2) > 4.0f) {
            // Only a switch from true to false happens here; a repeated upright reading leaves
            // enabled false.
            if (this.activity.enabled && this.activity.cropType == ResourceLists.landscapeMode) {
                this.activity.enabled = false;
            }
        }
        else if (this.activity.cropType == ResourceLists.landscapeMode) {
            this.activity.enabled = true;
        }
    }

    @Override
    public void onAccuracyChanged(final Sensor sensor, final int n) {
    }
}
