/*
 * A static facade over the IM SDK's services plus the kit's account holder. login hands back the
 * SDK's future, and logout also clears the account kept in NimUIKitImpl. Every chat opens
 * P2PMessageActivity through one intent builder and startSession.
 */
package com.netease.nim.uikit.api;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;

/**
 * The chat kit's entry points: IM login and logout, the current account, and opening a P2P or team
 * chat.
 */
public final class NimUIKit {

    /**
     * One provider for the whole process; it holds no fields, so the single instance is shared.
     */
    private static final TeamProvider TEAM_PROVIDER = new TeamProvider();

    private NimUIKit() {
    }

    /** The application context. */
    public static Context getContext() {
        return Utils.getApp();
    }

    public static AbortableFuture<LoginInfo> login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        // The callback is attached to the SDK's future and the future is returned, so a caller can
        // still abort the login.
        AbortableFuture<LoginInfo> future = NIMClient.getService(AuthService.class).login(loginInfo);
        future.setCallback(callback);
        return future;
    }

    public static void logout() {
        NIMClient.getService(AuthService.class).logout();
        // Cleared after the SDK logout, so the kit holds no account once logged out.
        NimUIKitImpl.setAccount(null);
    }

    /** The account the app logged in with. */
    public static void setAccount(String account) {
        NimUIKitImpl.setAccount(account);
    }

    public static String getAccount() {
        return NimUIKitImpl.getAccount();
    }

    public static TeamProvider getTeamProvider() {
        return TEAM_PROVIDER;
    }

    public static UserService getUserInfoProvider() {
        return NIMClient.getService(UserService.class);
    }

    /** Opens the P2P chat with account; anchor (may be null) is not used to position the history. */
    public static void startP2PSession(Context context, String account, IMMessage anchor) {
        // Same as startP2PSession1 with no custom message, so nothing is sent on opening.
        startP2PSession1(context, account, anchor, null, null);
    }

    /**
     * Opens the P2P chat with account and, when type is a custom message type (CustomAttachmentType),
     * sends a message of that type with json as its data once the chat is open (a share).
     */
    public static void startP2PSession1(Context context, String account, IMMessage anchor, String type, String json) {
        // type and json ride in the intent's extras. MessageFragment sends the message only on its
        // first creation, so a recreated screen does not send it again.
        startSession(context, P2PMessageActivity.intent(context, account, SessionTypeEnum.P2P, type, json));
    }

    /** Opens the chat of the team teamId, on the P2P chat's screen. */
    public static void startTeamSession(Context context, String teamId) {
        startSession(context, P2PMessageActivity.intent(context, teamId, SessionTypeEnum.Team, null, null));
    }

    private static void startSession(Context context, Intent intent) {
        // Android refuses to start an activity from a non-activity context without
        // FLAG_ACTIVITY_NEW_TASK; the application context that getContext returns is such a
        // context.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
