/*
 * Turns a url and an optional parameter map into an OkHttp request and enqueues it, so every
 * method returns at once and the outcome goes to the caller's Callback. POST, PUT and PATCH first
 * build a body through `buildBody`, whose content type chooses form encoding, a prebuilt multipart
 * body or JSON. DELETE and GET carry no body. Each call builds its own client, so no state is
 * shared between requests.
 */
package com.renvotia.http;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

public class OkHttpSender {

    /**
     * Sends a bodyless DELETE; `enqueue` runs it on OkHttp's dispatcher threads and reports
     * success or failure to `callback`.
     */
    public static void delete(String url, Callback callback) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.delete();
        Request request = builder.build();
        // Each call constructs a fresh OkHttpClient, so connection pools and dispatchers are not
        // reused across requests.
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(callback);
    }

    public static void patch(String url, Map<String, Object> params, String contentType, Callback callback) throws Exception {
        // The body is built first, so an exception from `buildBody` propagates before any request
        // is enqueued.
        RequestBody body = buildBody(params, contentType);
        Request.Builder builder = new Request.Builder();
        builder.patch(body);
        builder.url(url);
        Request request = builder.build();
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(callback);
    }

    public static void put(String url, Map<String, Object> params, String contentType, Callback callback) throws Exception {
        RequestBody body = buildBody(params, contentType);
        Request.Builder builder = new Request.Builder();
        builder.put(body);
        builder.url(url);
        Request request = builder.build();
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(callback);
    }

    public static void post(String url, Map<String, Object> params, String contentType, Callback callback) throws Exception {
        RequestBody body = buildBody(params, contentType);
        Request.Builder builder = new Request.Builder();
        builder.post(body);
        builder.url(url);
        Request request = builder.build();
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(callback);
    }

    public static void get(String url, Callback callback) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.get();
        Request request = builder.build();
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(callback);
    }

    /**
     * Chooses the body encoding by exact string match on `contentType`, so
     * "application/x-www-form-urlencoded; charset=UTF-8" does not match the form branch and is
     * sent as JSON.
     */
    public static RequestBody buildBody(Map<String, Object> params, String contentType) throws Exception {
        RequestBody body;
        List<NameValuePair> nameValuePairList;
        MediaType mediaType = MediaType.parse(contentType);
        if ("application/x-www-form-urlencoded".equals(contentType)) {
            nameValuePairList = new ArrayList<NameValuePair>();
            // With null params the form branch still produces a body, just an empty encoded
            // string.
            if (params != null) {
                Iterator i = params.entrySet().iterator();
                while (true) {
                    if (!i.hasNext()) {
                        break;
                    }
                    Map.Entry param = (Map.Entry) i.next();
                    // Each value is serialized with Gson before URL encoding, so strings keep
                    // their JSON quotes, e.g. {name="a", n=1} becomes name=%22a%22&n=1.
                    nameValuePairList.add(new BasicNameValuePair((String) param.getKey(), new Gson().toJson(param.getValue())));
                }
            }
            body = RequestBody.create(mediaType, URLEncodedUtils.format(nameValuePairList, "UTF-8"));
        } else if ("multipart/form-data".equals(contentType)) {
            // Multipart requests expect a prebuilt MultipartBody under the key "multipartBody";
            // the body then carries its own type and `contentType` is not applied, and an absent
            // key yields null.
            body = (MultipartBody) params.get("multipartBody");
        } else {
            // Any other content type serializes the whole map as one JSON object; null params
            // becomes the text null.
            String json = new Gson().toJson(params);
            body = RequestBody.create(mediaType, json);
        }
        return body;
    }
}
