/*
 * Logs the string passed back through the JavaScript bridge under the "=sendDataToJS===" prefix
 * and has no other effect on the fragment or the page.
 */
package com.caldalio.fragment;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.caldalio.utils.LogUtil;

class SearchResultJsSendCallback implements CallBackFunction {
    final SearchResultFragment fragment;

    SearchResultJsSendCallback(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCallBack(String data) {
        LogUtil.log("=sendDataToJS===" + data);
    }
}
