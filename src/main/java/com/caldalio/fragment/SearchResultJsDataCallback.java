/*
 * Bridge callback for a reply from the page's JavaScript; it only logs the returned data with a
 * "=data===" prefix and changes no state.
 */
package com.caldalio.fragment;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.caldalio.utils.LogUtil;

class SearchResultJsDataCallback implements CallBackFunction {
    final SearchResultFragment fragment;

    SearchResultJsDataCallback(SearchResultFragment fragment) {
        this.fragment = fragment;
    }
    
    
    
    @Override
    public void onCallBack(String data) {
        LogUtil.log("=data===" + data);
    }
}
