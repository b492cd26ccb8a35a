/*
 * Sends a report about a group target. The caller chains the five setters, and the server reply is
 * read into ReportGroupData as code, msg and data strings.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

public class ReportGroupApi implements IRequestApi {

    //	目标Id 举报的标签传文字 其他传id
    private String targetId;
    //1：照片 2：文字
    private String targetType;
    //	type(targetType)=2时,typeId传 ["a","b","c","d"] list格式 targetType=1时,typeId传基础标签id
    private String typeId;
    //	type(targetType)=2时，reason字段传上面的文字拼接集合 拼接方式 a；b；c；d targetType=1时,此项不传
    private String reason;
    //	targetType=1时 img 传图片在七牛云中的地址
    private String img;

    /**
     * None of the setters enforce the rules in the field comments above. The caller must choose
     * which fields to fill according to targetType, and any field left unset stays null.
     */
    public ReportGroupApi setTargetId(String targetId) {
        this.targetId = targetId;
        return this;
    }

    /**
     * targetType is a string, so the values 1 and 2 go out as "1" and "2".
     */
    public ReportGroupApi setTargetType(String targetType) {
        this.targetType = targetType;
        return this;
    }

    public ReportGroupApi setTypeId(String typeId) {
        this.typeId = typeId;
        return this;
    }

    public ReportGroupApi setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public ReportGroupApi setImg(String img) {
        this.img = img;
        return this;
    }

    @Override
    public String getApi() {
        return "/appSocialize/group/whistleBlow";
    }

    public final static class ReportGroupData {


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
