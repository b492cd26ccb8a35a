/*
 * Shows the outgoing side of a one-to-one audio call with a custom layout, built on the base
 * caller fragment. toBindView gives the base class its standard views by key. After the base
 * rendering, toRenderView parses the call's extra JSON and shows rate tips that depend on whether
 * the logged-in account is the one charged. It then posts the charged account on the default
 * EventBus.
 */
package com.netease.nim.uikit.business.session.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.utils.LoginExpireQuit;
import com.netease.nim.uikit.business.team.activity.event.P2pCallVoiceOrVideoAnswerEvent;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;
import com.netease.yunxin.nertc.ui.p2p.fragment.caller.AudioCallerFragment;
import com.brasavo.lib_base.constant.UserManager;

import org.greenrobot.eventbus.EventBus;

public class AudioCallerHJFragment  extends AudioCallerFragment {

    /**
     * These views are looked up in toRenderView, not toBindView, so they stay null until a render
     * has run with a root view.
     */
    private TextView txt1,txt2;
    private TextView tvOtherCallMessageTip,tvOtherCallMessageTip1;
    private ConstraintLayout conOtherCallMessageTip,conOtherCallMessageTip1;
    private CallParam callParam1;

    @Override
    protected View toCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ui_audio_caller_hj, container, false);

        return view;
    }

    @Override
    protected void toBindView() {
        // Without a root view none of the lookups below can succeed, so binding is skipped
        // entirely.
        View rootView = getRootView();
        if (rootView == null) {
            return;
        }

        // Each call pairs a key from the base class with a view of this layout. This lets the base
        // caller logic drive the avatar, name, cancel, mute and speaker views without knowing
        // these ids.
        bindView(getViewKeyImageBigBackground(), rootView.findViewById(R.id.ivBg));
        bindView(getViewKeyFrameLayoutUserAvatar(), rootView.findViewById(R.id.flUserAvatar));
        bindView(getViewKeyImageUserInnerAvatar(), rootView.findViewById(R.id.ivUserInnerAvatar));
        bindView(getViewKeyTextUserName(), rootView.findViewById(R.id.tvUserName));
        bindView(getViewKeyTextOtherCallTip(), rootView.findViewById(R.id.tvOtherCallTip));

        bindView(getViewKeyImageCancel(), rootView.findViewById(R.id.ivCancel));
        bindView(getViewKeyMuteImageAudio(), rootView.findViewById(R.id.ivCallMuteAudio));
        bindView(getViewKeyImageSpeaker(), rootView.findViewById(R.id.ivCallSpeaker));

    }

    @Override
    protected void toRenderView(CallParam callParam, P2PUIConfig options) {
        // Base rendering runs first, so the fee tips below are applied on top of it.
        super.toRenderView(callParam, options);
        View rootView = getRootView();
        if (rootView == null) {
            return;
        }
        // The parameter is cached only when a root view exists, because the early return above
        // comes first.
        this.callParam1 = callParam;
        txt1 = (TextView) rootView.findViewById(R.id.txt1);
        txt2 = (TextView) rootView.findViewById(R.id.txt2);
        tvOtherCallMessageTip = (TextView) rootView.findViewById(R.id.tvOtherCallMessageTip);
        tvOtherCallMessageTip1 = (TextView) rootView.findViewById(R.id.tvOtherCallMessageTip1);
        conOtherCallMessageTip = (ConstraintLayout) rootView.findViewById(R.id.conOtherCallMessageTip);
        conOtherCallMessageTip1 = (ConstraintLayout) rootView.findViewById(R.id.conOtherCallMessageTip1);
        // An absent or whitespace-only extra means there is no fee data, so the tips are hidden
        // and nothing is parsed or posted.
        if (callParam.getCallExtraInfo()==null || callParam.getCallExtraInfo().trim().isEmpty()){
            tvOtherCallMessageTip.setVisibility(View.GONE);
            conOtherCallMessageTip1.setVisibility(View.GONE);
        }else {
            JSONObject extra = JSON.parseObject(callParam.getCallExtraInfo());
            // Compares the logged-in IM account with baseCostUserImAccount to choose which party's
            // fee texts to show.
            if (UserManager.INSTANCE.getImAccount().equals(extra.getString("baseCostUserImAccount"))){

                //当前用户付费
                try {
                    // Rates under 0.001 count as zero, so a voiceCount of "0" parses to 0.0 and
                    // takes the free-call layout. A missing key makes getString return null and
                    // Double.parseDouble throw, and the catch below then hides both containers.
                    if (Double.parseDouble(extra.getString("voiceCount"))<0.001){
                        conOtherCallMessageTip.setVisibility(View.GONE);
                        conOtherCallMessageTip1.setVisibility(View.VISIBLE);
                        tvOtherCallMessageTip1.setVisibility(View.GONE);
                        txt2.setText("本次通话过程将不收取何费用");
                    }else {
                        conOtherCallMessageTip.setVisibility(View.VISIBLE);
                        conOtherCallMessageTip1.setVisibility(View.VISIBLE);
                        tvOtherCallMessageTip.setVisibility(View.VISIBLE);
                        tvOtherCallMessageTip1.setVisibility(View.VISIBLE);
                        // Each rate is parsed to a double and turned back into a string before
                        // conversion, so "5" reaches convertStringToInt as "5.0". voiceFormerCount
                        // fills the first tip and voiceCount fills the second.
                        tvOtherCallMessageTip.setText(LoginExpireQuit.createLoginExpireQuit().convertStringToInt(""+Double.parseDouble(extra.getString("voiceFormerCount")))+"玄铁矿石/分钟");
                        tvOtherCallMessageTip1.setText(LoginExpireQuit.createLoginExpireQuit().convertStringToInt(""+Double.parseDouble(extra.getString("voiceCount")))+"玄铁矿石/分钟");
                        txt1.setText("对方资费");
                        txt2.setText("本次通话将向您收取");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    conOtherCallMessageTip.setVisibility(View.GONE);
                    conOtherCallMessageTip1.setVisibility(View.GONE);
                }
            }else {
                //对方付费
                try {
                    // Uses the same 0.001 threshold as the paying branch, but here voiceCount is
                    // shown in the first container only, as what this user can earn.
                    if (Double.parseDouble(extra.getString("voiceCount"))<0.001){
                        conOtherCallMessageTip.setVisibility(View.GONE);
                        conOtherCallMessageTip1.setVisibility(View.VISIBLE);
                        tvOtherCallMessageTip1.setVisibility(View.GONE);
                        txt2.setText("因为您的资费为0，本次通话将免费");
                    }else {
                        conOtherCallMessageTip.setVisibility(View.VISIBLE);
                        conOtherCallMessageTip1.setVisibility(View.GONE);
                        tvOtherCallMessageTip.setText(LoginExpireQuit.createLoginExpireQuit().convertStringToInt(""+Double.parseDouble(extra.getString("voiceCount")))+"玄铁矿石/分钟");
                        txt1.setText("本次通话可获得");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    conOtherCallMessageTip.setVisibility(View.GONE);
                    conOtherCallMessageTip1.setVisibility(View.GONE);
                }
            }
            // Posted for every non-empty extra, whichever branch ran and even if parsing a rate
            // failed. The value is null when the key is absent.
            EventBus.getDefault().post(new P2pCallVoiceOrVideoAnswerEvent(extra.getString("baseCostUserImAccount")));
        }
    }
}
