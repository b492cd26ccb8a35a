// Stand-in for the NetEase Yunxin call kit (com.netease.yunxin), written for this project: call screens with no media.
package com.netease.yunxin.nertc.ui.p2p.fragment.onthecall;

import com.netease.yunxin.nertc.ui.p2p.fragment.BaseP2pCallFragment;

/** Shown once the call is answered. */
public abstract class AudioOnTheCallFragment extends BaseP2pCallFragment {
}
