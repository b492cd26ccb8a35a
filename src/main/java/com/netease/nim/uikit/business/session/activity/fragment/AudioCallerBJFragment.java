/*
 * Replaces the incoming audio-call screen's layout and adds call-cost handling on top of the
 * parent callee fragment. The parent drives the standard views bound in toBindView. toRenderView
 * first lets the parent render, then parses the call's extra-info JSON to choose which price tips
 * to show and whether the real accept button or a blocking copy of it appears. The block reason is
 * kept in the type field, which the blocking button's click handler reads to pick a toast. The
 * real accept button does not answer itself; it posts an answer event, throttled to one per three
 * seconds.
 */
package com.netease.nim.uikit.business.session.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.utils.LoginExpireQuit;
import com.netease.nim.uikit.business.team.activity.event.P2pCallVoiceOrVideoAnswerEvent;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;
import com.netease.yunxin.nertc.ui.p2p.fragment.callee.AudioCalleeFragment;
import com.brasavo.lib_base.constant.UserManager;

import org.greenrobot.eventbus.EventBus;

public class AudioCallerBJFragment extends AudioCalleeFragment {
    private TextView tvOtherCallMessageTip;
    private TextView tvOtherCallMessageTip1;
    private TextView txt1;
    private TextView txt2;
    private int recordTime = 1;
    /**
     * Sum of targetSendRubyCount and targetRubyCount divided by voiceCount, computed during
     * render. Below 1, answering is blocked.
     */
    private double time = 0;
    private ConstraintLayout conOtherCallMessageTip;
    private ConstraintLayout conOtherCallMessageTip1;
    private CallParam callParam1;
    private ImageView ivAccept;
    /**
     * Time of the last accepted tap on the real accept button, used by the three-second throttle.
     */
    private long lastClickTime = 0;
    private ImageView ivAccept1;
    /**
     * Block reason read by the blocking button. Empty means answering is allowed; "1" comes from
     * the cost ratio, "2" from userDealType, and "3" from targetDealType.
     */
    private String type = "";

