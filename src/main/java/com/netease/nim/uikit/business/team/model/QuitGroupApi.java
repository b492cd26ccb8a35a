/*
 * Leaves the group chat whose tid is set through setTid. The reply arrives as code, msg and data
 * strings in QuitGroupData.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

public final class QuitGroupApi implements IRequestApi {
    //群聊id
    private String tid;

    public QuitGroupApi setTid(String tid) {
        this.tid = tid;
        return this;
    }


    @Override
    public String getApi() {
        return "/appSocialize/group/leave";
    }



    public final static class QuitGroupData {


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
