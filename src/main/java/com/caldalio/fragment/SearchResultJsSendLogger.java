/*
 * JavaScript bridge callback whose only action is to log the returned string with the
 * "=sendDataToJS===" prefix, leaving all state unchanged.
 */
package com.caldalio.fragment;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.caldalio.utils.LogUtil;

class SearchResultJsSendLogger implements CallBackFunction {
    final SearchResultFragment fragment;

    SearchResultJsSendLogger(SearchResultFragment fragment) {
        this.fragment = fragment;
    }
    

    @Override
    public void onCallBack(String data) {
        LogUtil.log("=sendDataToJS===" + data);
    }
}
