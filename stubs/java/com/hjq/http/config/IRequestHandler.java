// Stand-in for EasyHttp (com.hjq.http): the app's hook that parses responses and maps failures.
package com.hjq.http.config;

import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {

    /** Parses a successful HTTP response into an object of the listener's generic type */
    Object requestSuccess(IRequestApi api, Response response, Type type) throws Exception;

    /** Maps any failure to the exception handed to onHttpFail */
    Exception requestFail(IRequestApi api, Exception e);
}
