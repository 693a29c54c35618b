/*
 * Holds a server reply's code, message and typed data. There are no setters, so the JSON parser
 * fills the fields, and getMessage returns the msg field.
 */
package com.lc.testjz.net.model;

/**
 * 统一接口数据结构
 */
public class HttpData<T> {

    /** 返回码，1 为成功 */
    private int code;
    /** 提示语 */
    private String msg;
    /** 数据 */
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
