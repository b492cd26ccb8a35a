// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.msg.constant;

/** Where a recent contact is deleted; with no server, that is this store. */
public enum DeleteTypeEnum {
    LOCAL_AND_REMOTE
}
