// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The IM client's state in this process, which the services read and change: the logged-in account,
 * each account's messages, recent contacts, pinned sessions, friends and black list,
 * the teams and their members, presence events, signalling channels and the registered observers.
 * There is no server: a message to another account is stored for that account and
 * handed to the observers that were registered while it was logged in (an observer registered before
 * any login follows whoever is logged in). Callbacks and observers run on the main thread.
 */
public final class NimStore {
    public static final int OK = 200;
    public static final int BAD_LOGIN = 302;
    public static final int NO_LOGIN = 403;
    public static final int NOT_FOUND = 404;
    public static final int EXCEPTION = 1000;
    public static final int IN_CHANNEL = 10407;

    private static final NimStore INSTANCE = new NimStore();

    /** One account's own data. */
    public static final class Box {
        public final Map<String, List<IMMessage>> history = new HashMap<>();
        public final Map<String, RecentContact> recents = new HashMap<>();
        public final Map<String, StickTopSessionInfo> stickTops = new LinkedHashMap<>();
        public final Set<String> blackList = new LinkedHashSet<>();
        public final Map<String, Friend> friends = new HashMap<>();
        /** "eventType/publisher" to the time the subscription ends. */
        public final Map<String, Long> subscriptions = new HashMap<>();
        public final Map<String, TeamMessageNotifyTypeEnum> teamNotify = new HashMap<>();
        public String chatting = "";
    }

    /** The logged-in account, or null. */
    public String account;
    public final Map<String, Team> teams = new HashMap<>();
    public final Map<String, Set<String>> teamMembers = new HashMap<>();
    public final Map<String, Set<String>> channels = new HashMap<>();
    /** The users' profiles, as the app's server registers them with the IM server; none until then. */
    public final Map<String, NimUserInfo> users = new HashMap<>();
    public final List<MsgAttachmentParser> parsers = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();
    /** "eventType/publisher" to the last event published. */
    private final Map<String, Event> events = new HashMap<>();
    private final Map<String, Box> boxes = new HashMap<>();
    private final Map<String, List<Object[]>> observers = new HashMap<>();

    private NimStore() {
    }

    public static NimStore get() {
        return INSTANCE;
    }

    public synchronized Box box(String owner) {
        return boxes.computeIfAbsent(owner, k -> new Box());
    }

    public static String key(SessionTypeEnum type, String id) {
        return type.getValue() + "/" + id;
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** A finished call: the callback set on it runs on the main thread, unless aborted before. */
    public static final class Result<T> implements AbortableFuture<T> {
        private final int code;
        private final T value;
        private volatile boolean aborted;

        Result(int code, T value) {
            this.code = code;
            this.value = value;
        }

        @Override
        public void setCallback(RequestCallback<T> callback) {
            if (callback == null) {
                return;
            }
            // onException is never called here, whereas NIM calls it when a call throws.
            post(() -> {
                if (aborted) {
                    return;
                }
                if (code == OK) {
                    callback.onSuccess(value);
                } else {
                    callback.onFailed(code);
                }
            });
        }

        @Override
        public boolean abort() {
            aborted = true;
            return true;
        }
    }

    public static <T> Result<T> result(int code, T value) {
        return new Result<>(code, code == OK ? value : null);
    }

    public synchronized void observe(String topic, Observer<?> observer, boolean register) {
        List<Object[]> list = observers.computeIfAbsent(topic, k -> new ArrayList<>());
        list.removeIf(r -> r[0] == observer);
        if (register) {
            list.add(new Object[] {observer, account});
        }
    }

    /** Hands event to the observers of topic that belong to account to, or to all of them if to is null. */
    @SuppressWarnings("unchecked")
    public synchronized <T> void notify(String topic, String to, T event) {
        for (Object[] r : observers.getOrDefault(topic, Collections.emptyList())) {
            Object owner = r[1] != null ? r[1] : account;
            if (to == null || to.equals(owner)) {
                Observer<T> observer = (Observer<T>) r[0];
                post(() -> observer.onEvent(event));
            }
        }
    }

    /** The first login of an account sets its token; later logins must bring the same one. */
    public synchronized int login(LoginInfo info) {
        String name = info.getAccount();
        String token = info.getToken();
        // An unknown account is accepted here, whereas NIM rejects an account its server does not
        // know.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(token) || !token.equals(tokens.getOrDefault(name, token))) {
            return BAD_LOGIN;
        }
        tokens.put(name, token);
        account = name;
        notify("onlineStatus", null, StatusCode.LOGINING);
        notify("onlineStatus", null, StatusCode.LOGINED);
        return OK;
    }

    public synchronized void logout() {
        account = null;
        notify("onlineStatus", null, StatusCode.UNLOGIN);
    }

