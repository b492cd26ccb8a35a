/*
 * Wraps a single baseCostUserImAccount string that is given to the constructor and returned
 * unchanged by its getter; nothing else is stored.
 */
package com.netease.nim.uikit.business.team.activity.event;

public class P2pCallVoiceOrVideoAnswerEvent {

    private String baseCostUserImAccount;

    public String getBaseCostUserImAccount() {
        return baseCostUserImAccount;
    }

    public P2pCallVoiceOrVideoAnswerEvent(String baseCostUserImAccount){
        this.baseCostUserImAccount=baseCostUserImAccount;
    }

}
