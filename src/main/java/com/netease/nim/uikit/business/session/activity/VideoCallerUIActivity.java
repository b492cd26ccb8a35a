/*
 * Video call screen built the same way as the audio one. It plugs three custom fragments into the
 * call kit's P2P activity and reacts to EventBus events for a time limit, an answer and a remote
 * hang-up. When the call connects, it posts a record marked as video, with a type that depends on
 * whether the local user is caller, paying callee or non-paying callee. Destroying the screen
 * cancels the timer, unsubscribes and clears the repeat-call flag.
 */
package com.netease.nim.uikit.business.session.activity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.netease.nim.uikit.business.session.activity.fragment.VideoCallerBJUIFragment;
import com.netease.nim.uikit.business.session.activity.fragment.VideoCallerHJUIFragment;
import com.netease.nim.uikit.business.session.activity.fragment.VideoCallerUIFragment;
import com.netease.nim.uikit.business.session.utils.LoginExpireQuit;
import com.netease.nim.uikit.business.team.activity.event.P2pCallVoiceOrVideoAnswerEvent;
import com.netease.nim.uikit.business.team.activity.event.P2pCallVoiceOrVideoDownEvent;
import com.netease.nim.uikit.business.team.activity.event.P2pCallVoiceOrVideoDuanEvent;
import com.netease.nim.uikit.business.team.model.RechargeLivingRecordApi;
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.P2PCallFragmentActivity;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;
import com.brasavo.lib_base.constant.UserManager;
import com.brasavo.lib_base.utils.TimerUtil;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acting as an OnHttpListener lets the activity serve as the listener wrapped by HttpCallback in
 * onCallConnected.
 */
public class VideoCallerUIActivity extends P2PCallFragmentActivity implements OnHttpListener<Object> {

    private TimerUtil timerUIUtil;
    private Double time = 0.00;
    /**
     * Milliseconds between timer ticks, computed from the limit event.
     */
    private int time1 = 0;
    /**
     * The tick counter as a flag: the first tick sets "1", and the second tick hangs up.
     */
    private String type = "0";
    private String uid = "";
    private long channelId = 0L;
    private String imAccount = "";
    /**
     * Set only when an answer event arrives; left empty, the local callee is recorded as type "4".
     */
    private String baseCostUserImAccount = "";
    private String typeVideo = "";

