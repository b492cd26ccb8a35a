// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Messages, recent contacts and pinned sessions of the logged-in account; calls fail with 403 without one. */
public class MsgService {
    public static final String MSG_CHATTING_ACCOUNT_NONE = "";

    private static NimStore.Box box() {
        NimStore store = NimStore.get();
        return store.account == null ? null : store.box(store.account);
    }

    /** Stores the message for the sender and each receiver; resend of a kept message replaces it. */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        return NimStore.result(NimStore.get().send(message), null);
    }

    /** Saves the account's copy again, e.g. after its local extension or status changed. */
    public void updateIMMessage(IMMessage message) {
        NimStore.Box box = box();
        List<IMMessage> history = box == null ? null
                : box.history.get(NimStore.key(message.getSessionType(), message.getSessionId()));
        if (history != null) {
            history.replaceAll(m -> m.isTheSame(message) ? message : m);
        }
    }

    /** The file never left this device: it is marked transferred if it is still there, and the status observers hear it. */
    public AbortableFuture<Void> downloadAttachment(IMMessage message, boolean thumb) {
        // thumb is not read, so both calls check the same file; the real SDK fetches only the
        // thumbnail when thumb is true.
        boolean there = message.getAttachment() instanceof FileAttachment
                && new File(((FileAttachment) message.getAttachment()).getPath()).exists();
        message.setAttachStatus(there ? AttachStatusEnum.transferred : AttachStatusEnum.fail);
        NimStore.get().notify("msgStatus", NimStore.get().account, message);
        return NimStore.result(there ? NimStore.OK : NimStore.NOT_FOUND, null);
    }

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        List<MsgAttachmentParser> parsers = NimStore.get().parsers;
        synchronized (NimStore.get()) {
            parsers.removeIf(p -> p.getClass() == parser.getClass());
            parsers.add(parser);
        }
    }

    /** Newest first. */
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        NimStore.Box box = box();
        if (box == null) {
            return NimStore.result(NimStore.NO_LOGIN, null);
        }
        List<RecentContact> list = new ArrayList<>(box.recents.values());
        list.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        return NimStore.result(NimStore.OK, list);
    }

    /** Unread messages over all recent contacts; 0 when not logged in. */
    public int getTotalUnreadCount() {
        NimStore.Box box = box();
        if (box == null) {
            return 0;
        }
        int count = 0;
        for (RecentContact recent : new ArrayList<>(box.recents.values())) {
            count += recent.getUnreadCount();
        }
        return count;
    }

    /** The account's messages with these uuids, in the same order; unknown uuids are left out. */
    public InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids) {
        NimStore.Box box = box();
        if (box == null) {
            return NimStore.result(NimStore.NO_LOGIN, null);
        }
        Map<String, IMMessage> byUuid = new HashMap<>();
        for (List<IMMessage> history : box.history.values()) {
            for (IMMessage m : history) {
                byUuid.put(m.getUuid(), m);
            }
        }
        List<IMMessage> list = new ArrayList<>();
        for (String uuid : uuids) {
            if (byUuid.containsKey(uuid)) {
                list.add(byUuid.get(uuid));
            }
        }
        return NimStore.result(NimStore.OK, list);
    }

    /**
     * The session history next to anchor (see MessageBuilder.createEmptyMessage): up to limit messages
     * at or before its time (QUERY_OLD, the nearest ones) or at or after it, oldest first if asc.
     */
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                int limit, boolean asc) {
        NimStore.Box box = box();
        if (box == null) {
            return NimStore.result(NimStore.NO_LOGIN, null);
        }
        boolean old = direction == QueryDirectionEnum.QUERY_OLD;
        List<IMMessage> list = new ArrayList<>();
        for (IMMessage m : box.history.getOrDefault(NimStore.key(anchor.getSessionType(), anchor.getSessionId()),
                Collections.emptyList())) {
            if (!m.isTheSame(anchor) && (old ? m.getTime() <= anchor.getTime() : m.getTime() >= anchor.getTime())) {
                list.add(m);
            }
        }
        int size = list.size();
        list = new ArrayList<>(old ? list.subList(Math.max(0, size - limit), size) : list.subList(0, Math.min(limit, size)));
        if (!asc) {
            Collections.reverse(list);
        }
        return NimStore.result(NimStore.OK, list);
    }

    /** Drops the session from the recent list; its history stays. */
    public InvocationFuture<Void> deleteRecentContact(String account, SessionTypeEnum type, DeleteTypeEnum deleteType,
                                                      boolean sendAck) {
        NimStore.Box box = box();
        if (box == null) {
            return NimStore.result(NimStore.NO_LOGIN, null);
        }
        // deleteType and sendAck are not read, so only this store's recent list changes; the real
        // SDK uses deleteType to choose between the local and the server copy.
        box.recents.remove(NimStore.key(type, account));
        return NimStore.result(NimStore.OK, null);
    }

    public void clearChattingHistory(String account, SessionTypeEnum type) {
        NimStore.Box box = box();
        if (box != null) {
            box.history.remove(NimStore.key(type, account));
        }
    }

    /**
     * Lists the session with no message at time, unless it is listed already; returns the listed
     * contact. Everything here is kept in memory, whatever saveToDb says.
     */
    public RecentContact createEmptyRecentContact(String contactId, SessionTypeEnum type, long tag, long time,
                                                  boolean saveToDb, boolean notifyObservers) {
        NimStore store = NimStore.get();
        NimStore.Box box = box();
        if (box == null) {
            return null;
        }
        // tag is not kept on the contact here, unlike the real SDK, whose RecentContact carries
        // it.
        String key = NimStore.key(type, contactId);
        RecentContact recent = box.recents.get(key);
        if (recent == null) {
            recent = new RecentContact(contactId, type, time);
            box.recents.put(key, recent);
            if (notifyObservers) {
                store.notify("recentContact", store.account, Collections.singletonList(recent));
            }
        }
        return recent;
    }

    /** While the account chats in a session, its messages don't count as unread; entering it clears them. */
    public void setChattingAccount(String account, SessionTypeEnum type) {
        NimStore store = NimStore.get();
        NimStore.Box box = box();
        if (box == null) {
            return;
        }
        box.chatting = account == null ? MSG_CHATTING_ACCOUNT_NONE : account;
        RecentContact recent = box.recents.get(NimStore.key(type, box.chatting));
        if (recent != null && recent.getUnreadCount() > 0) {
            recent.setUnreadCount(0);
            store.notify("recentContact", store.account, Collections.singletonList(recent));
        }
    }

    public boolean isStickTopSession(String sessionId, SessionTypeEnum type) {
        NimStore.Box box = box();
        return box != null && box.stickTops.containsKey(NimStore.key(type, sessionId));
    }

    public InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum type, String ext) {
        NimStore.Box box = box();
        if (box == null) {
            return NimStore.result(NimStore.NO_LOGIN, null);
        }
        // ext is not stored on the pinned entry here, while the real StickTopSessionInfo carries
        // the ext given to this call.
        return NimStore.result(NimStore.OK,
                box.stickTops.computeIfAbsent(NimStore.key(type, sessionId), k -> new StickTopSessionInfo(sessionId)));
    }

    public InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum type, String ext) {
        NimStore.Box box = box();
        if (box == null) {
            return NimStore.result(NimStore.NO_LOGIN, null);
        }
        return NimStore.result(box.stickTops.remove(NimStore.key(type, sessionId)) != null ? NimStore.OK : NimStore.NOT_FOUND, null);
    }

    /** ext is not kept, so this only tells whether the session is pinned. */
    public InvocationFuture<Void> updateStickTopSession(String sessionId, SessionTypeEnum type, String ext) {
        return NimStore.result(isStickTopSession(sessionId, type) ? NimStore.OK : NimStore.NOT_FOUND, null);
    }

    /** The account's pinned sessions, in the order they were pinned. */
    public List<StickTopSessionInfo> queryStickTopSessionBlock() {
        NimStore.Box box = box();
        return box == null ? new ArrayList<>() : new ArrayList<>(box.stickTops.values());
    }
}
