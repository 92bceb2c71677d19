package com.caldalio.activity.home.error;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.listener.OcrResultCallback;
import com.caldalio.ocr.QuestionEntity;

import java.util.List;

class OcrEditCallback implements OcrResultCallback {

    final OcrEditActivity activity;

    OcrEditCallback(OcrEditActivity activity) {
        this.activity = activity;
    }

    /**
     * No action here. The loading indicator is not dismissed on this path or in onFailure.
     */
    @Override
    public void onQuestionResult(List<QuestionEntity> ocrResult) {

    }

    @Override
    public void onTextResult(String ocrResult) {
        // Loading closes before the detail screen opens with the text and photoPathText.
        activity.dismissLoading();
        OcrDetailNewActivity.start(activity, ocrResult, activity.photoPathText, false);
    }

    @Override
    public void onFailure(String errorMsg) {

    }

    @Override
    public void onError(String errorMsg) {
        // Loading closes before the message is toasted.
        activity.dismissLoading();
        ToastUtils.showShort(errorMsg);
    }
}
