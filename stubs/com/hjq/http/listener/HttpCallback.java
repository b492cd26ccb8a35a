// Replacement for EasyHttp (com.hjq.http), written for this project: the library is not served here.
package com.hjq.http.listener;

import okhttp3.Call;

/**
 * A callback whose type argument T is what the body is parsed into. What it does not override goes
 * on to the wrapped listener (usually the screen, which shows and hides its loading dialog).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class HttpCallback<T> implements OnHttpListener<T> {

    private final OnHttpListener listener;

    public HttpCallback(OnHttpListener<?> listener) {
        this.listener = listener;
    }

    @Override
    public void onStart(Call call) {
        listener.onStart(call);
    }

    @Override
    public void onSucceed(T result) {
        listener.onSucceed(result);
    }

    @Override
    public void onFail(Exception e) {
        listener.onFail(e);
    }

    @Override
    public void onEnd(Call call) {
        listener.onEnd(call);
    }
}
