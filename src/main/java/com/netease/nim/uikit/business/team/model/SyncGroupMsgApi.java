/*
 * Syncs group chat messages for a tid and type, chained through setTid and setType, and reads back
 * an integer in SyncGroupMsgData.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

public final class SyncGroupMsgApi implements IRequestApi {
    // all群聊办  private群聊
    private String type;
    //群聊id
    private String tid;

    public SyncGroupMsgApi setTid(String tid) {
        this.tid = tid;
        return this;
    }

    public SyncGroupMsgApi setType(String type) {
        this.type = type;
        return this;
    }


    @Override
    public String getApi() {
        return "/appSocialize/group/sync/groupMsg";
    }



    public final static class SyncGroupMsgData {


        private String code;
        private String msg;
        /**
         * A primitive int, so it reads 0 both when the server sends 0 and when the response has no
         * data value.
         */
        private int data;


        public String getCode() {
            return code;
        }


        public String getMsg() {
            return msg;
        }


        public int getData() {
            return data;
        }

    }

}
