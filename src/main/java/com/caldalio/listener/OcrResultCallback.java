package com.caldalio.listener;

import com.caldalio.ocr.QuestionEntity;

import java.util.List;

/**
 * Raw recognised text, parsed questions, errors and info messages each arrive through their own
 * callback.
 */
public interface OcrResultCallback {
    void onTextRecognized(String text);
    void onQuestionsLoaded(List<QuestionEntity> questions);
    void onErrorMessage(String message);
    void onInfoMessage(String message);
}
