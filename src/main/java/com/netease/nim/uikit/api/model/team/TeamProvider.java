/*
 * Both methods go through the SDK's synchronous queryTeamBlock, so fetchTeamById calls back before
 * it returns.
 */
package com.netease.nim.uikit.api.model.team;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

/**
 * Teams as the IM SDK knows them.
 */
public class TeamProvider {

    /** The team, or null when it is not known. */
    public Team getTeamById(String teamId) {
        return NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
    }

    /** Hands the team to the callback; an unknown team fails with code 404. */
    public void fetchTeamById(String teamId, SimpleCallback<Team> callback) {
        Team team = getTeamById(teamId);
        // Success and the code both follow from the single null check, so a found team always
        // gives true and 200.
        callback.onResult(team != null, team, team != null ? 200 : 404);
    }
}
