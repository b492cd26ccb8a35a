// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Teams and their members, kept in memory; a team message reaches every other member. */
public class TeamService {
    /** Null for a team this process doesn't know. */
    public Team queryTeamBlock(String teamId) {
        return NimStore.get().teams.get(teamId);
    }

    /**
     * Adds accounts to the team (made on first use, with the adder as a member); each new member gets
     * a system message. Returns the accounts that were added.
     */
    public InvocationFuture<List<String>> addMembers(String teamId, List<String> accounts) {
        NimStore store = NimStore.get();
        synchronized (store) {
            if (store.account == null) {
                return NimStore.result(NimStore.NO_LOGIN, null);
            }
            store.teams.computeIfAbsent(teamId, Team::new);
            Set<String> members = store.teamMembers.computeIfAbsent(teamId, k -> new LinkedHashSet<>());
            members.add(store.account);
            List<String> added = new ArrayList<>();
            for (String account : accounts) {
                if (members.add(account)) {
                    added.add(account);
                    store.addSystemMessage(account, new SystemMessage(teamId, store.account, System.currentTimeMillis()));
                }
            }
            return NimStore.result(NimStore.OK, added);
        }
    }

    public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        Set<String> members = NimStore.get().teamMembers.get(teamId);
        if (members == null) {
            return NimStore.result(NimStore.NOT_FOUND, null);
        }
        List<TeamMember> list = new ArrayList<>();
        for (String account : members) {
            list.add(new TeamMember(teamId, account));
        }
        return NimStore.result(NimStore.OK, list);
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
