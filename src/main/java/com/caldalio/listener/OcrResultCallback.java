/*
 * Receives a text result, a list of QuestionEntity results, or an error or failure message.
 */
package com.caldalio.listener;

import com.caldalio.ocr.QuestionEntity;

import java.util.List;

public interface OcrResultCallback {
    void onTextResult(String text);
    void onQuestionResult(List<QuestionEntity> questions);
    void onError(String message);
    void onFailure(String message);
}
