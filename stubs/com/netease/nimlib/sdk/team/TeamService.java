// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

/** Teams and their members, kept in memory; a team message reaches every other member. */
public class TeamService {
    /** The app's server makes the groups and their IM teams: a team the app asks for is known from then on. */
    public Team queryTeamBlock(String teamId) {
        // A team not known yet is made here with an empty name, unlike the SDK, which gives null
        // for a team missing from its local data.
        return NimStore.get().teams.computeIfAbsent(teamId, Team::new);
    }

    public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        NimStore store = NimStore.get();
        if (store.account == null) {
            return NimStore.result(NimStore.NO_LOGIN, null);
        }
        if (!store.teams.containsKey(teamId)) {
            return NimStore.result(NimStore.NOT_FOUND, null);
        }
        store.box(store.account).teamNotify.put(teamId, notifyType);
        return NimStore.result(NimStore.OK, null);
    }
}
