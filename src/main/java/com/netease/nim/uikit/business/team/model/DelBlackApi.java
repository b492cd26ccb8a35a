/*
 * Removes a user, named by IM account, from the blacklist. It mirrors AddBlackApi, with the same
 * target field and reply shape but a different path.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

/**
 * app移除黑名单
 */
public final class DelBlackApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/appSocialize/black/delBlack";
    }

    /**
     * targetAccid (string): imaccount
     */
    private String targetAccid;

    /**
     * Returns this so it chains into the request call.
     */
    public DelBlackApi setTargetAccid(String targetAccid) {
        this.targetAccid = targetAccid;
        return this;
    }

    public final static class DelBlackData {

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
