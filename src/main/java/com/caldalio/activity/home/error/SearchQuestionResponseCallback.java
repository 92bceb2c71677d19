/*
 * Handles the HTTP reply of the question search for an OcrResultCallback. The raw body is parsed
 * into SearchQuestionList on the calling thread. Every listener call is then posted to the UI
 * thread. Questions reach onQuestionResult only for code 20000 with data and a non-empty list.
 * Code 300017052 gets a fixed hint, and any other code forwards the server's msg to onFailure.
 */
package com.caldalio.activity.home.error;

import com.blankj.utilcode.util.ThreadUtils;
import com.caldalio.entity.SearchQuestionList;
import com.caldalio.listener.OcrResultCallback;
import com.caldalio.ocr.QuestionEntity;
import com.caldalio.utils.JsonUtils;
import com.quavanex.baselibrary.tool.ListUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

final class SearchQuestionResponseCallback implements Callback {
    final OcrResultCallback listener;
    SearchQuestionResponseCallback(OcrResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Network failures are logged and reported to the listener on the UI thread.
        e.printStackTrace();
        ThreadUtils.runOnUiThread(() -> listener.onFailure("网络请求失败，请检查网络后重试"));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads the whole body and closes it, so it can be read only once, and it is read
        // before the UI-thread switch so parsing stays off the main thread.
        SearchQuestionList result = JsonUtils.parse(response.body().string(), new SearchQuestionResultType(this));
        ThreadUtils.runOnUiThread( () -> {

            // A null parse result produces no callback. Code 20000 with a non-empty question list
            // reaches onQuestionResult; every other case reports a failure message.
            if (result != null) {
                if (result.getCode() == 20000) {

                    // Inside code 20000, a missing data object yields "暂无数据", while data with a
                    // null or empty question array yields the hint to adjust the selection.
                    if (result != null && result.getData() != null) {
                        List<QuestionEntity> questions = result.getData().getQuestionArr();
                        if (questions != null&&!ListUtils.isEmpty(questions)) {
                            listener.onQuestionResult(questions);
                        }else {
                            listener.onFailure("暂无搜题结果，请尝试修改框选范围或重选图片");
                        }
                    } else {
                        listener.onFailure("暂无数据");
                    }
                } else if (result.getCode() == 300017052) {
                    listener.onFailure("请尝试修改框选范围重新搜题");
                } else {
                    listener.onFailure(result.getMsg());
                }
            }
        });
    }
}
