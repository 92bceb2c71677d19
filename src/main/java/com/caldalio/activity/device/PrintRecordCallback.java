package com.caldalio.activity.device;

import com.caldalio.api.ResponseCallback;

/**
 * Both callbacks are empty, so the print record's outcome changes nothing on screen.
 */
class PrintRecordCallback extends ResponseCallback {

  @Override public void onFailure(String errorMsg) {

  }

  @Override public void onSuccess(String result) {

  }
}
