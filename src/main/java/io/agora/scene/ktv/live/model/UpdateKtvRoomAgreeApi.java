/*
 * Builds a request to the agreeAndRefuse endpoint. The caller chains setId, setTargetId and
 * setApplyStatus, each of which returns the same instance, and then hands the object to the
 * EasyHttp client, which takes the path from getApi. The nested data class holds the reply's code,
 * msg and data strings and has only getters, so deserialization fills it.
 */
package io.agora.scene.ktv.live.model;

import com.hjq.http.config.IRequestApi;

public final class UpdateKtvRoomAgreeApi implements IRequestApi {

    private String id;
    private String targetId;
    private String applyStatus;

    public UpdateKtvRoomAgreeApi setId(String id) {
        this.id = id;
        return this;
    }

    public UpdateKtvRoomAgreeApi setTargetId(String targetId) {
        this.targetId = targetId;
        return this;
    }

    public UpdateKtvRoomAgreeApi setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
        return this;
    }

    @Override
    public String getApi() {
        // Relative path only; the client adds its configured server address.
        return "/appKtv/ktvRoomRecord/agreeAndRefuse";
    }

    public final static class UpdateKtvRoomAgreeData {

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
