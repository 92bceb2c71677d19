/*
 * Handles a question-search OCR reply for CropActivity. On success it hands the cropped image and
 * the question list to SearchResultActivity, and on a failure or error it dismisses loading and
 * shows a toast.
 */
package com.caldalio.activity.home.error;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.entity.event.ResultBitmapEvent;
import com.caldalio.listener.OcrResultCallback;
import com.caldalio.ocr.QuestionEntity;
import com.caldalio.utils.BitmapUtil;
import com.lzy.imagepicker.b.a_2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class CropOcrResultCallback implements OcrResultCallback {

    final CropActivity activity;

    CropOcrResultCallback(final CropActivity Activity) {
        this.activity = Activity;

    }

    @Override
    public void onQuestionResult(List<QuestionEntity> data) {
        Bitmap cropBitmap = this.activity.getCroppedBitmap();
        // With no cropped bitmap the method returns before posting or navigating.
        if (cropBitmap == null) {
            return;
        }
        Bitmap scaleBitmap;
        // When landscape is set, the bitmap first goes through a_2.a with -90, and only then is it
        // scaled.
        if (this.activity.landscape) {
            Bitmap bitmap = a_2.a(cropBitmap, -90);
            scaleBitmap = BitmapUtil.scaleBitmap(bitmap);
        } else {
            scaleBitmap = BitmapUtil.scaleBitmap(cropBitmap);
        }
        // Posted sticky before SearchResultActivity starts, so EventBus keeps the event and a
        // subscriber that registers afterwards still receives it.
        EventBus.getDefault().postSticky(new ResultBitmapEvent(scaleBitmap, data));
        SearchResultActivity.start(this.activity, false);
        this.activity.dismissLoading();

    }

    @Override
    public void onFailure(String message) {
        this.activity.dismissLoading();
        ToastUtils.showShort(message);

    }

    @Override
    public void onError(String message) {
        this.activity.dismissLoading();
        // Errors use a long toast, while failures above use a short one.
        ToastUtils.showLong(message);

    }

    @Override
    public void onTextResult(String message) {

    }

}
