/*
 * Holds no fields; the type itself is the whole payload.
 */
package com.netease.nim.uikit.business.team.activity.event;

//发送消息的余额是否不足
public class P2pMessageMoneyNoEvent {
    public P2pMessageMoneyNoEvent(){

    }
}
