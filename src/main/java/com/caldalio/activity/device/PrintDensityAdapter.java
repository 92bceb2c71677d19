/*
 * Maps a choice in the option list to a minute value and passes it, along with the detail
 * activity's activity field, to PrinterManager.setShutTime.
 */
package com.caldalio.activity.device;

import android.content.Context;

import com.caldalio.print.PrinterManager;
import com.caldalio.views.OptionListAdapter;

import java.util.List;

class PrintDensityAdapter extends OptionListAdapter {
  final DeviceDetailActivity deviceDetailActivity;

  PrintDensityAdapter(DeviceDetailActivity deviceDetailActivity, Context context, List list) {
    super(context, list);
    this.deviceDetailActivity = deviceDetailActivity;
  }

  @Override
  public void onItemSelected(List<String> list, int position) {
    // Option 1 maps to 10 minutes, option 2 to 20, anything else to 5
    int density = 5;
    // Only 5, 10 or 20 can reach setShutTime; a position of 3 or -1 falls through to the default
    // of 5.
    if (position == 1) {
      density = 10;
    } else if (position == 2) {
      density = 20;
    }

    PrinterManager.setShutTime(deviceDetailActivity.activity, density);
  }
}
