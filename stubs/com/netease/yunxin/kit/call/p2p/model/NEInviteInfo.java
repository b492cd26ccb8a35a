// Stand-in for the NetEase Yunxin call kit (com.netease.yunxin), written for this project: call screens with no media.
package com.netease.yunxin.kit.call.p2p.model;

/** An incoming call invitation; only another device sends these, so none arrives in this process. */
public class NEInviteInfo {
    public final String callerAccId;

    public NEInviteInfo(String callerAccId) {
        this.callerAccId = callerAccId;
    }
}
