// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.UUID;

/** Builds messages from the logged-in account, ready for MsgService.sendMessage. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum type, String text) {
        return create(sessionId, type, MsgTypeEnum.text, text, null);
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum type, File file, String displayName) {
        return create(sessionId, type, MsgTypeEnum.image, "", new ImageAttachment(file, displayName));
    }

    public static IMMessage createVideoMessage(String sessionId, SessionTypeEnum type, File file, long duration,
                                               int width, int height, String displayName) {
        return create(sessionId, type, MsgTypeEnum.video, "", new VideoAttachment(file, displayName, duration, width, height));
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, String content, MsgAttachment attachment) {
        return create(sessionId, type, MsgTypeEnum.custom, content, attachment);
    }

    /** A message that is never sent: the anchor for MsgService.queryMessageListEx at the given time. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum type, long time) {
        return new IMMessage(UUID.randomUUID().toString(), null, time, sessionId, type, MsgTypeEnum.undef, "", null);
    }

    private static IMMessage create(String sessionId, SessionTypeEnum type, MsgTypeEnum msgType, String content,
                                    MsgAttachment attachment) {
        IMMessage message = new IMMessage(UUID.randomUUID().toString(), NimStore.get().account,
                System.currentTimeMillis(), sessionId, type, msgType, content, attachment);
        // A file attachment counts as transferred at once because nothing is uploaded, while the
        // real SDK uploads the file as the message is sent and moves the status along with that
        // transfer.
        if (attachment instanceof FileAttachment) {
            message.setAttachStatus(AttachStatusEnum.transferred);
        }
        return message;
    }
}
