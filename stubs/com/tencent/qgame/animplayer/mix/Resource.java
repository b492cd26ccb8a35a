// Stand-in for Tencent VAP (io.github.tencent:vap, not served): an image or text a video mixes in, by its tag.
package com.tencent.qgame.animplayer.mix;

public class Resource {
    private final String tag;

    public Resource(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
