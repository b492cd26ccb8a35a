/*
 * Holds one effectUrl string that is set at construction and read through its getter.
 */
package com.netease.nim.uikit.business.team.activity.event;

public class P2pGiftMessageShouEvent {

    private String effectUrl;

    public String getEffectUrl() {
        return effectUrl;
    }

    public P2pGiftMessageShouEvent(String effectUrl){
        this.effectUrl=effectUrl;
    }
}
