/*
 * Builds a request to the updateSeat endpoint that carries id, ktvRoomRecordId and two mute flags.
 * Each chained setter only assigns its field and returns this instance, so the order of calls does
 * not matter. The nested data class mirrors the reply as code, msg and data strings.
 */
package io.agora.scene.ktv.live.model;

import com.hjq.http.config.IRequestApi;

public final class UpdateSeatStatusKtvRoomApi implements IRequestApi {

    private String id;
    private String ktvRoomRecordId;
    /**
     * The mute flags are Strings, not booleans, so whatever text the caller passes is what the
     * request carries.
     */
    private String isAudioMuted;
    private String isVideoMuted;

    public UpdateSeatStatusKtvRoomApi setId(String id) {
        this.id = id;
        return this;
    }

    public UpdateSeatStatusKtvRoomApi setIsAudioMuted(String isAudioMuted) {
        this.isAudioMuted = isAudioMuted;
        return this;
    }

    public UpdateSeatStatusKtvRoomApi setIsVideoMuted(String isVideoMuted) {
        this.isVideoMuted = isVideoMuted;
        return this;
    }

    /**
     * A field whose setter is never called stays null.
     */
    public UpdateSeatStatusKtvRoomApi setKtvRoomRecordId(String ktvRoomRecordId) {
        this.ktvRoomRecordId = ktvRoomRecordId;
        return this;
    }

    @Override
    public String getApi() {
        return "/appKtv/ktvRoomRecord/updateSeat";
    }

    public final static class UpdateSeatStatusKtvRoomData {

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
