/*
 * Describes the request for the song-sung-end endpoint, which carries a room id, a seating
 * arrangement and a score as strings, and the shape of its reply.
 */
package io.agora.scene.ktv.live.model;

import com.hjq.http.config.IRequestApi;

public final class DeleteKtvSongRoomApi implements IRequestApi {

    private String id;
    private String seatingArrangements;
    private String score;

    /**
     * Each setter returns this, so calls can be chained in any order, and a field left unset stays
     * null.
     */
    public DeleteKtvSongRoomApi setId(String id) {
        this.id = id;
        return this;
    }

    public DeleteKtvSongRoomApi setSeatingArrangements(String seatingArrangements) {
        this.seatingArrangements = seatingArrangements;
        return this;
    }

    public DeleteKtvSongRoomApi setScore(String score) {
        this.score = score;
        return this;
    }

    @Override
    public String getApi() {
        return "/appKtv/songInfo/songSungEnd";
    }

    /**
     * Has getters only, so code, msg and data can be filled only by reflection-based parsing, and
     * data is a plain string here.
     */
    public static final class DeleteKtvSongRoomData {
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
