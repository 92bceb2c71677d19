/*
 * OkHttp interceptor that adds a JWTToken header and a fixed set of device and app headers to
 * every outgoing request. The device values are read once, when the interceptor is constructed,
 * while the token is read from UserSession on each request.
 */
package com.caldalio.api;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.caldalio.utils.UserSession;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 统一添加请求头
 *
 */

public class HeaderInterceptor implements Interceptor {
    /**
     * Device and app headers captured at construction; the HashMap's iteration order decides the
     * order in which they are added.
     */
    private Map<String, String> headers;

    public HeaderInterceptor() {
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put("deviceId", DeviceUtils.getAndroidID());  //设备唯一标识
        headers.put("cType", "Android");  //ios / Android
        headers.put("deviceModel", DeviceUtils.getModel());  //设备型号
        headers.put("appVersion", AppUtils.getAppVersionName());  //App版本号
        headers.put("osVersion", DeviceUtils.getSDKVersionName());  //设备系统版本号
        headers.put("appName", "demoapp");  //app名称
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // 添加请求头
        if (UserSession.hasToken()) {
            // Set on every request, so a login or logout takes effect on the next call.
            requestBuilder.addHeader("JWTToken", UserSession.getToken());
        } else {
            // Without a token the header is still sent, with an empty value.
            requestBuilder.addHeader("JWTToken", "");
        }
        if (null != headers && headers.size() > 0) {
            Set<String> keys = headers.keySet();
            Iterator<String> iterator = keys.iterator();
            String key;
            while (iterator.hasNext()) {
                key = iterator.next();
                requestBuilder.addHeader(key, headers.get(key)).build();
            }
        }
        // addHeader appends rather than replaces, so a header that the request already carried
        // with the same name is sent twice.
        return chain.proceed(requestBuilder.build());
    }
}