    /** What the app's server does when it makes a group: the IM team with the group's name and members. */
    public synchronized Team createTeam(String id, String name, Collection<String> members) {
        Team team = new Team(id, name);
        teams.put(id, team);
        teamMembers.put(id, new LinkedHashSet<>(members));
        return team;
    }

    /** The accounts a P2P or team session reaches besides the sender, less those who black-listed it. */
    private List<String> receivers(SessionTypeEnum type, String sessionId) {
        List<String> to = new ArrayList<>();
        if (type == SessionTypeEnum.Team) {
            to.addAll(teamMembers.getOrDefault(sessionId, Collections.emptySet()));
        } else if (type == SessionTypeEnum.P2P) {
            to.add(sessionId);
        }
        // A receiver who black-listed the sender gets no copy, yet send still returns 200, whereas
        // NIM fails such a P2P send.
        to.removeIf(r -> r.equals(account) || box(r).blackList.contains(account));
        return to;
    }

    /** Stores msg for the sender and, as received, for each receiver, and tells their observers. */
    public synchronized int send(IMMessage msg) {
        if (account == null) {
            return NO_LOGIN;
        }
        // The message is marked success at once, whereas in NIM it stays in the sending state
        // until the server acknowledges it.
        msg.setStatus(MsgStatusEnum.success);
        keep(account, msg, false);
        notify("msgStatus", account, msg);
        boolean p2p = msg.getSessionType() == SessionTypeEnum.P2P;
        for (String receiver : receivers(msg.getSessionType(), msg.getSessionId())) {
            IMMessage copy = new IMMessage(msg.getUuid(), account, msg.getTime(), p2p ? account : msg.getSessionId(),
                    msg.getSessionType(), msg.getMsgType(), msg.getContent(), received(msg));
            copy.setStatus(MsgStatusEnum.success);
            copy.setAttachStatus(msg.getAttachStatus());
            copy.setRemoteExtension(msg.getRemoteExtension());
            copy.setPushContent(msg.getPushContent());
            keep(receiver, copy, true);
            notify("receiveMessage", receiver, Collections.singletonList(copy));
        }
        return OK;
    }

    /** A custom attachment reaches the receiver as its JSON, read back by the registered parsers. */
    private MsgAttachment received(IMMessage msg) {
        MsgAttachment attachment = msg.getAttachment();
        if (attachment != null && msg.getMsgType() == MsgTypeEnum.custom) {
            for (MsgAttachmentParser parser : parsers) {
                MsgAttachment parsed = parser.parse(attachment.toJson(false));
                if (parsed != null) {
                    return parsed;
                }
            }
        }
        return attachment;
    }

    private void keep(String owner, IMMessage msg, boolean incoming) {
        Box box = box(owner);
        String key = key(msg.getSessionType(), msg.getSessionId());
        List<IMMessage> history = box.history.computeIfAbsent(key, k -> new ArrayList<>());
        history.removeIf(m -> m.isTheSame(msg));
        history.add(msg);
        RecentContact recent = box.recents.computeIfAbsent(key,
                k -> new RecentContact(msg.getSessionId(), msg.getSessionType(), msg.getTime()));
        recent.setMessage(msg);
        if (incoming && !msg.getSessionId().equals(box.chatting)) {
            recent.setUnreadCount(recent.getUnreadCount() + 1);
        }
        notify("recentContact", owner, Collections.singletonList(recent));
    }

    /** Keeps the event as the account's current one and tells those subscribed to it. */
    public synchronized int publish(Event event) {
        if (account == null) {
            return NO_LOGIN;
        }
        event.setPublisherAccount(account);
        String key = event.getEventType() + "/" + account;
        events.put(key, event);
        long now = System.currentTimeMillis();
        for (Map.Entry<String, Box> e : boxes.entrySet()) {
            if (e.getValue().subscriptions.getOrDefault(key, 0L) > now) {
                notify("eventChanged", e.getKey(), Collections.singletonList(event));
            }
        }
        return OK;
    }

    /** Subscribes the account for expiry seconds; with sync, it hears the publishers' current events at once. */
    public synchronized int subscribe(int eventType, List<String> publishers, long expiry, boolean sync) {
        if (account == null) {
            return NO_LOGIN;
        }
        List<Event> current = new ArrayList<>();
        for (String publisher : publishers) {
            String key = eventType + "/" + publisher;
            // Any expiry is accepted here, and one of zero or less leaves the subscription already
            // ended, whereas NIM takes only 60 seconds to 30 days.
            box(account).subscriptions.put(key, System.currentTimeMillis() + expiry * 1000);
            if (events.containsKey(key)) {
                current.add(events.get(key));
            }
        }
        if (sync && !current.isEmpty()) {
            notify("eventChanged", account, current);
        }
        return OK;
    }
}
