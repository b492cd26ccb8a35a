/*
 * Holds three strings, flag, singer and type, passed to the constructor in that order; nothing is
 * validated and there are no setters.
 */
package io.agora.scene.ktv.live.event;

public class SearchSongSingerEvent {
    private String flag;
    private String singer;
    private String type;
    public SearchSongSingerEvent(String flag, String  singer,String type) {
        this.flag = flag;
        this.singer = singer;
        this.type=type;
    }

    public String getFlag() {
        return flag;
    }

    public String getSinger() {
        return singer;
    }

    public String getType() {
        return type;
    }
}
