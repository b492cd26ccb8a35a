/*
 * Looks up a user id from an IM account. The chained setter fills imAccount, and the reply returns
 * the id as the plain string in data.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

/**
 * 根据云信id查询id
 */
public final class GetUserIdApi implements IRequestApi {


    private String imAccount;

    public GetUserIdApi setImAccount(String imAccount) {
        this.imAccount = imAccount;
        return this;
    }

    @Override
    public String getApi() {
        return "/appSocialize/userInfo/getUserId";
    }


    public final static class GetUserIdData {

        /**
         * msg : 成功
         * code : 0
         */

        private String code;
        private String msg;
        /**
         * Null when the server sends no data key, so check it before use.
         */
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
