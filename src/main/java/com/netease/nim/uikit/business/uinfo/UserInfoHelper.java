/*
 * Works out a display title for a chat session from the IM SDK's locally cached team, friend and
 * user records, and falls back to the raw id.
 */
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * Names shown for a session.
 */
public final class UserInfoHelper {

    /**
     * Private, since the class holds only static methods.
     */
    private UserInfoHelper() {
    }

    /**
     * P2P: the alias given to the account, else its IM nickname, else the account. Team: the team's
     * name, else its id.
     */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        String name = null;
        if (sessionType == SessionTypeEnum.Team) {
            // A synchronous query of the local cache; null when the team is not cached.
            Team team = NIMClient.getService(TeamService.class).queryTeamBlock(id);
            name = team == null ? null : team.getName();
        } else {
            Friend friend = NIMClient.getService(FriendService.class).getFriendByAccount(id);
            // For non-team sessions the alias comes first; an empty alias counts as none, so the
            // nickname is tried next.
            name = friend == null ? null : friend.getAlias();
            if (TextUtils.isEmpty(name)) {
                NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo(id);
                name = user == null ? null : user.getName();
            }
        }
        // An empty name also falls back, e.g. a cached team with name "" and id "123" gives "123".
        return TextUtils.isEmpty(name) ? id : name;
    }
}
