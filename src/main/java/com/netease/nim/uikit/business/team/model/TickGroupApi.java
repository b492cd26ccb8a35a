/*
 * Removes the listed members from a group chat. setTid and setMemberIds are chained, and the reply
 * is read into TickGroupData's code, msg and data.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public final class TickGroupApi implements IRequestApi {
    //群聊id
    private String tid;
    //被踢群聊成员id列表
    private List<String> memberIds;

    public TickGroupApi setTid(String tid) {
        this.tid = tid;
        return this;
    }

    /**
     * Keeps the list reference it is given. memberIds starts null here, unlike InviteUserApi,
     * which starts with an empty list.
     */
    public TickGroupApi setMemberIds(List<String> memberIds) {
        this.memberIds = memberIds;
        return this;
    }

    @Override
    public String getApi() {
        return "/appSocialize/group/tick";
    }



    public final static class TickGroupData {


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
