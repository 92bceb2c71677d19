/*
 * Handles a text OCR reply for CropActivity. Recognised text opens OcrDetailActivity, an error
 * shows a short toast, and both first dismiss the loading indicator; question results and failures
 * take no action here.
 */
package com.caldalio.activity.home.error;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.listener.OcrResultCallback;
import com.caldalio.ocr.QuestionEntity;

import java.util.List;

class CropOcrDetailCallback implements OcrResultCallback {

    final CropActivity activity;

    CropOcrDetailCallback(final CropActivity Activity) {
        this.activity = Activity;

    }

    @Override
    public void onTextResult(String msg) {
        this.activity.dismissLoading();
        // The activity's filePath goes along as the source image, with false as the isHistory
        // flag.
        OcrDetailActivity.start(this.activity, msg,
                this.activity.filePath, false);

    }

    @Override
    public void onError(String message) {
        this.activity.dismissLoading();
        ToastUtils.showShort(message);

    }

    @Override
    public void onQuestionResult(List<QuestionEntity> data) {

    }

    @Override
    public void onFailure(String message) {

    }

}
