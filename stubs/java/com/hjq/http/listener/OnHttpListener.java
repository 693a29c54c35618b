// Stand-in for EasyHttp (com.hjq.http): request callbacks, all on the main thread.
package com.hjq.http.listener;

import okhttp3.Call;

public interface OnHttpListener<T> {

    /** Before the request is sent */
    default void onHttpStart(Call call) {}

    void onHttpSuccess(T result);

    void onHttpFail(Exception e);

    /** After success or failure */
    default void onHttpEnd(Call call) {}
}
