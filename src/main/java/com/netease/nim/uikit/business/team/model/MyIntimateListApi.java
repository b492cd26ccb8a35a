/*
 * Searches the current user's close-friend list. Set the keyword, send the instance through the
 * com.hjq.http client to the path from getApi, and parse the reply into MyIntimateListData. Its
 * rows carry two client-side flags, checked and notOnclick, which a picking screen changes through
 * setters while the list is shown.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * The current user's close friends, optionally searched by keyword: the same request as the app's
 * MyIntimateListApi.
 */
public final class MyIntimateListApi implements IRequestApi {
    /**
     * Stays null unless setKeyWord is called; the value is sent as given, empty strings included.
     */
    private String keyWord;

    public MyIntimateListApi setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    @Override
    public String getApi() {
        return "/appSocialize/intimateInfo/myIntimateList";
    }

    public final static class MyIntimateListData {
        private String code;
        private String msg;
        /**
         * The list sits under rows, not data, so a parser expecting data would leave it null.
         */
        private List<RowsBean> rows;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * A user (userType "2" is VIP, certificationStatus "1" real-name verified); checked and
         * notOnclick (false: already in the group, can't be picked) are kept by the invite screen.
         */
        public static class RowsBean {
            private String imAccount;
            private String nickName;
            private String headImg;
            private String userType;
            private String certificationStatus;
            /**
             * Both flags start false and change only through their setters, so they are lost when
             * the list is fetched again.
             */
            private boolean checked;
            private boolean notOnclick;

            public String getImAccount() {
                return imAccount;
            }

            public String getNickName() {
                return nickName;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getUserType() {
                return userType;
            }

            public String getCertificationStatus() {
                return certificationStatus;
            }

            public boolean isChecked() {
                return checked;
            }

            /**
             * Nothing here keeps a single pick, so a one-choice screen must clear the other rows
             * itself.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public boolean isNotOnclick() {
                return notOnclick;
            }

            /**
             * The screen decides when to set this; nothing in this class reads it.
             */
            public void setNotOnclick(boolean notOnclick) {
                this.notOnclick = notOnclick;
            }
        }
    }
}
