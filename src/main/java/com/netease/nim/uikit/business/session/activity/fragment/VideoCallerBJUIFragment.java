/*
 * Incoming video call screen built on VideoCalleeFragment: it supplies its own layout, binds the
 * base-class view keys to its views, and in toRenderView reads the call's extra-info JSON to show
 * rate tips and to choose which accept button is visible. If the current IM account equals
 * baseCostUserImAccount, it shows the per-minute price this user pays and checks whether the ruby
 * counts cover at least one minute. Otherwise it shows what the user can earn. Any blocking reason
 * goes into type and shows ivAccept1, which only toasts the reason. ivAccept posts a
 * P2pCallVoiceOrVideoAnswerEvent carrying the payer account, with repeated taps debounced.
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
import com.netease.yunxin.nertc.ui.p2p.fragment.callee.VideoCalleeFragment;
import com.brasavo.lib_base.constant.UserManager;

import org.greenrobot.eventbus.EventBus;

public class VideoCallerBJUIFragment extends VideoCalleeFragment {

    private ConstraintLayout conOtherCallMessageTip,conOtherCallMessageTip1;
    private TextView tvOtherCallMessageTip,tvOtherCallMessageTip1,txt1,txt2;
    private CallParam callParam1;
    /**
     * ivAccept1 is the blocked accept button and ivAccept the working one; when extra info is
     * present, each branch below shows exactly one of them.
     */
    private ImageView ivAccept1,ivAccept;
    /**
     * Ratio of the two ruby counts to videoCount, recomputed on each render; a value below 1 sets
     * type to "1".
     */
    private double time = 0;
    /**
     * Starts at 0, so the first tap on ivAccept always passes the three-second check.
     */
    private long lastClickTime = 0;
    // reason the call can't be answered: "1" not enough balance, "2" own account muted, "3" caller muted
    private String type = "";

    @Override
    protected View toCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ui_video_caller_bj, container, false);
        return view;
    }

    @Override
    protected void toBindView() {
        View rootView = getRootView();
        if (rootView == null) return;
        // bindView registers each view of this layout under the key returned by the matching
        // base-class getter.
        bindView(getViewKeyImageBigBackground(), rootView.findViewById(R.id.ivBg));
        bindView(getViewKeyVideoViewPreview(), rootView.findViewById(R.id.videoViewPreview));
        bindView(getViewKeyImageUserInnerAvatar(), rootView.findViewById(R.id.ivUserInnerAvatar));
        bindView(getViewKeyTextOtherCallTip(), rootView.findViewById(R.id.tvOtherCallTip));
        bindView(getViewKeyImageReject(), rootView.findViewById(R.id.ivReject));
        bindView(getViewKeyTextConnectingTip(), rootView.findViewById(R.id.tvConnectingTip));
    }

    @Override
    protected void toRenderView(CallParam callParam, P2PUIConfig config) {
        // The base class renders first, and this method then adjusts visibility and texts on top
        // of it.
        super.toRenderView(callParam, config);
        View rootView = getRootView();
        if (rootView == null) return;
        callParam1 = callParam;
        txt1 = rootView.findViewById(R.id.txt1);
        txt2 = rootView.findViewById(R.id.txt2);
        tvOtherCallMessageTip = rootView.findViewById(R.id.tvOtherCallMessageTip);
        tvOtherCallMessageTip1 = rootView.findViewById(R.id.tvOtherCallMessageTip1);
        conOtherCallMessageTip = rootView.findViewById(R.id.conOtherCallMessageTip);
        conOtherCallMessageTip1 = rootView.findViewById(R.id.conOtherCallMessageTip1);
        ivAccept = rootView.findViewById(R.id.ivAccept);
        ivAccept1 = rootView.findViewById(R.id.ivAccept1);
        LogUtils.e(callParam.getCallExtraInfo());
        // Reset on every render so a reason from an earlier render is not carried over.
        type = "";
        // Without extra info both tips are hidden and no blocking check runs: type stays empty and
        // the accept buttons keep their layout visibility.
        if (callParam.getCallExtraInfo()==null || callParam.getCallExtraInfo().trim().isEmpty()){
            conOtherCallMessageTip.setVisibility(View.GONE);
            conOtherCallMessageTip1.setVisibility(View.GONE);
        }else {
            JSONObject jsonObject =  JSON.parseObject(callParam.getCallExtraInfo());
            // Branch for the paying side, where the current account is the one charged.
            if (UserManager.INSTANCE.getImAccount().equals(jsonObject.getString("baseCostUserImAccount"))){
                try{
                    // Prices below 0.001 count as zero. For example, a videoPrice of "0" shows the
                    // free-call text and hides the second rate line. Otherwise the former price
                    // and the actual price are both shown per minute.
                    if (Double.parseDouble(jsonObject.getString("videoPrice"))<0.001){
                        conOtherCallMessageTip.setVisibility(View.GONE);
                        conOtherCallMessageTip1.setVisibility(View.VISIBLE);
                        tvOtherCallMessageTip1.setVisibility(View.GONE);
                        txt2.setText("本次通话过程将不收取何费用");
                    }else{
                        conOtherCallMessageTip.setVisibility(View.VISIBLE);
                        conOtherCallMessageTip1.setVisibility(View.VISIBLE);
                        tvOtherCallMessageTip.setVisibility(View.VISIBLE);
                        tvOtherCallMessageTip1.setVisibility(View.VISIBLE);
                        // convertStringToInt receives the double's string form, such as "5.0" for
                        // an input of "5".
                        tvOtherCallMessageTip.setText(LoginExpireQuit.createLoginExpireQuit().convertStringToInt(Double.parseDouble(jsonObject.getString("videoFormerPrice"))+"")+"玄铁矿石/分钟");
                        tvOtherCallMessageTip1.setText(LoginExpireQuit.createLoginExpireQuit().convertStringToInt(Double.parseDouble(jsonObject.getString("videoPrice"))+"")+"玄铁矿石/分钟");
                        txt1.setText("对方资费");
                        txt2.setText("本次通话将向您收取");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    conOtherCallMessageTip.setVisibility(View.GONE);
                    conOtherCallMessageTip1.setVisibility(View.GONE);
                }
            }else{
                try{
                    // Branch for the receiving side: videoCount is shown as the amount per minute
                    // this call can earn, and zero shows the free-call text instead.
                    if (Double.parseDouble(jsonObject.getString("videoCount"))<0.001){
                        conOtherCallMessageTip.setVisibility(View.GONE);
                        conOtherCallMessageTip1.setVisibility(View.VISIBLE);
                        tvOtherCallMessageTip1.setVisibility(View.GONE);
                        txt2.setText("因为您的资费为0，本次通话将免费");
                    }else{
                        conOtherCallMessageTip.setVisibility(View.VISIBLE);
                        conOtherCallMessageTip1.setVisibility(View.GONE);
                        tvOtherCallMessageTip.setText(LoginExpireQuit.createLoginExpireQuit().convertStringToInt(Double.parseDouble(jsonObject.getString("videoCount"))+"")+"玄铁矿石/分钟");
                        txt1.setText("本次通话可获得");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    conOtherCallMessageTip.setVisibility(View.GONE);
                    conOtherCallMessageTip1.setVisibility(View.GONE);
                }
            }
            try{
                if (UserManager.INSTANCE.getImAccount().equals(jsonObject.getString("baseCostUserImAccount"))){
                    // For example, counts of 30 and 20 with a videoCount of 60 give 50/60 ≈ 0.83,
                    // which blocks with type "1". A videoCount of 0 gives Infinity, or NaN if all
                    // three are zero, and neither compares below 1, so the call is not blocked.
                    time = (Double.parseDouble(jsonObject.getString("targetSendRubyCount"))+Double.parseDouble(jsonObject.getString("targetRubyCount")))/Double.parseDouble(jsonObject.getString("videoCount"));
                    if (time<1){
                        ivAccept1.setVisibility(View.VISIBLE);
                        ivAccept.setVisibility(View.GONE);
                        type = "1";
                    }else{
                        ivAccept1.setVisibility(View.GONE);
                        ivAccept.setVisibility(View.VISIBLE);
                    }
                }else{
                    ivAccept1.setVisibility(View.GONE);
                    ivAccept.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){
                ivAccept1.setVisibility(View.GONE);
                ivAccept.setVisibility(View.VISIBLE);
            }
            // Mute checks run only when the ruby check did not block. targetDealType is checked
            // last, so "3" replaces "2" when both values are non-"0".
            if (StringUtils.isTrimEmpty(type)){
                if (jsonObject.getString("userDealType")!=null) {
                    if (!jsonObject.getString("userDealType").equals("0")) {
                        type = "2";
                        ivAccept1.setVisibility(View.VISIBLE);
                        ivAccept.setVisibility(View.GONE);
                    }
                }
                if (jsonObject.getString("targetDealType")!=null) {
                    if (!jsonObject.getString("targetDealType").equals("0")) {
                        type = "3";
                        ivAccept1.setVisibility(View.VISIBLE);
                        ivAccept.setVisibility(View.GONE);
                    }
                }
            }
            try{
                // Runs after the rate branches, so a free-call offer overrides txt2 and the second
                // tip line and shows switchAudioVideoFree as it was received. A missing freeVideo
                // throws and is caught here, which leaves the earlier texts in place.
                if ((jsonObject.getString("freeVideo").equals("1")||jsonObject.getString("freeVideo").equals("true"))&&Double.parseDouble(jsonObject.getString("switchAudioVideoFree"))>0){
                    conOtherCallMessageTip1.setVisibility(View.VISIBLE);
                    tvOtherCallMessageTip1.setVisibility(View.VISIBLE);
                    txt2.setText("本次为活动通话，接听可获得");
                    tvOtherCallMessageTip1.setText(jsonObject.getString("switchAudioVideoFree")+"个陨石");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Both listeners are set even when there is no extra info.
        ivAccept1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty type, a tap does nothing.
                if (type.equals("1")){
                    ToastUtils.showShort("通话时长不足，无法接听");
                }else if(type.equals("2")){
                    ToastUtils.showShort("账号已被禁言，请联系客服处理");
                }else if(type.equals("3")){
                    ToastUtils.showShort("该用户因违规已被禁言");
                }
            }
        });
        ivAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTimeMillis = System.currentTimeMillis();
                // ignore repeated taps within 3 seconds
                if(currentTimeMillis - lastClickTime >= 3000) {
                    lastClickTime = currentTimeMillis;
                    // Without extra info the event is posted with no account.
                    if (callParam.getCallExtraInfo()!=null && !callParam.getCallExtraInfo().trim().isEmpty()){
                        JSONObject jsonObject1 =  JSON.parseObject(callParam.getCallExtraInfo());
                        // Extra info is parsed again at tap time, and the payer account goes into
                        // the event.
                        EventBus.getDefault().post(new P2pCallVoiceOrVideoAnswerEvent(jsonObject1.getString("baseCostUserImAccount")));
                    }else {
                        EventBus.getDefault().post(new P2pCallVoiceOrVideoAnswerEvent(null));
                    }
                }
            }
        });
    }
}
