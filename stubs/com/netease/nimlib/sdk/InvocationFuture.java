// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk;

/** A call's pending result; the callback runs on the main thread. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
