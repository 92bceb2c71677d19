/*
 * Checks and signs an outgoing HTTP request, then routes it by method to a helper that appends a
 * query string and hands it to OkHttpSender. `send` is the only public entry point. It rejects an
 * empty url, calls `RequestUtils.sign` with every input, and then switches on the method. GET and
 * DELETE send only the url with its query string, and POST, PUT and PATCH also pass `params` as
 * the body. Every request is asynchronous, so the outcome reaches the caller only through the
 * OkHttp callback.
 */
package com.renvotia.client;

import com.renvotia.http.OkHttpSender;
import com.renvotia.http.StringUtils;
import com.renvotia.enums.RequestMethod;

import java.util.Date;
import java.util.Map;

import okhttp3.Callback;

public class RequestDispatcher {

    private static void patch(String url, Map<String, Object> params, Map<String, Object> data, String contentType, Callback callback) throws Exception {
        // The `buildQuery` result is appended to the url exactly as returned; no separator is
        // inserted here.
        String queryToken = RequestUtils.buildQuery(params);
        OkHttpSender.patch(url + queryToken, data, contentType, callback);
    }

    private static void get(String url, Map<String, Object> urlParams, Callback callback) throws Exception {
        String queryToken = RequestUtils.buildQuery(urlParams);
        OkHttpSender.get(url + queryToken, callback);
    }

    private static void put(String url, Map<String, Object> urlParams, Map<String, Object> params, String contentType, Callback callback) throws Exception {
        String queryToken = RequestUtils.buildQuery(urlParams);
        OkHttpSender.put(url + queryToken, params, contentType, callback);
    }

    private static void delete(String url, Map<String, Object> urlParams, Callback callback) throws Exception {
        String queryToken = RequestUtils.buildQuery(urlParams);
        OkHttpSender.delete(url + queryToken, callback);
    }

    private static void post(String url, Map<String, Object> urlParams, Map<String, Object> data, String contentType, Callback callback) throws Exception {
        String queryToken = RequestUtils.buildQuery(urlParams);
        OkHttpSender.post(url + queryToken, data, contentType, callback);
    }

    /**
     * 根据请求方式（目前未考虑别的情况）分发请求
     */
    public static void send(String appId, String apiKey, Date date, String url, Map<String, Object> urlParams, Map<String, Object> params, RequestMethod method, String contentType, Callback callback) throws Exception {
        // A null or zero-length url fails here, before any signing or network work.
        if (StringUtils.isEmpty(url)) throw new Exception("参数url不能为空");
        // Signing runs before dispatch, and the maps are passed by reference, so any entries
        // `sign` adds to `urlParams` or `params` are seen by the query and body builders below.
        RequestUtils.sign(appId, apiKey, date, urlParams, params, method, contentType);
        // Switching on a null enum throws NullPointerException, so a null method can only fail
        // here if signing did not already reject it.
        switch (method) {
            // GET and DELETE ignore `params` and `contentType`; only the url query carries data.
            case GET:
                get(url, urlParams, callback);
                break;
            case POST:
                post(url, urlParams, params, contentType, callback);
                break;
            case PUT:
                put(url, urlParams, params, contentType, callback);
                break;
            case PATCH:
                patch(url, urlParams, params, contentType, callback);
                break;
            case DELETE:
                delete(url, urlParams, callback);
                break;
            default:
                // Any enum constant other than the five handled cases ends here with an exception
                // listing the supported methods.
                throw new Exception("支持[GET、POST、PUT、PATCH、DELETE]请求方式");
        }
    }
}
