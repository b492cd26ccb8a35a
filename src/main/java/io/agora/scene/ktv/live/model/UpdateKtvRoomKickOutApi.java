/*
 * Builds a request to the kickOut endpoint that carries a single id, set through a chained setter.
 * The nested data class holds the reply's code, msg and data as strings and exposes only getters.
 */
package io.agora.scene.ktv.live.model;

import com.hjq.http.config.IRequestApi;

public final class UpdateKtvRoomKickOutApi implements IRequestApi {

    private String id;

    /**
     * Returns this so the call can be chained; if it is never called, id stays null.
     */
    public UpdateKtvRoomKickOutApi setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "/appKtv/ktvRoomRecord/kickOut";
    }

    public final static class UpdateKtvRoomKickOutData {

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
