/*
 * JsBridge response callback that writes the returned data string to the log and does nothing else
 * with it or with its subject.
 */
package com.caldalio.activity.device;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.caldalio.utils.LogUtil;

class JsSendDataHandler implements CallBackFunction {
  final PrintActivitySubject printActivitySubject;

  @Override
  public void onCallBack(String data) {
    LogUtil.log("=sendDataToJS===" + data);
  }

  JsSendDataHandler(PrintActivitySubject printActivitySubject) {
    this.printActivitySubject = printActivitySubject;
  }
}
