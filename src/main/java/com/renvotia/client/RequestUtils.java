package com.renvotia.client;

import com.renvotia.enums.RequestMethod;
import com.renvotia.http.StringUtils;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Query building and request signing for RequestDispatcher.
 */
public class RequestUtils {

    /**
     * "?k1=v1&k2=v2" with URL-encoded values, or "" when there are no parameters.
     */
    public static String buildQuery(Map<String, Object> params) throws Exception {
        if (params == null || params.isEmpty()) return "";
        List<String> pairs = new ArrayList<>();
        for (Map.Entry<String, Object> e : new TreeMap<>(params).entrySet()) {
            pairs.add(e.getKey() + "=" + URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
        }
        return "?" + StringUtils.join(pairs, "&");
    }

    /**
     * Adds appId, timestamp and a SHA-256 signature (over apiKey, the method, content type, timestamp
     * and the sorted parameters) to urlParams.
     */
    public static void sign(String appId, String apiKey, Date date, Map<String, Object> urlParams, Map<String, Object> params,
                            RequestMethod method, String contentType) throws Exception {
        if (urlParams == null) return;
        urlParams.put("appId", appId);
        urlParams.put("timestamp", String.valueOf(date.getTime()));
        TreeMap<String, Object> all = new TreeMap<>(urlParams);
        if (params != null) all.putAll(params);
        String text = method + "\n" + contentType + "\n" + StringUtils.join(all.entrySet(), "&");
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((apiKey + "\n" + text).getBytes("UTF-8"));
        StringBuilder sign = new StringBuilder();
        for (byte b : digest) sign.append(String.format("%02x", b));
        urlParams.put("sign", sign.toString());
    }
}