    /**
     * create root view
     */
    @Override
    protected View toCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ui_audio_caller_bj, container, false);
    }

    /**
     * override method, register views's id and bind id to variable
     */
    @Override
    protected void toBindView() {
        View rootView = getRootView();
        if (rootView == null)
            return;
        // Each view is registered under the parent's key, so the parent's code finds and fills
        // this layout's views.
        bindView(getViewKeyImageBigBackground(), rootView.findViewById(R.id.ivBg));
        bindView(getViewKeyFrameLayoutUserAvatar(), rootView.findViewById(R.id.flUserAvatar));
        bindView(getViewKeyImageUserInnerAvatar(), rootView.findViewById(R.id.ivUserInnerAvatar));
        bindView(getViewKeyTextUserName(), rootView.findViewById(R.id.tvUserName));
        bindView(getViewKeyTextOtherCallTip(), rootView.findViewById(R.id.tvOtherCallTip));
        bindView(getViewKeyImageReject(), rootView.findViewById(R.id.ivReject));
        bindView(getViewKeyTextConnectingTip(), rootView.findViewById(R.id.tvConnectingTip));
    }

    /**
     * override method, override and make use of parent method, do something else in render
     *
     * @param param call param
     * @param uiConfig UI config
     */
    @Override
    protected void toRenderView(CallParam param, P2PUIConfig uiConfig) {
        // Parent rendering runs first, and the code below then layers its own visibility and text
        // choices on top of it.
        super.toRenderView(param, uiConfig);
        View rootView = getRootView();
        if (rootView == null)
            return;
        callParam1 = param;
        txt1 = rootView.findViewById(R.id.txt1);
        txt2 = rootView.findViewById(R.id.txt2);
        tvOtherCallMessageTip = rootView.findViewById(R.id.tvOtherCallMessageTip);
        tvOtherCallMessageTip1 = rootView.findViewById(R.id.tvOtherCallMessageTip1);
        conOtherCallMessageTip = rootView.findViewById(R.id.conOtherCallMessageTip);
        conOtherCallMessageTip1 = rootView.findViewById(R.id.conOtherCallMessageTip1);
        ivAccept = rootView.findViewById(R.id.ivAccept);
        ivAccept1 = rootView.findViewById(R.id.ivAccept1);

        LogUtils.e(param.getCallExtraInfo());
        // Reset on every render so a block reason from an earlier call cannot carry over to this
        // one.
        type = "";
        // With no extra info, both tip panels are hidden, type stays empty, and the accept buttons
        // keep the visibility the layout gives them.
        if (param.getCallExtraInfo() == null || param.getCallExtraInfo().trim().isEmpty()) {
            conOtherCallMessageTip.setVisibility(View.GONE);
            conOtherCallMessageTip1.setVisibility(View.GONE);
        } else {
            JSONObject object = JSON.parseObject(param.getCallExtraInfo());
            // Branches on whether the logged-in account is the one named in baseCostUserImAccount.
            // That side is told it will be charged the rate; the other side is told what it can
            // get.
            if (UserManager.INSTANCE.getImAccount().equals(object.getString("baseCostUserImAccount"))) {
                try {
                    // Rates under 0.001 count as zero, so tiny floating values still give the
                    // free-call text.
                    if (Double.parseDouble(object.getString("voicePrice")) < 0.001) {
                        //音频无资费
                        conOtherCallMessageTip.setVisibility(View.GONE);
                        conOtherCallMessageTip1.setVisibility(View.VISIBLE);
                        tvOtherCallMessageTip1.setVisibility(View.GONE);
                        txt2.setText("本次通话过程将不收取何费用");

                    } else {
                        conOtherCallMessageTip.setVisibility(View.VISIBLE);
                        conOtherCallMessageTip1.setVisibility(View.VISIBLE);
                        tvOtherCallMessageTip.setVisibility(View.VISIBLE);
                        tvOtherCallMessageTip1.setVisibility(View.VISIBLE);
                        // The rate is parsed and then turned back into text before conversion, so
                        // "5" reaches convertStringToInt as "5.0".
                        tvOtherCallMessageTip.setText(LoginExpireQuit.createLoginExpireQuit().convertStringToInt(Double.parseDouble(object.getString("voicePrice")) + "") + "玄铁矿石/分钟");
                        tvOtherCallMessageTip1.setText(LoginExpireQuit.createLoginExpireQuit().convertStringToInt(Double.parseDouble(object.getString("voicePrice")) + "") + "玄铁矿石/分钟");
                        txt1.setText("对方资费");
                        txt2.setText("本次通话将向您收取");
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    conOtherCallMessageTip.setVisibility(View.GONE);
                    conOtherCallMessageTip1.setVisibility(View.GONE);
                }

            } else {
                try {
                    // Uses the same zero threshold as the charged branch, but reads voiceCount.
                    if (Double.parseDouble(object.getString("voiceCount")) < 0.001) {
                        //音频无资费
                        conOtherCallMessageTip.setVisibility(View.GONE);
                        conOtherCallMessageTip1.setVisibility(View.VISIBLE);
                        tvOtherCallMessageTip1.setVisibility(View.GONE);
                        txt2.setText("因为您的资费为0，本次通话将免费");
                    } else {
                        conOtherCallMessageTip.setVisibility(View.VISIBLE);
                        // Only the earning line is shown here; the second panel used on the
                        // charged side stays hidden.
                        conOtherCallMessageTip1.setVisibility(View.GONE);
                        tvOtherCallMessageTip.setText(LoginExpireQuit.createLoginExpireQuit().convertStringToInt(Double.parseDouble(object.getString("voiceCount")) + "") + "玄铁矿石/分钟");
                        txt1.setText("本次通话可获得");
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    conOtherCallMessageTip.setVisibility(View.GONE);
                    conOtherCallMessageTip1.setVisibility(View.GONE);
                }

            }

            try {
                if (UserManager.INSTANCE.getImAccount().equals(object.getString("baseCostUserImAccount"))) {
                    // Worked case: targetSendRubyCount 30 plus targetRubyCount 20, over voiceCount
                    // 60, gives about 0.83. That is below 1, so answering is blocked with type
                    // "1". A voiceCount of 0 gives Infinity or NaN, neither of which is below 1,
                    // so the normal button shows.
                    time = (Double.parseDouble(object.getString("targetSendRubyCount")) + Double.parseDouble(object.getString("targetRubyCount"))) / Double.parseDouble(object.getString("voiceCount"));
                    if (time < 1) {
                        ivAccept1.setVisibility(View.VISIBLE);
                        ivAccept.setVisibility(View.GONE);
                        type = "1";
                    } else {
                        ivAccept1.setVisibility(View.GONE);
                        ivAccept.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivAccept1.setVisibility(View.GONE);
                    ivAccept.setVisibility(View.VISIBLE);
                }
            } catch (Exception exception) {
                ivAccept1.setVisibility(View.GONE);
                ivAccept.setVisibility(View.VISIBLE);
            }
            //判断是否被禁言或者禁止拨打
            if (StringUtils.isTrimEmpty(type)) {
                if (object.getString("userDealType") != null && !object.getString("userDealType").equals("0")) {
                    type = "2";
                    ivAccept1.setVisibility(View.VISIBLE);
                    ivAccept.setVisibility(View.GONE);
                }
                if (object.getString("targetDealType") != null && !object.getString("targetDealType").equals("0")) {
                    type = "3";
                    ivAccept1.setVisibility(View.VISIBLE);
                    ivAccept.setVisibility(View.GONE);
                }
            }


            try {
                // A missing freeAudio key makes getString return null, and the equals call then
                // throws; the catch below absorbs it.
                if (object.getString("freeAudio").equals("1") || object.getString("freeAudio").equals("true")) {
                    // A positive free reward overwrites the second panel's text with the event
                    // reward, whichever branch set it earlier.
                    if (Double.parseDouble(object.getString("switchAudioVideoFree")) > 0) {
                        conOtherCallMessageTip1.setVisibility(View.VISIBLE);
                        tvOtherCallMessageTip1.setVisibility(View.VISIBLE);
                        txt2.setText("本次为活动通话，接听可获得");
                        tvOtherCallMessageTip1.setText(object.getString("switchAudioVideoFree") + "个陨石");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // The blocking button never answers the call. It only shows the toast for the type read at
        // tap time, and an empty type shows nothing.
        ivAccept1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.equals("1")) {
                    ToastUtils.showShort("通话时长不足，无法接听");
                } else if (type.equals("2")) {
                    ToastUtils.showShort("账号已被禁言，请联系客服处理");
                } else if (type.equals("3")) {
                    ToastUtils.showShort("该用户因违规已被禁言");
                }
            }
        });

        ivAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long nowTime = System.currentTimeMillis();
                // Taps less than 3000 ms after an accepted one are dropped. A tap 2.5 s after it
                // is ignored, while one 3.1 s after it goes through.
                if (nowTime - lastClickTime >= 3000) {
                    lastClickTime = nowTime;
                    // The extra info is parsed again from the captured param rather than reusing
                    // the object parsed during render.
                    if (param.getCallExtraInfo() != null && !param.getCallExtraInfo().trim().isEmpty()) {
                        JSONObject object = JSON.parseObject(param.getCallExtraInfo());
                        // Answering happens in whoever subscribes to this event. Without extra
                        // info the event is posted with no account.
                        EventBus.getDefault().post(new P2pCallVoiceOrVideoAnswerEvent(object.getString("baseCostUserImAccount")));
                    } else {
                        EventBus.getDefault().post(new P2pCallVoiceOrVideoAnswerEvent((String) null));
                    }
                }
            }
        });

    }

}
