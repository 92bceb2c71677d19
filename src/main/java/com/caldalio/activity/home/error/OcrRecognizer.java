/*
 * Offers two ways to recognize a bitmap, and both report through one OcrResultCallback.
 * recognizeText saves the image to a file and submits it to the OCR SDK's basic general
 * recognizer, with GeneralOcrResultListener turning the reply into text. recognizeQuestion encodes
 * the image as base64 PNG on a pooled thread and hands it to QuestionSearcher, whose HTTP reply
 * SearchQuestionResponseCallback parses into question results.
 */
package com.caldalio.activity.home.error;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.caldalio.listener.OcrResultCallback;
import com.caldalio.utils.BitmapSaver;
import com.caldalio.utils.QuestionSearcher;
import com.caldalio.utils.ThreadPoolManager;

import java.io.File;
import java.io.IOException;

/**
 * Ocr识别工具类
 */

public class OcrRecognizer {

    /**
     * 截图识别句子
     */
    public static void recognizeText(final Context context, Bitmap bitmap, final int mode, final OcrResultCallback listener) {

        String savePath = BitmapSaver.saveToFile(context, bitmap);
        // If the bitmap cannot be saved the method returns quietly, and the listener is never
        // called.
        if (TextUtils.isEmpty(savePath)) {
            return;
        }
        GeneralBasicParams params = new GeneralBasicParams();
        // Direction detection lets the SDK recognize rotated images.
        params.setDetectDirection(true);
        params.setImageFile(new File(savePath));

        OCR.getInstance(context).recognizeGeneralBasic(params, new GeneralOcrResultListener(listener, context, mode));
    }

    /**
     * 截图搜题
     */
    public static void recognizeQuestion(Bitmap bitmap, final OcrResultCallback listener) {
        // Encoding and the request run off the caller's thread; the response callback moves its
        // result back to the UI thread.
        ThreadPoolManager.getInstance().execute(
                () -> {
                    try {
                        String base64Str = EncodeUtils.base64Encode2String(ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG, 100));
                        new QuestionSearcher().search(base64Str, new SearchQuestionResponseCallback(listener));
                    } catch (IOException e) {
                        // Failures while encoding or starting the search are only printed, so the
                        // listener receives no callback in that case.
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
        );
    }

}
