/*
 * Converts NIM SDK objects (recent contacts, user info and system messages) into the UI kit's
 * display data classes. Each mapper fetches the extra details it needs through blocking service
 * queries at call time, and they share no state. Display names prefer a non-empty friend alias
 * over the user or team name. Missing values become empty strings rather than nulls.
 */
package com.brasavo.ydsocial.uikit.mapper

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.SystemMessage
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.brasavo.ydsocial.uikit.data.GroupConversation
import com.brasavo.ydsocial.uikit.data.NewGroupMessage
import com.brasavo.ydsocial.uikit.data.P2pConversation
import com.brasavo.ydsocial.uikit.data.RecentConversation
import com.brasavo.ydsocial.uikit.data.StartFriendConversation
import com.brasavo.ydsocial.uikit.data.UndefineConversation

/**
 * Builds one conversation row. The same when on sessionType picks the row type, the title and the
 * avatar, and NONE and unknown types fall through to undefined or empty values.
 */
fun RecentContact.mapper2RecentConversation(): RecentConversation {
    val friend = NIMClient.getService(FriendService::class.java).getFriendByAccount(contactId)
    val nimUserInfo = NIMClient.getService(UserService::class.java).getUserInfo(contactId)
    val teamIcon = NIMClient.getService(TeamService::class.java).queryTeamBlock(contactId)
    val team = NIMClient.getService(TeamService::class.java).queryTeamBlock(contactId)
    // Collects the ids of all sticky-top sessions, so the row is marked pinned when its contactId
    // is among them.
    val sessionIds = NIMClient.getService(MsgService::class.java).queryStickTopSessionBlock()
        .map { it.sessionId }

    return RecentConversation(contactId, sessionIds.contains(contactId), time, when (sessionType.value) {
        SessionTypeEnum.NONE.value -> UndefineConversation()
        SessionTypeEnum.P2P.value -> P2pConversation()
        SessionTypeEnum.Team.value -> GroupConversation()
        else -> UndefineConversation()
    }, if (friend?.alias.isNullOrEmpty()) {
        // Used only when the friend alias is null or empty. A P2P chat falls back to the user's
        // name and a Team chat to the team's name, and anything else, or a missing user or team,
        // gives "".
        when (sessionType.value) {
            SessionTypeEnum.NONE.value -> ""
            SessionTypeEnum.P2P.value -> {
                if (nimUserInfo != null) nimUserInfo.name else ""
            }
            SessionTypeEnum.Team.value -> {
                if (team != null) {
                    team.name
                } else ""
            }
            else -> ""
        }
    } else {
        friend?.alias.orEmpty()
    }, content, when (sessionType.value) {
        // Chooses the avatar: the user avatar for P2P, the team icon for Team when the team was
        // found, and "" in every other case.
        SessionTypeEnum.NONE.value -> ""
        SessionTypeEnum.P2P.value -> {
            if (nimUserInfo != null && nimUserInfo.avatar != null) nimUserInfo.avatar else ""
        }
        SessionTypeEnum.Team.value -> {
            if (team != null) {
                teamIcon.icon
            } else ""
        }
        else -> ""
    }, unreadCount, attachment, fromNick ?: "", fromAccount, false, "0")
}


/**
 * The title is the friend alias when it is non-empty, otherwise the user's name, and "" when
 * neither is set.
 */
fun NimUserInfo.mapper2StartFriendConversation(): StartFriendConversation {
    val friend = NIMClient.getService(FriendService::class.java).getFriendByAccount(account)
    return StartFriendConversation(account ?: "", avatar ?: "", if (friend?.alias.isNullOrEmpty()) name?:"" else friend?.alias ?:"")
}

/**
 * Looks up the team by the message's targetId. If no team is found, the name is "" and the
 * original message is still wrapped.
 */
fun SystemMessage.mapper2NewGroup(): NewGroupMessage {
    val team = NIMClient.getService(TeamService::class.java).queryTeamBlock(targetId)

    return NewGroupMessage(team?.name ?: "", this)
}
