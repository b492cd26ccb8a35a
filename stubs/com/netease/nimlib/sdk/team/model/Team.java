// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

/**
 * A team known in this process. Teams are made by the app's server, which is not here, so it has no
 * name or icon.
 */
public class Team {
    private final String id;

    public Team(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return "";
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
