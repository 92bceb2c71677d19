/*
 * Wrappers over two JSON libraries: the TypeReference and Class overloads use fastjson, the
 * TypeToken overload uses Gson. Several names are aliases of the same call.
 */
package com.caldalio.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * fastjson parsing of the server replies. A TypeReference subclass keeps the generic type
 * (MqResult&lt;T&gt;, MqListResult&lt;T&gt;) so nested data is built as T.
 */
public class JsonUtils {

    public static <T> T parse(String json, TypeReference<T> type) {
        return JSON.parseObject(json, type);
    }

    public static <T> T parseObject(String json, TypeReference<T> type) {
        return parse(json, type);
    }

    public static <T> T fromJson(String json, TypeReference<T> type) {
        return parse(json, type);
    }

    public static <T> T fromJson(String json, TypeToken<T> type) {
        // A new Gson for each call; the TypeToken's type carries the generic arguments, as
        // TypeReference does for fastjson.
        return new Gson().fromJson(json, type.getType());
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        // Expects a top-level JSON array and builds each element as clazz.
        return JSON.parseArray(json, clazz);
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        return parseArray(json, clazz);
    }
}
