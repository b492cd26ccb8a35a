// Stand-in for the NetEase Yunxin call kit (com.netease.yunxin), written for this project: call screens with no media.
package com.netease.yunxin.nertc.ui.p2p.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.P2PCallFragmentActivity;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * A stage of a call screen, shown by P2PCallFragmentActivity. A subclass makes the root view, binds
 * its views under the getViewKey… keys, and may add to toRenderView, which shows the peer's account
 * as the user name and hangs up on the cancel and reject views.
 */
public abstract class BaseP2pCallFragment extends Fragment {
    private final Map<String, View> views = new HashMap<>();
    private View rootView;

    protected abstract View toCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void toBindView();

    protected void toRenderView(CallParam callParam, P2PUIConfig uiConfig) {
        P2PCallFragmentActivity host = (P2PCallFragmentActivity) requireActivity();
        View name = views.get(getViewKeyTextUserName());
        if (name instanceof TextView) {
            ((TextView) name).setText(host.getPeerAccId());
        }
        for (String key : new String[] {getViewKeyImageCancel(), getViewKeyImageReject()}) {
            View view = views.get(key);
            if (view != null) {
                view.setOnClickListener(v -> {
                    host.doHangup(null);
                    host.finish();
                });
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = toCreateRootView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        views.clear();
        toBindView();
        P2PCallFragmentActivity host = (P2PCallFragmentActivity) requireActivity();
        toRenderView(host.getCallParam(), host.getUiConfig());
    }

    protected View getRootView() {
        return rootView;
    }

    protected void bindView(String key, View view) {
        if (view != null) {
            views.put(key, view);
        }
    }

    protected String getViewKeyImageBigBackground() {
        return "imageBigBackground";
    }

    protected String getViewKeyFrameLayoutUserAvatar() {
        return "frameLayoutUserAvatar";
    }

    protected String getViewKeyImageUserInnerAvatar() {
        return "imageUserInnerAvatar";
    }

    protected String getViewKeyTextUserInnerAvatar() {
        return "textUserInnerAvatar";
    }

    protected String getViewKeyTextUserName() {
        return "textUserName";
    }

    protected String getViewKeyTextOtherCallTip() {
        return "textOtherCallTip";
    }

    protected String getViewKeyTextConnectingTip() {
        return "textConnectingTip";
    }

    protected String getViewKeyTextTimeCountdown() {
        return "textTimeCountdown";
    }

    protected String getViewKeyTextSwitchTip() {
        return "textSwitchTip";
    }

    protected String getViewKeyImageSwitchTipClose() {
        return "imageSwitchTipClose";
    }

    protected String getViewKeyTextRemoteVideoCloseTip() {
        return "textRemoteVideoCloseTip";
    }

    protected String getViewKeyImageCancel() {
        return "imageCancel";
    }

    protected String getViewKeyImageReject() {
        return "imageReject";
    }

    protected String getViewKeyMuteImageAudio() {
        return "muteImageAudio";
    }

    protected String getViewKeyMuteImageVideo() {
        return "muteImageVideo";
    }

    protected String getViewKeyImageSpeaker() {
        return "imageSpeaker";
    }

    protected String getViewKeyImageSwitchCamera() {
        return "imageSwitchCamera";
    }

    protected String getViewKeyImageVirtualBlur() {
        return "imageVirtualBlur";
    }

    protected String getViewKeyVideoViewPreview() {
        return "videoViewPreview";
    }

    protected String getViewKeyVideoViewBig() {
        return "videoViewBig";
    }

    protected String getViewKeyVideoViewSmall() {
        return "videoViewSmall";
    }

    protected String getViewKeyImageVideoShadeBig() {
        return "imageVideoShadeBig";
    }

    protected String getViewKeyImageVideoShadeSmall() {
        return "imageVideoShadeSmall";
    }
}
