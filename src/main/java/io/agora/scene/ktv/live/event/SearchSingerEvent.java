/*
 * Same form as SearchLangEvent, except the second value is singerSong; both strings are stored
 * unchecked and can only be read through getters.
 */
package io.agora.scene.ktv.live.event;

public class SearchSingerEvent {
    private String flag;
    private String singerSong;
    public SearchSingerEvent(String flag, String  singerSong) {
        this.flag = flag;
        this.singerSong = singerSong;
    }

    public String getFlag() {
        return flag;
    }

    public String getSingerSong() {
        return singerSong;
    }
}
