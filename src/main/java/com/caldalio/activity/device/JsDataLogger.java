/*
 * A JS bridge callback that writes each string it receives to the debug log after a fixed prefix.
 */
package com.caldalio.activity.device;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.caldalio.utils.LogUtil;

class JsDataLogger implements CallBackFunction {

    final PrintActivitySubject subject;

    JsDataLogger(PrintActivitySubject subject) {
        this.subject = subject;
    }

    @Override
    public void onCallBack(String data) {
        LogUtil.d("=data===" + data);
    }
}
