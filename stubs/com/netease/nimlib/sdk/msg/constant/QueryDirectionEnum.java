// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.msg.constant;

/** Which side of the anchor a history query reads: older or newer messages. */
public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
