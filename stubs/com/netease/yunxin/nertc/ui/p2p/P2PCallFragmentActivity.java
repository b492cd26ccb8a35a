// Stand-in for the NetEase Yunxin call kit (com.netease.yunxin), written for this project: call screens with no media.
package com.netease.yunxin.nertc.ui.p2p;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallType;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.netease.yunxin.nertc.ui.CallKitUIOptions;
import com.netease.yunxin.nertc.ui.base.AVChatSoundPlayer;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.base.SoundHelper;
import com.netease.yunxin.nertc.ui.p2p.fragment.BaseP2pCallFragment;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A one-to-one call screen. It shows the caller fragment while the current account calls (ending the
 * call unanswered after the CallKitUI timeout) or the callee fragment when the intent names it as the
 * called account; answering shows the on-the-call fragment. No media flows. When the call ends, its
 * record (a NetCallAttachment message) is sent to the peer.
 */
public abstract class P2PCallFragmentActivity extends FragmentActivity {
    public static final String EXTRA_CALL_TYPE = "callType";
    public static final String EXTRA_CALLER = "callerAccId";
    public static final String EXTRA_CALLED = "calledAccId";
    public static final String EXTRA_INFO = "callExtraInfo";
    private static final AtomicLong IDS = new AtomicLong();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CallParam callParam;
    private P2PUIConfig uiConfig;
    private SoundHelper soundHelper;
    private int containerId;
    private boolean caller;
    private boolean ended;
    private long connectedAt;

    protected abstract P2PUIConfig provideUIConfig(CallParam callParam);

    public CallParam getCallParam() {
        return callParam;
    }

    public P2PUIConfig getUiConfig() {
        return uiConfig;
    }

    /** The other side of the call. */
    public String getPeerAccId() {
        return caller ? callParam.getCalledAccId() : callParam.getCallerAccId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callParam = new CallParam.Builder()
                .callType(getIntent().getIntExtra(EXTRA_CALL_TYPE, NECallType.AUDIO))
                .callerAccId(getIntent().getStringExtra(EXTRA_CALLER))
                .calledAccId(getIntent().getStringExtra(EXTRA_CALLED))
                .callExtraInfo(getIntent().getStringExtra(EXTRA_INFO))
                .build();
        caller = !TextUtils.equals(callParam.getCalledAccId(), NimStore.get().account);
        CallKitUIOptions options = CallKitUI.getOptions();
        soundHelper = options == null ? new SoundHelper() : options.soundHelper;
        uiConfig = provideUIConfig(callParam);
        FrameLayout container = new FrameLayout(this);
        containerId = View.generateViewId();
        container.setId(containerId);
        setContentView(container);
        show(caller ? 1 : 2);
        soundHelper.play(this, ring());
        if (caller && options != null && options.timeOutMillisecond > 0) {
            handler.postDelayed(() -> {
                end(4);
                finish();
            }, options.timeOutMillisecond);
        }
    }

    private AVChatSoundPlayer.RingerTypeEnum ring() {
        return caller ? AVChatSoundPlayer.RingerTypeEnum.CONNECTING : AVChatSoundPlayer.RingerTypeEnum.RING;
    }

    /** Shows the fragment for stage 1 (calling), 2 (called) or 3 (on the call), if one is configured. */
    private void show(int stage) {
        BaseP2pCallFragment fragment = uiConfig == null ? null
                : uiConfig.getCustomCallFragment((callParam.getCallType() == NECallType.VIDEO ? 0 : 3) + stage);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
        }
    }

    /** Answers the call on the callee side; the caller has nothing to answer. */
    public void doAccept(Runnable onDone) {
        if (caller || ended || connectedAt > 0) {
            return;
        }
        connectedAt = SystemClock.elapsedRealtime();
        soundHelper.stop(this, ring());
        show(3);
        onCallConnected(new NECallInfo(
                new NECallInfo.UserInfo(callParam.getCallerAccId(), IDS.incrementAndGet()),
                new NECallInfo.UserInfo(callParam.getCalledAccId(), IDS.incrementAndGet()),
                new NECallInfo.RtcInfo(IDS.incrementAndGet(), UUID.randomUUID().toString())));
        if (onDone != null) {
            onDone.run();
        }
    }

    /** Ends the call: talked if it was answered, else cancelled (caller) or rejected (callee). */
    public void doHangup(Runnable onDone) {
        end(connectedAt > 0 ? 1 : caller ? 2 : 3);
        if (onDone != null) {
            onDone.run();
        }
    }

    private void end(int status) {
        if (ended) {
            return;
        }
        ended = true;
        handler.removeCallbacksAndMessages(null);
        soundHelper.stop(this, ring());
        String account = NimStore.get().account;
        int seconds = (int) ((SystemClock.elapsedRealtime() - connectedAt) / 1000);
        NetCallAttachment record = new NetCallAttachment(callParam.getCallType(), status,
                status == 1 ? Collections.singletonList(new NetCallAttachment.Duration(account, seconds)) : null);
        NIMClient.getService(MsgService.class).sendMessage(new IMMessage(UUID.randomUUID().toString(), account,
                System.currentTimeMillis(), getPeerAccId(), SessionTypeEnum.P2P, MsgTypeEnum.netcall, "", record), false);
        onCallEnd(new NECallEndInfo(status));
    }

    public void onCallConnected(NECallInfo callInfo) {
    }

    public void onCallEnd(NECallEndInfo callInfo) {
    }

    /** Leaving the screen hangs up. */
    @Override
    protected void onDestroy() {
        doHangup(null);
        super.onDestroy();
    }
}
