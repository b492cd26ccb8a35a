// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/** One session in an account's recent list: its last message and unread count. */
public class RecentContact {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    private final long time;
    private IMMessage message;
    private int unreadCount;

    /** time stands until a message is kept in the session (an empty recent contact). */
    public RecentContact(String contactId, SessionTypeEnum sessionType, long time) {
        this.contactId = contactId;
        this.sessionType = sessionType;
        this.time = time;
    }

    public String getContactId() {
        return contactId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getRecentMessageId() {
        return message == null ? "" : message.getUuid();
    }

    public String getFromAccount() {
        return message == null ? "" : message.getFromAccount();
    }

    /** The last message's sender's name in its profile (NimStore.users), or null when it has none. */
    public String getFromNick() {
        NimUserInfo sender = NimStore.get().users.get(getFromAccount());
        return sender == null ? null : sender.getName();
    }

    public String getContent() {
        return message == null || message.getContent() == null ? "" : message.getContent();
    }

    public long getTime() {
        return message == null ? time : message.getTime();
    }

    public MsgAttachment getAttachment() {
        return message == null ? null : message.getAttachment();
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }
}
