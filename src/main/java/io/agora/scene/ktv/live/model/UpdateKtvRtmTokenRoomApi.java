/*
 * Builds a request to the getKtvRtmToken endpoint keyed only by userId. The reply's code, msg and
 * data are plain strings, so whatever the server returns under data reaches the caller as one
 * string.
 */
package io.agora.scene.ktv.live.model;

import com.hjq.http.config.IRequestApi;

public final class UpdateKtvRtmTokenRoomApi implements IRequestApi {

    private String userId;

    public UpdateKtvRtmTokenRoomApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "/appKtv/ktvRoomRecord/getKtvRtmToken";
    }

    public final static class UpdateKtvRtmTokenRoomData {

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
