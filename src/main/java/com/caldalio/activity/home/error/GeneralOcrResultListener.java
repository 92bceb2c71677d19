/*
 * Turns the OCR SDK's general recognition result into one string for an OcrResultCallback, with
 * each recognized word entry on its own line. An empty result goes to onError with the nodata
 * string, and SDK errors pass their message to onError. For a non-empty result, mode 1 suppresses
 * delivery and every other mode calls onTextResult.
 */
package com.caldalio.activity.home.error;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;
import com.benyou.luckprint.R;
import com.caldalio.listener.OcrResultCallback;

final class GeneralOcrResultListener implements OnResultListener<GeneralResult> {
    final Context context;
    final OcrResultCallback listener;
    final int mode;

    GeneralOcrResultListener(OcrResultCallback listener, Context context, int mode) {
        this.context = context;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public void onResult(GeneralResult generalResult) {

        // Each entry adds its text and a newline, so entries "a" and "b" give "a\nb\n"; the string
        // is empty only when the word list is empty.
        StringBuilder sb = new StringBuilder();
        for (WordSimple wordSimple : generalResult.getWordList()) {
            sb.append(wordSimple.getWords()).append("\n");
        }
        Log.e("OCR_result",sb.toString());
        Log.e("OCR_result,getJsonRes",generalResult.getJsonRes());
        String result = sb.toString();
        if (TextUtils.isEmpty(result)) {
            if (listener != null) {
                listener.onError(context.getResources().getString(R.string.nodata));
            }
        } else {
            // In mode 1 a non-empty result leads to no callback at all.
            if(mode!=1)
                listener.onTextResult(result);
        }
    }

    @Override
    public void onError(OCRError error) {
        if (listener != null) {
            listener.onError(error.getMessage());
        }
    }
}
