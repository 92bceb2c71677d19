/*
 * Same code, message and data fields as MqResult, but getData and setData deal in List<T>, so the
 * payload is a list of T rather than one T; code is a String.
 */
package com.caldalio.entity;

import java.util.List;

/**
 * Envelope whose data is a list.
 */
public class MqListResult<T> {

    private String code;
    private String message;
    private List<T> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
