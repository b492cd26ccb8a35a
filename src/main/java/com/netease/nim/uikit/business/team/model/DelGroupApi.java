/*
 * Deletes a group chat identified by tid by sending it to the group delete path, then reads code,
 * msg and a string data back. Unlike the other request classes here, this class is not final.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

/**
 * 划水问答 删除群聊
 */
public class DelGroupApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/appSocialize/group/del";
    }

    private String tid;

    public DelGroupApi setTid(String tid) {
        this.tid = tid;
        return this;
    }

    public final static class DelGroupData {

        /**
         * msg : 删除成功！
         * code : 0
         */

        private String code;
        private String msg;
        private String data;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public String getData() {
            return data;
        }
    }
}
