/*
 * Wraps a single IMMessage reference given to the constructor and returned as is by getIMMessage,
 * with no setter.
 */
package com.netease.nim.uikit.business.team.activity.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class P2pMessageDeleteMessageEvent {

    private IMMessage imMessage;

    public P2pMessageDeleteMessageEvent(IMMessage imMessage) {
        this.imMessage=imMessage;
    }

    public IMMessage getIMMessage() {
        return imMessage;
    }
}
