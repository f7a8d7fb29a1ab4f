/*
 * Generic server reply envelope: an int status, an info message and a payload of type T, read
 * through getters only.
 */
package com.belvavex.smallpartner.net;

/**
 * The server's reply envelope: {"status": 200, "info": "...", "data": ...}.
 */
public class HttpResult<T> {
    private int status;
    private String info;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public T getData() {
        return data;
    }
}
