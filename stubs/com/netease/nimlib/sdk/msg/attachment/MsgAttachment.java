// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.msg.attachment;

/** A message's attachment; toJson is its wire form, which a receiver's MsgAttachmentParser reads back. */
public interface MsgAttachment {
    String toJson(boolean send);
}
