// Stand-in for the NetEase Yunxin call kit (com.netease.yunxin), written for this project: call screens with no media.
package com.netease.yunxin.nertc.ui.p2p.fragment.callee;

import com.netease.yunxin.nertc.ui.p2p.fragment.BaseP2pCallFragment;

/** Shown while the current account is called. */
public abstract class AudioCalleeFragment extends BaseP2pCallFragment {
}
