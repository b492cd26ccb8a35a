package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

/**
 * Has the YiDun content check look at a text or an uploaded file's URL (auditType "1" picture,
 * "3" video) that the user sends to imAccount in a chat of the given type ("message",
 * "groupMessage"). The reply's suggestion "0" lets it through; a null suggestion comes with the text
 * to show.
 */
public final class YiDunCheckApi implements IRequestApi {

    private String textOrUrl;
    private String auditType;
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

    public static final class YiDunCheckData {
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

        public static class DataBean {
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
