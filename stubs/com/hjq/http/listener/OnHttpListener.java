// Replacement for EasyHttp (com.hjq.http), written for this project: the library is not served here.
package com.hjq.http.listener;

import okhttp3.Call;

/**
 * Request callbacks, all on the main thread: onStart, then onSucceed with the body parsed into T
 * or onFail, then onEnd. Some callers implement onSucceed(result, cache) or onHttpSuccess /
 * onHttpFail instead; each default hands on to the next form unless overridden.
 */
public interface OnHttpListener<T> {

    default void onStart(Call call) {
    }

    /** cache: whether the result came from a cache; this replacement keeps none, so it is false. */
    default void onSucceed(T result, boolean cache) {
        onSucceed(result);
    }

    default void onSucceed(T result) {
        onHttpSuccess(result);
    }

    default void onFail(Exception e) {
        onHttpFail(e);
    }

    default void onEnd(Call call) {
    }

    default void onHttpSuccess(T result) {
    }

    default void onHttpFail(Exception e) {
    }
}
