package com.caldalio.activity.home.error;

import com.blankj.utilcode.util.E;
import com.caldalio.listener.OcrResultCallback;
import com.caldalio.ocr.QuestionEntity;

import java.util.List;

class OcrEditCallback implements OcrResultCallback {

    final OcrEditActivity activity;

    OcrEditCallback(OcrEditActivity activity) {
        this.activity = activity;
    }

    /**
     * No action here. The loading indicator is not dismissed on this path or in onFail.
     */
    @Override
    public void onQuestionList(List<QuestionEntity> ocrResult) {

    }

    @Override
    public void onResult(String ocrResult) {
        // Loading closes before the detail screen opens with the text and photoPathText.
        activity.dismissLoading();
        OcrDetailNewActivity.start(activity, ocrResult, activity.photoPathText, false);
    }

    @Override
    public void onFail(String errorMsg) {

    }

    @Override
    public void onError(String errorMsg) {
        // Loading closes before the message goes to E.b.
        activity.dismissLoading();
        E.b(errorMsg);
    }
}
