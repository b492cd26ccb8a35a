// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.msg.model;

/** Per-message options; callers set none, so it holds none. */
public class CustomMessageConfig {
}
