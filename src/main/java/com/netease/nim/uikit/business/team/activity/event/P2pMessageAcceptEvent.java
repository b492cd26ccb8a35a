/*
 * Carries a list of IMMessage objects; the list is stored and returned by reference, so later
 * changes to it are visible to both sides.
 */
package com.netease.nim.uikit.business.team.activity.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class P2pMessageAcceptEvent {

    private List<IMMessage> imMessage;

    public P2pMessageAcceptEvent(List<IMMessage> imMessage) {
        this.imMessage=imMessage;
    }

    public List<IMMessage> getImMessage() {
        return imMessage;
    }
}
