// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

/**
 * A team known in this process. Teams are made by the app's server, which is not here: a team made
 * through NimStore.createTeam has the name the server gave it, one the app only asked for has none. No
 * team has an icon.
 */
public class Team {
    private final String id;
    private final String name;

    public Team(String id) {
        this(id, "");
    }

    public Team(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return "";
    }

    /** As the logged-in account set it with TeamService.muteTeam; All until then. */
    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        NimStore store = NimStore.get();
        return store.account == null ? TeamMessageNotifyTypeEnum.All
                : store.box(store.account).teamNotify.getOrDefault(id, TeamMessageNotifyTypeEnum.All);
    }
}
