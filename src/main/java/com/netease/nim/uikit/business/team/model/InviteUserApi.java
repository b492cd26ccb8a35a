/*
 * Invites members into a group chat. The caller chains setTid and setMemberIds, the HTTP library
 * takes the request parameters from these fields and sends them to the path from getApi, and the
 * reply is read into InviteUserData's code, msg and data strings.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

import java.util.ArrayList;
import java.util.List;

public final class InviteUserApi implements IRequestApi {
    //群聊id
    private String tid;
     //被邀请群聊成员id列表
    private List<String> memberIds = new ArrayList<>();

     public InviteUserApi setTid(String tid) {
        this.tid = tid;
        return this;
    }

     /**
      * The list starts out empty, but this stores whatever it is given, including null, and keeps
      * the caller's reference rather than a copy.
      */
     public InviteUserApi setMemberIds(List<String> memberIds) {
          this.memberIds = memberIds;
        return this;
    }

    @Override
    public String getApi() {
        return "/appSocialize/group/inviteUser";
    }



    public final static class InviteUserData {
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
