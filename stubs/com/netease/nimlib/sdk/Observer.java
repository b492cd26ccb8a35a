// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk;

/** Hears one kind of event; registered through the observe… methods of the *Observe(r) services. */
public interface Observer<T> {
    void onEvent(T event);
}
