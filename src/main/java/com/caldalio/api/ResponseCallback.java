/*
 * Receives a request's outcome as success data or a failure message.
 */
package com.caldalio.api;

/**
 * 结果返回
 */
public abstract class ResponseCallback {
    public abstract void onSuccess(String data);

    public abstract void onFailure(String message);
}
