/*
 * Pairs a flag string with the langSong string, both set in the constructor and exposed read-only;
 * neither value is checked or parsed.
 */
package io.agora.scene.ktv.live.event;

public class SearchLangEvent {
    private String flag;
    private String langSong;
    public SearchLangEvent(String flag, String  langSong) {
        this.flag = flag;
        this.langSong = langSong;
    }

    public String getFlag() {
        return flag;
    }

    public String getLangSong() {
        return langSong;
    }
}
