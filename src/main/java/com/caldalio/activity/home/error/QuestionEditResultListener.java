/*
 * Receives OCR results for QuestionEditActivity. A question list is posted as a sticky
 * ResultBitmapEvent together with the activity's bitmap, then SearchResultActivity opens as a
 * fresh, non-history search and loading is dismissed. Errors and failures both dismiss loading and
 * show the message as a short toast.
 */
package com.caldalio.activity.home.error;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.entity.event.ResultBitmapEvent;
import com.caldalio.listener.OcrResultCallback;
import com.caldalio.ocr.QuestionEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class QuestionEditResultListener implements OcrResultCallback {
  final QuestionEditActivity activity;

  QuestionEditResultListener(QuestionEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onQuestionResult(List<QuestionEntity> questionList) {
    // Posted sticky before the start so SearchResultActivity receives it when it registers with
    // EventBus.
    EventBus.getDefault().postSticky(new ResultBitmapEvent(activity.extraBitmap, questionList));
    SearchResultActivity.start(activity, false);
    activity.dismissLoading();
  }

  @Override
  public void onError(String msg) {
    activity.dismissLoading();
    ToastUtils.showShort(msg);
  }

  @Override
  public void onFailure(String msg) {
    activity.dismissLoading();
    ToastUtils.showShort(msg);
  }

  /**
   * Text results are ignored; loading stays shown until a result, error or failure arrives.
   */
  @Override
  public void onTextResult(String desc) {
  }
}