    @Override
    protected P2PUIConfig provideUIConfig(CallParam callParam) {
        // Subscribing here needs the matching unregister in onDestroy.
        EventBus.getDefault().register(this);

        // Audio-to-video switching is hidden during the call.
        return new P2PUIConfig.Builder()
                .enableFloatingWindow(true)
                .enableForegroundService(true)
                .showAudio2VideoSwitchOnTheCall(false)//通话中是否显示语音转视频按钮
                .customCallFragmentByKey(1, new VideoCallerHJUIFragment())
                .customCallFragmentByKey(2, new VideoCallerBJUIFragment())
                .customCallFragmentByKey(3, new VideoCallerUIFragment())
                .build();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void P2pCallVoiceOrVideoDuanEvent(P2pCallVoiceOrVideoDuanEvent message) {
        // For example "5" gives floor 5, then 5 * 1000 * 60 = 300000 ms.
        time = Double.parseDouble(message.getType());
        double math = Math.floor(time);
        time1 = (int) math * 1000 * 60;
        type = "0";
        //设置定时器毫秒
        timerUIUtil = new TimerUtil(VideoCallerUIActivity.this);
        // The call is ended on the second onEveryPeriod call, which also cancels the timer and
        // clears the in-call flag before finishing.
        timerUIUtil.schedule(0, time1, new TimerUtil.OnTimerListener() {
            @Override
            public void onEveryPeriod() {
                if (type.equals("0")) {
                    type = "1";
                    LogUtils.e("已经发了第一个");

                } else {
                    LogUtils.e("已经完成");
                    if (timerUIUtil != null) {
                        timerUIUtil.cancel();
                    }
                    UserManager.INSTANCE.saveIsCall("");
                    doHangup(null);

                    finish();


                }

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void P2pCallVoiceOrVideoAnswerEvent(P2pCallVoiceOrVideoAnswerEvent message) {
        // Must be set before doAccept so that the connected callback sees who pays.
        baseCostUserImAccount = message.getBaseCostUserImAccount();
        doAccept(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void P2pCallVoiceOrVideoDownEvent(P2pCallVoiceOrVideoDownEvent message) {
        doHangup(null);
        finish();
    }

    @Override
    public void onCallConnected(NECallInfo callInfo) {
        super.onCallConnected(callInfo);
        // Role decides the record: the local callee gets "3" when it is the paying account, else
        // "4", and the local caller uses the stored invite value.
        if ((callInfo.calleeInfo.accId).equals(UserManager.INSTANCE.getImAccount())) {
            uid = String.valueOf(callInfo.calleeInfo.uid);
            imAccount = String.valueOf(callInfo.callerInfo.accId);
            if (UserManager.INSTANCE.getImAccount().equals(baseCostUserImAccount)) {
                typeVideo = "3";
            } else {
                typeVideo = "4";
            }
        } else {
            uid = String.valueOf(callInfo.callerInfo.uid);
            imAccount = String.valueOf(callInfo.calleeInfo.accId);
            typeVideo = UserManager.INSTANCE.getVideoNvite();
        }
        channelId = callInfo.rtcInfo.channelId;
        PostRequest videoRecord = EasyHttp.post(this);
        RechargeLivingRecordApi api = new RechargeLivingRecordApi();
        api.setUid(uid);
        api.setCid(String.valueOf(callInfo.rtcInfo.channelId));
        api.setCname(String.valueOf(callInfo.rtcInfo.channelName));
        api.setType(typeVideo);
        // "2" marks the record as video, unlike "1" on the audio screen.
        api.setAudioOrVideo("2");
        if (!StringUtils.isTrimEmpty(baseCostUserImAccount)) {
            api.setBaseCostUserImAccount(baseCostUserImAccount);
        }
        // Flags a continuous dial when a repeat-call value is stored; that value is cleared on
        // destroy.
        if (UserManager.INSTANCE.getIsRepeatCall() != null && !StringUtils.isTrimEmpty(UserManager.INSTANCE.getIsRepeatCall())) {
            api.setContinuousDial(1);
        }
        videoRecord.api(api);
        videoRecord.request(new HttpCallback<RechargeLivingRecordApi.RechargeLivingRecordData>(this) {
            @Override
            public void onStart(Call call) {
                super.onStart(call);

            }

            @Override
            public void onSucceed(RechargeLivingRecordApi.RechargeLivingRecordData videoRecord) {
                // "200" is silent, "401" forces logout, and other codes toast the message.
                if (!videoRecord.getCode().equals("200")) {
                    if (videoRecord.getCode().equals("401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(VideoCallerUIActivity.this);
                    } else {
                        ToastUtils.showShort(videoRecord.getMsg());
                    }
                }
            }


            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                ToastUtils.showShort(e.getMessage());

            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);

            }
        });
    }

    @Override
    public void onCallEnd(NECallEndInfo callInfo) {
        super.onCallEnd(callInfo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so that it cannot hang up or finish after destruction.
        if (timerUIUtil != null) {
            timerUIUtil.cancel();
        }
        EventBus.getDefault().unregister(this);
        UserManager.INSTANCE.saveIsRepeatCall("");

    }

    @Override
    public void onStart(Call call) {
        OnHttpListener.super.onStart(call);
    }

    /**
     * Left empty; the activity adds no behavior as a listener.
     */
    @Override
    public void onSucceed(Object result) {

    }

    @Override
    public void onFail(Exception e) {

    }

    @Override
    public void onEnd(Call call) {
        OnHttpListener.super.onEnd(call);
    }

}
