/*
 * Describes a group detail request for EasyHttp: setTid fills the one parameter and getApi
 * supplies the path, and the reply is read into DetailInfoGroupData with code, msg and the group
 * in data. Fields have no defaults, so anything the reply omits stays null.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * A group's details and members. No file names this request's path; it follows the other group
 * requests.
 */
public final class DetailInfoGroupApi implements IRequestApi {
    //群聊id
    private String tid;

    /**
     * Returns this so the call can be chained when building the request.
     */
    public DetailInfoGroupApi setTid(String tid) {
        this.tid = tid;
        return this;
    }

    @Override
    public String getApi() {
        return "/appSocialize/group/detailInfo";
    }

    public final static class DetailInfoGroupData {
        private String code;
        private String msg;
        private DataBean data;

        /**
         * The code is text, so callers compare strings such as "200" rather than numbers.
         */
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
         * groupOwner is the owner's user id, matched against each member's userId.
         */
        public static class DataBean {
            private String id;
            private String groupName;
            private String groupHeadImg;
            private String groupOwner;
            /**
             * Grade and the counts arrive as strings and must be parsed before any comparison or
             * arithmetic.
             */
            private String grade;
            private String currentPersonCount;
            private String maxPerson;
            private String groupDesc;
            /**
             * Null rather than empty when the reply has no member list, so check before iterating.
             */
            private List<MemberListBean> memberList;

            public String getId() {
                return id;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getGroupHeadImg() {
                return groupHeadImg;
            }

            public String getGroupOwner() {
                return groupOwner;
            }

            public String getGrade() {
                return grade;
            }

            public String getCurrentPersonCount() {
                return currentPersonCount;
            }

            public String getMaxPerson() {
                return maxPerson;
            }

            public String getGroupDesc() {
                return groupDesc;
            }

            public List<MemberListBean> getMemberList() {
                return memberList;
            }

            /**
             * A member carries two separate ids, userId and imAccid, plus an avatar image address
             * in headImg.
             */
            public static class MemberListBean {
                private String userId;
                private String imAccid;
                private String headImg;

                public String getUserId() {
                    return userId;
                }

                public String getImAccid() {
                    return imAccid;
                }

                public String getHeadImg() {
                    return headImg;
                }
            }
        }
    }
}
