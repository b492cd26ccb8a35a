/*
 * Builds a request to the getKtvToken endpoint with userId and channelName, both set through
 * chained setters that return this instance. The nested data class mirrors the reply as code, msg
 * and data strings.
 */
package io.agora.scene.ktv.live.model;

import com.hjq.http.config.IRequestApi;

public final class UpdateKtvTokenRoomApi implements IRequestApi {

    private String userId;
    private String channelName;

    /**
     * The two setters can be called in either order; a field that is never set stays null.
     */
    public UpdateKtvTokenRoomApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public UpdateKtvTokenRoomApi setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    @Override
    public String getApi() {
        return "/appKtv/ktvRoomRecord/getKtvToken";
    }

    public final static class UpdateKtvTokenRoomData {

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
