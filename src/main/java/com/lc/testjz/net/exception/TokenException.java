/*
 * An HttpException type with only message and cause constructors, adding no state of its own.
 */
package com.lc.testjz.net.exception;

import com.hjq.http.exception.HttpException;

public class TokenException extends HttpException {

    public TokenException(String message) {
        super(message);
    }

    public TokenException(String message, Throwable cause) {
        super(message, cause);
    }
}
