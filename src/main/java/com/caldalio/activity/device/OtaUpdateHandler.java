/*
 * Turns printer upgrade messages posted to this Handler into short toasts, picking the text from
 * Message.what; any code other than 1, 2, 3 or 68 is ignored.
 */
package com.caldalio.activity.device;

import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.ToastUtils;

class OtaUpdateHandler extends Handler {
  final DeviceDetailActivity activity;

  OtaUpdateHandler(DeviceDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message message) {
    int what = message.what;
    switch(what) {
      case 1:
        // Code 1 expects message.obj to be an Integer progress value; another type throws
        // ClassCastException, and null throws NullPointerException on unboxing.
        int progress = (Integer) message.obj;
        ToastUtils.showShort("打印机升级进度: " + progress);
        break;
      case 2:
        ToastUtils.showShort("MSG_OTA_DATA_COMMAND_SEND_FAILED_PRINTER");
        ToastUtils.showShort("打印机升级失败");
        break;
      case 3:
        ToastUtils.showShort("开始升级打印机");
        break;
      case 68:
        ToastUtils.showShort("打印机升级完成");
        break;
    }

  }
}
