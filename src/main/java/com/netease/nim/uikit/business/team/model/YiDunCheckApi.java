/*
 * Asks the server to check content of a chat message sent to a given account. Set all four fields,
 * send the instance through the com.hjq.http client to the path from getApi, and read
 * YiDunCheckData. The caller decides from suggestion whether to let the message go and shows text
 * when it is blocked.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

/**
 * Has the server check an uploaded picture or video (auditType "1" / "3") sent in a P2P ("message")
 * or team ("groupMessage") chat with imAccount. No file names this request's path.
 */
public final class YiDunCheckApi implements IRequestApi {
    /**
     * A text or an uploaded file's URL; auditType tells which kind the server should check.
     */
    private String textOrUrl;
    private String auditType;
    /**
     * Picks the chat kind the message belongs to; imAccount is the other side of that chat.
     */
    private String type;
    private String imAccount;

    public YiDunCheckApi setTextOrUrl(String textOrUrl) {
        this.textOrUrl = textOrUrl;
        return this;
    }

    public YiDunCheckApi setAuditType(String auditType) {
        this.auditType = auditType;
        return this;
    }

    public YiDunCheckApi setType(String type) {
        this.type = type;
        return this;
    }

    public YiDunCheckApi setImAccount(String imAccount) {
        this.imAccount = imAccount;
        return this;
    }

    @Override
    public String getApi() {
        return "/appSocialize/yiDun/check";
    }

    public final static class YiDunCheckData {
        private String code;
        private String msg;
        private DataBean data;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public DataBean getData() {
            return data;
        }

        /**
         * suggestion "0" passes; any other value blocks, with text saying why.
         */
        public static class DataBean {
            /**
             * Compared as a string, so "0" passes while a numeric 0 or a null never does.
             */
            private String suggestion;
            private String text;

            public String getSuggestion() {
                return suggestion;
            }

            public String getText() {
                return text;
            }
        }
    }
}
