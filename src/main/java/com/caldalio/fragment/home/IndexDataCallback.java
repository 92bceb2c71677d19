/*
 * Handles the error-list response for FragmentIndex. Non-empty data is stored in CacheUtils under
 * the fragment's errorListKey and then passed to fillErrorListData. Failures are only logged.
 */
package com.caldalio.fragment.home;

import android.text.TextUtils;

import com.caldalio.api.ResponseCallback;
import com.caldalio.utils.CacheUtils;
import com.caldalio.utils.LogUtil;

class IndexDataCallback extends ResponseCallback {
  final FragmentIndex indexFragment;

  IndexDataCallback(FragmentIndex indexFragment) {
    this.indexFragment = indexFragment;
  }

  @Override
  public void onFailure(String message) {
    LogUtil.log("INDEX_onFail"+message);
  }

  @Override
  public void onSuccess(String data) {
    // Null or empty data leaves both the cache and the displayed list unchanged.
    if (TextUtils.isEmpty(data)) return;
    CacheUtils cacheUtils = CacheUtils.getInstance();
    cacheUtils.put(indexFragment.errorListKey, data);
    // The cache is saved before fillErrorListData runs.
    cacheUtils.save();
    indexFragment.fillErrorListData(data);

  }
}
