// Replacement for EasyHttp (com.hjq.http), written for this project: the library is not served here.
package com.hjq.http.listener;

/** A listener for requests that upload; the progress is a percentage. */
public interface OnUpdateListener<T> extends OnHttpListener<T> {

    void onProgress(int progress);
}
