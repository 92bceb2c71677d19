/*
 * Callback for the JS bridge whose only action is logging each returned data string at debug level
 * behind a fixed marker.
 */
package com.caldalio.activity.device;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.caldalio.utils.LogUtil;

class JsMessageLogger implements CallBackFunction {
    final PrintActivitySubject subject;

    JsMessageLogger(PrintActivitySubject subject) {
        this.subject = subject;
    }

    @Override
    public void onCallBack(String data) {
        LogUtil.d("=data===" + data);
    }
}
