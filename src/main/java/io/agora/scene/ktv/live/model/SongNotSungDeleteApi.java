/*
 * Removes one queue entry. setId takes the id of a SongNotSungApi row, and EasyHttp sends it to
 * the delete path.
 */
package io.agora.scene.ktv.live.model;

import com.hjq.http.config.IRequestApi;

/**
 * Takes a song (its queue id) out of the queue.
 */
public final class SongNotSungDeleteApi implements IRequestApi {

    private String id;

    public SongNotSungDeleteApi setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "/appKtv/songInfo/deleteNotSung";
    }

    /**
     * code "200" is success.
     */
    public static final class SongNotSungDeleteData {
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
