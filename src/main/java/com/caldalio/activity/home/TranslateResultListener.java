/*
 * Receives translation SDK callbacks and posts their view changes through runOnUiThread: an error
 * shows a toast naming the error code, a single result fills the result panel, and batch results
 * are ignored.
 */
package com.caldalio.activity.home;

import android.util.Log;
import android.view.View;

import com.caldalio.utils.ToastUtils;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;

import java.util.List;

/**
 * onResult
 */
class TranslateResultListener implements TranslateListener {
  final TranslateActivity activity;

  TranslateResultListener(TranslateActivity activity) {
    this.activity = activity;
  }

  @Override public void onError(TranslateErrorCode code, String s) {
    activity.runOnUiThread(() -> {
      ToastUtils.show(activity.activity, "查询错误:" + code.name());
    });
  }

  @Override public void onResult(Translate result, String input, String from) {
    Log.e("result", "result:" + result.getTranslations().get(0));
    // Only the first translation is shown, so the translations list must hold at least one entry.
    String res = result.getTranslations().get(0);
    // Android views may only be changed on the UI thread, so the panel, copy button and text are
    // updated inside the posted task.
    activity.runOnUiThread(() -> {
      activity.layoutResult.setVisibility(View.VISIBLE);
      activity.ivCopyResult.setVisibility(View.VISIBLE);
      activity.tvResult.setText(res);
    });
  }

  @Override public void onResult(List<Translate> results, List<String> inputs,
      List<TranslateErrorCode> errorCodes, String from) {

  }
}
