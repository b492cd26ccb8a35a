/*
 * Updates a group chat's name, head image and intro for the tid set through setTid. Each setter
 * returns this for chaining, and the reply is read into UpdateGroupData's code, msg and data
 * strings.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

public final class UpdateGroupApi implements IRequestApi {
    //群聊id
    private String tid;
    /**
     * Fields left unset stay null, and this class does not decide whether a null name, image or
     * intro leaves the old value in place.
     */
    private String groupName;
    private String groupHeadImg;
    private String intro;

     public UpdateGroupApi setTid(String tid) {
        this.tid = tid;
        return this;
    }

     public UpdateGroupApi setGroupName(String groupName) {
           this.groupName = groupName;
        return this;
    }

     public UpdateGroupApi setGroupHeadImg(String groupHeadImg) {
        this.groupHeadImg = groupHeadImg;
        return this;
    }

     public UpdateGroupApi setIntro(String intro) {
        this.intro = intro;
        return this;
    }
    @Override
    public String getApi() {
        return "/appSocialize/group/updateGroup";
    }



    public final static class UpdateGroupData {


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
