/*
 * Combines a value string, an easyChatMaxCount kept as a String rather than a number, and an
 * IMMessage, all set by the constructor and read through getters only.
 */
package com.netease.nim.uikit.business.team.activity.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class P2pMessageEvent {

    private String value;

    private String easyChatMaxCount;

    private IMMessage imMessage;

    public String getValue() {
        return value;
    }

    public String getEasyChatMaxCount(){ return easyChatMaxCount;}

    public IMMessage getImMessage() {
        return imMessage;
    }

    public P2pMessageEvent(String value,String easyChatMaxCount,IMMessage imMessage){
        this.value=value;
        this.easyChatMaxCount=easyChatMaxCount;
        this.imMessage=imMessage;
    }
}
