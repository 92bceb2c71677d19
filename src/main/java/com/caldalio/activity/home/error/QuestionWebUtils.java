package com.caldalio.activity.home.error;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.caldalio.ocr.QuestionEntity;

/**
 * Hands a question to the web templates as JSON and captures what a template has drawn.
 */
public class QuestionWebUtils {

    /**
     * The whole page at the web view's width, on white; null while the view or its page has no
     * size yet.
     */
    public static Bitmap captureBitmap(WebView webView) {
        int width = webView.getWidth();
        int height = (int) (webView.getContentHeight() * webView.getScale());
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        webView.draw(canvas);
        return bitmap;
    }

    public static String questionToJson(QuestionEntity question) {
        return JSON.toJSONString(question);
    }

    public static String toJson(QuestionEntity question) {
        return questionToJson(question);
    }
}
