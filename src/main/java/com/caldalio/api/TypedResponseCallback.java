package com.caldalio.api;

/**
 * ResponseCallback that hands the result on as onResponse(data) and a failure message as
 * onFailure(Throwable).
 */
public abstract class TypedResponseCallback<T> extends ResponseCallback {

    public abstract void onResponse(T data);

    public abstract void onFailure(Throwable t);

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(String data) {
        onResponse((T) data);
    }

    @Override
    public void onFailure(String message) {
        onFailure(new Throwable(message));
    }
}
