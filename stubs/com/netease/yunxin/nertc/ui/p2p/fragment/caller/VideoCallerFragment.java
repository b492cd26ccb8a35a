// Stand-in for the NetEase Yunxin call kit (com.netease.yunxin), written for this project: call screens with no media.
package com.netease.yunxin.nertc.ui.p2p.fragment.caller;

import com.netease.yunxin.nertc.ui.p2p.fragment.BaseP2pCallFragment;

/** Shown while the current account calls. */
public abstract class VideoCallerFragment extends BaseP2pCallFragment {
}
