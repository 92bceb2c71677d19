/*
 * Callback for a JsBridge call that only logs the string returned from the web page's JavaScript;
 * the stored subject reference is not read.
 */
package com.caldalio.activity.device;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.caldalio.utils.LogUtil;

class JsFontSizeHandler implements CallBackFunction {
  final PrintActivitySubject printActivitySubject;

  @Override
  public void onCallBack(String data) {
    LogUtil.log("=changFontSize===" + data);
  }

  JsFontSizeHandler(PrintActivitySubject printActivitySubject) {
    this.printActivitySubject = printActivitySubject;
  }
}
