/*
 * Describes one request. The chained setters fill chanId and songInfoId, EasyHttp sends these
 * fields to the path that getApi returns, and the reply is read into AddSongNotSungData.
 */
package io.agora.scene.ktv.live.model;

import com.hjq.http.config.IRequestApi;

/**
 * Puts a song (songInfoId) at the end of the room's queue of songs not yet sung.
 */
public final class AddSongNotSungApi implements IRequestApi {

    /**
     * Stays null until setChanId runs, and the setter returns this so that calls can chain.
     */
    private String chanId;
    private String songInfoId;

    public AddSongNotSungApi setChanId(String chanId) {
        this.chanId = chanId;
        return this;
    }

    public AddSongNotSungApi setSongInfoId(String songInfoId) {
        this.songInfoId = songInfoId;
        return this;
    }

    @Override
    public String getApi() {
        return "/appKtv/songInfo/addNotSung";
    }

    /**
     * code "200" is success.
     */
    public static final class AddSongNotSungData {
        /**
         * The class has no setters, so only parsing the reply fills these fields.
         */
        private String code;
        private String msg;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
