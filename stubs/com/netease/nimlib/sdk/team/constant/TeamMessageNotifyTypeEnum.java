// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.team.constant;

/** Whether the account is alerted to a team's messages. */
public enum TeamMessageNotifyTypeEnum {
    /**
     * The SDK also has Manager, which alerts only to messages from the team's managers; this stub
     * has only All and Mute.
     */
    All, Mute
}
