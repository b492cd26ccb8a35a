/*
 * Adds a user, named by IM account, to the blacklist and describes the reply. The caller fills the
 * request through the chained setter and sends it to the path from getApi. The reply is parsed
 * into AddBlackData.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

/**
 * app添加黑名单
 */
public final class AddBlackApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/appSocialize/black/setBlack";
    }

    /**
     * targetAccid (string): imaccount
     */
    private String targetAccid;

    /**
     * Returns this so the call can be chained. The field has no getter, so it is read only by
     * reflection when the request is built.
     */
    public AddBlackApi setTargetAccid(String targetAccid) {
        this.targetAccid = targetAccid;
        return this;
    }

    public final static class AddBlackData {

        /**
         * code : 0
         * msg : 添加成功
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
