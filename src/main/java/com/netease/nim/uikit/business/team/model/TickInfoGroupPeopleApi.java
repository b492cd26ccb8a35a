/*
 * Fetches the members of one group, chosen by tid, and parses them into InviteInfoGroupPeopleData.
 * Besides the server fields, each member holds pinyin, checked and isShow. A screen fills these
 * after loading, e.g. it sorts by pinyin and then sets isShow on the first member under each
 * initial.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * The members of a group. No file names this request's path; it follows the other group requests.
 */
public final class TickInfoGroupPeopleApi implements IRequestApi {
    //群聊id
    private String tid;

    /**
     * Without this call tid stays null and the request is sent with no group chosen.
     */
    public TickInfoGroupPeopleApi setTid(String tid) {
        this.tid = tid;
        return this;
    }

    @Override
    public String getApi() {
        // A relative path under the client's configured server address.
        return "/appSocialize/group/groupUser";
    }

    /**
     * The reply type's name differs from the request's; the parser only needs the field names to
     * match the reply keys.
     */
    public final static class InviteInfoGroupPeopleData {
        private String code;
        private String msg;
        /**
         * Null when the reply has no data key.
         */
        private List<DataBean> data;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * A member: IM account, nickname, avatar and strength value from the server; checked,
         * pinyin and isShow (hide the initial's header) are kept by the screens.
         */
        public static class DataBean {
            private String imAccid;
            private String nickName;
            private String headImg;
            /**
             * A string; parse it before comparing or sorting members by value.
             */
            private String strengthValue;
            private boolean checked;
            private String pinyin;
            private boolean isShow;

            public String getImAccid() {
                return imAccid;
            }

            public String getNickName() {
                return nickName;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getStrengthValue() {
                return strengthValue;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public String getPinyin() {
                return pinyin;
            }

            /**
             * The server never sends this, so it stays null until a screen sets it, and a sort on
             * it must handle null.
             */
            public void setPinyin(String pinyin) {
                this.pinyin = pinyin;
            }

            /**
             * The getter is named getIsShow instead of isShow, so code looking for a boolean
             * isShow getter will not find it.
             */
            public boolean getIsShow() {
                return isShow;
            }

            public void setIsShow(boolean isShow) {
                this.isShow = isShow;
            }
        }
    }
}
