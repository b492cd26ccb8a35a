// Stand-in for Tencent VAP (io.github.tencent:vap, not served): how the video fills the view.
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    CENTER_CROP
}
