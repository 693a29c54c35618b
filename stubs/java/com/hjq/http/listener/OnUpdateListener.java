// Stand-in for EasyHttp (com.hjq.http): upload callbacks with progress.
package com.hjq.http.listener;

import okhttp3.Call;

public interface OnUpdateListener<T> extends OnHttpListener<T> {

    default void onUpdateStart(Call call) {}

    /** Percent of the body written, 0 to 100 */
    void onUpdateProgressChange(int progress);

    void onUpdateSuccess(T result);

    void onUpdateFail(Exception e);

    default void onUpdateEnd(Call call) {}

    @Override
    default void onHttpStart(Call call) {
        onUpdateStart(call);
    }

    @Override
    default void onHttpSuccess(T result) {
        onUpdateSuccess(result);
    }

    @Override
    default void onHttpFail(Exception e) {
        onUpdateFail(e);
    }

    @Override
    default void onHttpEnd(Call call) {
        onUpdateEnd(call);
    }
}
