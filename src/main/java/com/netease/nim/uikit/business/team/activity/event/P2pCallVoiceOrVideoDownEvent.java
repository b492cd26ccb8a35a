/*
 * Carries no data; an instance is a bare marker with an empty constructor.
 */
package com.netease.nim.uikit.business.team.activity.event;

public class P2pCallVoiceOrVideoDownEvent {

    public P2pCallVoiceOrVideoDownEvent(){

    }

}
