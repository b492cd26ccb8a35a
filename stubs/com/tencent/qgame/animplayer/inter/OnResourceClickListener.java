// Stand-in for Tencent VAP (io.github.tencent:vap, not served): a tap on a mixed-in resource.
package com.tencent.qgame.animplayer.inter;

import com.tencent.qgame.animplayer.mix.Resource;

public interface OnResourceClickListener {
    void onClick(Resource resource);
}
