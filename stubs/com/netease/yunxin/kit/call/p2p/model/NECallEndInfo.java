// Stand-in for the NetEase Yunxin call kit (com.netease.yunxin), written for this project: call screens with no media.
package com.netease.yunxin.kit.call.p2p.model;

/** Why a call ended, as the status of its record (NetCallAttachment): 1 talked, 2 cancelled, 3 rejected, 4 not answered. */
public class NECallEndInfo {
    public final int reasonCode;

    public NECallEndInfo(int reasonCode) {
        this.reasonCode = reasonCode;
    }
}
