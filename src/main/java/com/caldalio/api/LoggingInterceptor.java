/*
 * Logs each exchange's request headers with the JWTToken value masked, then the request line and
 * the response body, and passes on a copy of the response whose body was rebuilt from the logged
 * text.
 */
package com.caldalio.api;

import com.caldalio.utils.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        long t1 = System.currentTimeMillis();
        Response response = chain.proceed(chain.request());
        long t2 = System.currentTimeMillis();

        MediaType mediaType = response.body().contentType();
        // string() reads and closes the body, so it cannot be read again; the response is rebuilt
        // below with a new body made from the same text and content type.
        String content = response.body().string();
        // 隐藏令牌后再打印请求头
        String headers = request.headers().toString().replaceAll("(?im)^(JWTToken: ).*$", "$1***");
        LogUtil.log("headers：" + headers);
        LogUtil.log("request：" + request.toString());
        LogUtil.logResponse(content);
        Response.Builder newBuilder = response.newBuilder();
        ResponseBody body = ResponseBody.create(mediaType, content);
        newBuilder.body(body);
        return newBuilder.build();
    }
}
