/*
 * Passes the selected option's position straight to PrinterManager.setThickness, along with the
 * detail activity's activity field, so list order decides the value sent; no range check happens
 * here.
 */
package com.caldalio.activity.device;

import android.content.Context;

import com.caldalio.print.PrinterManager;
import com.caldalio.views.OptionListAdapter;

import java.util.List;

class PrintModeAdapter extends OptionListAdapter {
  final DeviceDetailActivity deviceDetailActivity;

  PrintModeAdapter(DeviceDetailActivity deviceDetailActivity, Context context, List list) {
    super(context, list);
    this.deviceDetailActivity = deviceDetailActivity;
  }

  @Override
  public void onItemSelected(List<String> list, int position) {
    PrinterManager.setThickness(deviceDetailActivity.activity, position);
  }
}
