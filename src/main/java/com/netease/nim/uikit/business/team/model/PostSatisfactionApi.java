/*
 * Posts an evaluation for a session. The caller chains setCid and setEvaluate, and the reply is
 * read into PostSatisfactionData's three strings.
 */
package com.netease.nim.uikit.business.team.model;

import com.hjq.http.config.IRequestApi;

public final class PostSatisfactionApi implements IRequestApi {

    /**
     * A boxed Long, so it stays null until set, while evaluate is a primitive and goes out as 0
     * when setEvaluate is never called.
     */
    private Long cid;
    private int evaluate;

    public PostSatisfactionApi setCid(Long cid) {
        this.cid = cid;
        return this;
    }

    public PostSatisfactionApi setEvaluate(int evaluate) {
        this.evaluate = evaluate;
        return this;
    }

    @Override
    public String getApi() {
        return "/appSocialize/group/audioVideoEvaluate";
    }


    public final static class PostSatisfactionData {

        private String code;
        private String msg;
        private String data;

        public String getData() {
            return data;
        }

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }

}
