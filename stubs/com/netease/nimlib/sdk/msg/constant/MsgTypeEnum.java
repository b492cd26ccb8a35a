// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.msg.constant;

/** undef marks an empty message used only as a query anchor; netcall is a call record. */
public enum MsgTypeEnum {
    undef, text, image, video, custom, netcall
}
