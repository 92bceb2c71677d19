/*
 * Connects to the printer chosen in DeviceListActivity off the main thread, then updates that
 * activity's lists on the main thread. doInBackground reads the selected name and address from the
 * activity, so both must be set before execute. On success the connected entry is taken by
 * position from the saved list or the discovered list and handed to onDeviceConnected. On failure
 * a toast is shown.
 */
package com.caldalio.activity.device;

import android.os.AsyncTask;
import android.view.View;

import com.benyou.luckprint.R;
import com.caldalio.entity.DeviceInfo;
import com.caldalio.print.PrinterManager;
import com.quavanex.baselibrary.tool.ListUtils;
import com.caldalio.utils.ToastUtils;

class DeviceConnectTask extends AsyncTask<Void, Void, Boolean> {
    final DeviceListActivity activity;
    final boolean fromSavedList;
    final int position;

    DeviceConnectTask(DeviceListActivity activity, boolean fromSavedList, int position) {
        this.activity = activity;
        this.fromSavedList = fromSavedList;
        this.position = position;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // The boolean returned here selects the branch taken in onPostExecute.
        return PrinterManager.getPrintPort().a(activity.selectedDeviceName, activity.selectedDeviceAddress);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // If the activity has gone, dismissing its dialog or touching its views would fail, so
        // nothing is done.
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity.activity)) {
            return;
        }
        activity.dismissDialog();
        if (result) {
            final DeviceInfo device;
            if (this.fromSavedList) {
                // Saved entries stay in historyList; only discovered entries are removed below.
                device = activity.historyList.get(position);
            } else {
                device = activity.deviceList.get(position);
                // The entry is read before removal, so position still points at the connected
                // device. Once the discovered list is empty, the adapter is refreshed and the list
                // hidden.
                activity.deviceList.remove(position);
                if (ListUtils.isEmpty(activity.deviceList)) {
                    activity.deviceAdapter.refresh();
                    activity.recyclerDevices.setVisibility(View.GONE);
                }
            }
            // onDeviceConnected is skipped when the list holds null at that position.
            if (device != null) {
                activity.onDeviceConnected(device);
            }
            return;
        }
        ToastUtils.show(activity.activity, R.string.connect_fail);
    }
}
