/*
 * An HttpException that also keeps the HttpData reply it was raised for, so a handler can read
 * that payload through getHttpData.
 */
package com.lc.testjz.net.exception;

import com.hjq.http.exception.HttpException;
import com.lc.testjz.net.model.HttpData;

public class ResultException extends HttpException {

    /** API 返回结果 */
    private final HttpData<?> mData;

    public ResultException(String message, HttpData<?> data) {
        super(message);
        mData = data;
    }

    public ResultException(String message, Throwable cause, HttpData<?> data) {
        super(message, cause);
        mData = data;
    }

    /**
     * Returns whatever was passed to the constructor, null included.
     */
    public HttpData<?> getHttpData() {
        return mData;
    }
}
