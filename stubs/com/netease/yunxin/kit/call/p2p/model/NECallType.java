// Stand-in for the NetEase Yunxin call kit (com.netease.yunxin), written for this project: call screens with no media.
package com.netease.yunxin.kit.call.p2p.model;

public final class NECallType {
    public static final int AUDIO = 1;
    public static final int VIDEO = 2;

    private NECallType() {
    }
}
