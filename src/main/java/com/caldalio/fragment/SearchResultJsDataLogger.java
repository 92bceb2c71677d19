/*
 * Receives data returned through the JavaScript bridge and writes it to the log under the
 * "=data===" prefix; nothing else happens.
 */
package com.caldalio.fragment;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.caldalio.utils.LogUtil;

class SearchResultJsDataLogger implements CallBackFunction {
    final SearchResultFragment fragment;

    SearchResultJsDataLogger(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCallBack(String data) {
        LogUtil.log("=data===" + data);
    }
}
