/*
 * Response callback for the image-editing submit request; its success and failure handlers both do
 * nothing with the reply.
 */
package com.caldalio.activity.home;

import com.caldalio.api.ResponseCallback;

class ImageEditingSubmitCallback extends ResponseCallback {
  final ImageEditingActivity activity;

  ImageEditingSubmitCallback(ImageEditingActivity activity) {
    this.activity = activity;
  }

  @Override public void onFailure(String errorMsg) {

  }

  @Override public void onSuccess(String result) {

  }
}
