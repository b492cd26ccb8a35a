// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.msg.attachment;

/** Reads a custom attachment from its JSON; registered with MsgService.registerCustomAttachmentParser. */
public interface MsgAttachmentParser {
    MsgAttachment parse(String json);
}
