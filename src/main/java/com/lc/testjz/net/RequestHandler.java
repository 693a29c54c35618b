/*
 * Turns raw HTTP responses into parsed objects and network failures into exceptions with a
 * readable message. requestSuccess rejects non-successful statuses, parses the body with one
 * shared Gson into the requested type, and for HttpData or BaseResBean results checks the returned
 * code. A 401 becomes TokenException, and any other code but CODE_SUCCESS becomes ResultException
 * with the server's msg. requestFail maps timeouts, connection and host errors, and JSON errors to
 * HttpException messages taken from string resources.
 */
package com.lc.testjz.net;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.exception.HttpException;
import com.lc.testjz.R;
import com.lc.testjz.base.BaseResBean;
import com.lc.testjz.net.exception.ResultException;
import com.lc.testjz.net.exception.TokenException;
import com.lc.testjz.net.model.HttpData;

import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;

/**
 * 请求处理：解析返回数据，把各种失败转成带提示语的异常
 */
public final class RequestHandler implements IRequestHandler {

    /** 成功的返回码 */
    public static final int CODE_SUCCESS = 1;
    /** 登录失效的返回码 */
    public static final int CODE_TOKEN_INVALID = 401;

    /**
     * Used only to read string resources for the error messages.
     */
    private final Application mApplication;
    /**
     * One Gson instance is reused for every response parsed here.
     */
    private final Gson mGson = new Gson();

    public RequestHandler(Application application) {
        mApplication = application;
    }

    /**
     * Parses the body into type. HttpData and the raw BaseResBean responses carry code and msg:
     * any code but CODE_SUCCESS fails with the server's msg.
     */
    @Override
    public Object requestSuccess(IRequestApi api, Response response, Type type) throws Exception {
        if (!response.isSuccessful()) {
            throw new HttpException(mApplication.getString(R.string.http_server_error));
        }
        // A missing body is parsed as an empty string, which Gson turns into null, so it ends in
        // the null-body error below rather than a NullPointerException.
        Object result = mGson.fromJson(response.body() == null ? "" : response.body().string(), type);
        if (result == null) {
            throw new HttpException(mApplication.getString(R.string.http_response_null_body));
        }
        int code;
        String msg;
        HttpData<?> data = null;
        // Only these two wrappers carry a code. Any other parsed type, for example a plain list,
        // is returned as it is, with no code check.
        if (result instanceof HttpData) {
            data = (HttpData<?>) result;
            code = data.getCode();
            msg = data.getMessage();
        } else if (result instanceof BaseResBean) {
            code = ((BaseResBean) result).code;
            msg = ((BaseResBean) result).msg;
        } else {
            return result;
        }
        // Checked before the success test, so code 401 raises TokenException instead of
        // ResultException. Code 0, for example, skips this and fails below with the server's msg.
        if (code == CODE_TOKEN_INVALID) {
            throw new TokenException(mApplication.getString(R.string.http_token_error));
        }
        if (code != CODE_SUCCESS) {
            // data stays null for a BaseResBean result, so ResultException receives the wrapper
            // only when the response was an HttpData.
            throw new ResultException(msg, data);
        }
        return result;
    }

    @Override
    public Exception requestFail(IRequestApi api, Exception e) {
        // Passed through unchanged, so an HttpException message set earlier reaches the caller as
        // it was.
        if (e instanceof HttpException) {
            return e;
        }
        if (e instanceof SocketTimeoutException) {
            return new HttpException(mApplication.getString(R.string.http_server_out_time), e);
        }
        // Both an unresolved host and a refused connection get the same network-error message.
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return new HttpException(mApplication.getString(R.string.http_network_error), e);
        }
        // Raised by mGson.fromJson in requestSuccess when the body does not fit the requested
        // type.
        if (e instanceof JsonSyntaxException) {
            return new HttpException(mApplication.getString(R.string.http_data_explain_error), e);
        }
        return new HttpException(mApplication.getString(R.string.http_unknown_error), e);
    }
}
