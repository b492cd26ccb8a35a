// Stand-in for the NetEase Yunxin call kit (com.netease.yunxin), written for this project: call screens with no media.
package com.netease.yunxin.nertc.ui.p2p;

import com.netease.yunxin.nertc.ui.p2p.fragment.BaseP2pCallFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * The fragments a call screen shows, by key: 1 video caller, 2 video callee, 3 video on the call,
 * 4 to 6 the same for audio. The floating window, foreground service and audio/video switch need
 * media and are not offered.
 */
public class P2PUIConfig {
    private final Map<Integer, BaseP2pCallFragment> fragments;

    private P2PUIConfig(Map<Integer, BaseP2pCallFragment> fragments) {
        this.fragments = fragments;
    }

    public BaseP2pCallFragment getCustomCallFragment(int key) {
        return fragments.get(key);
    }

    public static class Builder {
        private final Map<Integer, BaseP2pCallFragment> fragments = new HashMap<>();

        public Builder enableFloatingWindow(boolean enable) {
            return this;
        }

        public Builder enableForegroundService(boolean enable) {
            return this;
        }

        public Builder showAudio2VideoSwitchOnTheCall(boolean show) {
            return this;
        }

        public Builder showVideo2AudioSwitchOnTheCall(boolean show) {
            return this;
        }

        public Builder customCallFragmentByKey(int key, BaseP2pCallFragment fragment) {
            fragments.put(key, fragment);
            return this;
        }

        public P2PUIConfig build() {
            return new P2PUIConfig(new HashMap<>(fragments));
        }
    }
}
