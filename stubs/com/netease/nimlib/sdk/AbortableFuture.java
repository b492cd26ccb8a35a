// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk;

/** A call whose callback can still be called off. */
public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
