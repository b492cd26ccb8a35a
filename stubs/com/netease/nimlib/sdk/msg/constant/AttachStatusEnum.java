// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.msg.constant;

/** Whether a message's file is on this device: def (no file), transferred, or fail. */
public enum AttachStatusEnum {
    def, transferred, fail
}
