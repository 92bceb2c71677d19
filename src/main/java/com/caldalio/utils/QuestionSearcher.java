package com.caldalio.utils;

import com.renvotia.client.RequestDispatcher;
import com.renvotia.enums.RequestMethod;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Callback;

/**
 * Photo question search: posts the Base64 picture to the search service. Its address, appId and
 * apiKey are the system properties "luckprint.search.url", "luckprint.search.appId" and
 * "luckprint.search.apiKey". The reply (a SearchQuestionList) goes to callback.
 */
public class QuestionSearcher {

    private static final String SEARCH_URL = System.getProperty("luckprint.search.url",
            "https://search.example/search");

    public void search(String base64Image, Callback callback) throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("img", base64Image);
        RequestDispatcher.send(System.getProperty("luckprint.search.appId", ""),
                System.getProperty("luckprint.search.apiKey", ""), new Date(), SEARCH_URL,
                new HashMap<>(), params, RequestMethod.POST, "application/json", callback);
    }
}
