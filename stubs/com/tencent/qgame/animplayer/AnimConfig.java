// Stand-in for Tencent VAP (io.github.tencent:vap, not served): the effect video's configuration, handed to listeners.
package com.tencent.qgame.animplayer;

public class AnimConfig {
}
