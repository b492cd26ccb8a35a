/*
 * Input-panel action that starts a one-to-one audio call after a chain of checks. A click first
 * rejects blacklisted peers. It then compares the stored intimacy with the system threshold: below
 * the threshold it shows a bottom-animated popup, and otherwise it asks the server for the peer's
 * communication status. When every status passes and free audio is offered, freeCall builds the
 * push config and call parameters and hands them to CallKitUI. If the microphone permission is not
 * granted, a confirmation dialog comes first.
 */
package com.netease.nim.uikit.business.session.actions;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.utils.LoginExpireQuit;
import com.netease.nim.uikit.business.team.model.CommunicateDetailApi;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.yunxin.kit.call.p2p.model.NECallPushConfig;
import com.netease.yunxin.kit.call.p2p.model.NECallType;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.brasavo.lib_base.R;
import com.brasavo.lib_base.constant.UserManager;
import com.brasavo.lib_base.utils.CommonDialog;

import java.util.HashMap;

import okhttp3.Call;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 语音通话
 */

public class VoiceFreeAction extends BaseAction {

    private MessageFragment messageFragment;
    private Double time = 0.00;
    private String sessionId;
    /**
     * Kept so onClick can tell whether a popup is already showing and so the close area inside the
     * popup can dismiss it.
     */
    private BasePopupWindow mVoiceMessagePop;
    private boolean black;

    public VoiceFreeAction(MessageFragment messageFragment, String sessionId) {
        // Passes the icon, the label and the string "1" to BaseAction as they stand.
        super(R.mipmap.img_navigation_speech_sounds, com.netease.nim.uikit.R.string.input_panel_voice, "1");
        this.sessionId = sessionId;
        this.messageFragment = messageFragment;
    }

    @Override
    public void onClick() {
        // The blacklist result is checked before anything else, so a blacklisted peer never
        // reaches the intimacy check or the network request.
        black = NIMClient.getService(FriendService.class).isInBlackList(sessionId);
        if (black) {
            ToastUtils.showShort("当前用户已经是黑名单");
            return;
        }
        // With an empty or blank intimacy value the click does nothing, with no toast and no
        // request.
        if (!StringUtils.isTrimEmpty(UserManager.INSTANCE.getIntimacy())) {
            // Both values are stored as strings and parsed as ints, for example intimacy "30"
            // against threshold "50" gives 30 < 50, so the popup is shown instead of a call.
            if (Integer.parseInt(UserManager.INSTANCE.getIntimacy()) < Integer.parseInt(UserManager.INSTANCE.getSystemIntimateValue())) {
                // Prevents a second popup from being stacked while one is still visible.
                if (mVoiceMessagePop == null || !mVoiceMessagePop.isShowing()) {
                    voiceMessagePop();
                }
            } else {
                // Status lookup with type "2" for the peer's IM account; the callback is bound to
                // the fragment, and the request to the fragment's activity.
                EasyHttp.get(messageFragment.getActivity())
                        .api(new CommunicateDetailApi().setType("2").setTargetImAccount(sessionId))
                        .request(new HttpCallback<CommunicateDetailApi.CommunicateDetailData>(messageFragment) {
                            @Override
                            public void onStart(Call call) {
                                super.onStart(call);

                            }

                            @Override
                            public void onSucceed(CommunicateDetailApi.CommunicateDetailData result) {
                                // The nested checks treat null or "0" as passing. The first
                                // non-passing field picks the toast: the user's deal type gives
                                // the own-account-muted message, the target's deal type gives the
                                // target-muted message, and either the do-not-disturb flag or the
                                // AV status gives the busy message.
                                if (result.getData().getUserDealType() == null || result.getData().getUserDealType().equals("0")) {
                                    if (result.getData().getTargetDealType() == null || result.getData().getTargetDealType().equals("0")) {
                                        if (result.getData().getTargetMsgDisturb() == null || result.getData().getTargetMsgDisturb().equals("0")) {
                                            if (result.getData().getAvStatus() == null || result.getData().getAvStatus().equals("0")) {
                                                // The call starts only when free audio is "1"; any
                                                // other value ends the flow silently.
                                                if ("1".equals(result.getData().getFreeAudio())) {
                                                    freeCall(result);
                                                }
                                            } else {
                                                ToastUtils.showShort("对方正在忙");

                                            }
                                        } else {
                                            ToastUtils.showShort("对方正在忙");

                                        }
                                    } else {
                                        ToastUtils.showShort("该用户因违规已被禁言");

                                    }
                                } else {
                                    ToastUtils.showShort("账号已被禁言，请联系客服处理");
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
        }

    }

    /**
     * Each call inflates a fresh layout and replaces mVoiceMessagePop with a new window.
     */
    private void voiceMessagePop() {
        View views = LayoutInflater.from(messageFragment.getContext()).inflate(com.netease.nim.uikit.R.layout.dialog_invite_voice_calls, null);
        ConstraintLayout con4 = (ConstraintLayout) views.findViewById(com.netease.nim.uikit.R.id.con4);
        con4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mVoiceMessagePop is assigned further down, but it is set before the popup is
                // shown, so it exists by the time this click can happen.
                mVoiceMessagePop.dismiss();
            }
        });
        TextView txt3 = (TextView) views.findViewById(com.netease.nim.uikit.R.id.txt3);
        // Shows the threshold value the intimacy must reach before a call can be sent.
        txt3.setText("互动度增加至" + UserManager.INSTANCE.getSystemIntimateValue() + "摄氏度可发送哦");

        mVoiceMessagePop = new BasePopupWindow(messageFragment) {
            @Override
            protected Animation onCreateShowAnimation() {
                return AnimationHelper.asAnimation()
                        .withTranslation(TranslationConfig.FROM_BOTTOM)
                        .toShow();
            }

            @Override
            protected Animation onCreateDismissAnimation() {
                return AnimationHelper.asAnimation()
                        .withTranslation(TranslationConfig.TO_BOTTOM)
                        .toDismiss();
            }
        };
        mVoiceMessagePop.setContentView(views);
        mVoiceMessagePop.setPopupGravity(Gravity.CENTER);
        mVoiceMessagePop.showPopupWindow();
    }

    /**
     * Both permission branches run the same call setup, so a change to one must be mirrored in the
     * other.
     */
    private void freeCall(CommunicateDetailApi.CommunicateDetailData result) {
        if (ContextCompat.checkSelfPermission(messageFragment.getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            CommonDialog dialog = new CommonDialog(messageFragment.getContext());
            dialog.setTitle("")
                    .setMessage("是否允许”来爱宇宙“获取麦克风权限，用于提供语音相关的功能或服务")
                    .setMessageColor(messageFragment.getContext().getColor(com.netease.nim.uikit.R.color.c_333333))
                    .setSingle(false)
                    .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            // Stores the peer's session data before the call starts.
                            LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(result.getData());
                            HashMap<String, Object> map = new HashMap<>();
                            // Body text of the push notification; the extras map stays empty.
                            String s = UserManager.INSTANCE.getNickName() + ":邀请你语音通话";

                            NECallPushConfig config = new NECallPushConfig(
                                    "你收到了一条通话邀请",
                                    s,
                                    map
                            );
                            // 设置呼叫参数
                            CallParam param = new CallParam.Builder()
                                    .callType(NECallType.AUDIO) // 呼叫类型：视频、音频
                                    .calledAccId(sessionId)
                                    .pushConfig(config)
                                    .callExtraInfo(UserManager.INSTANCE.getP2pConfiguration())
                                    .build();

                            // The caller activities read this "1" back through getVideoNvite as
                            // the record type when the local user is the caller.
                            UserManager.INSTANCE.saveVideoNvite("1");

                            // 开始呼叫
                            CallKitUI.startSingleCall(getActivity(), param);
                            // Closes the dialog only after the call has been handed to CallKitUI.
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegtiveClick() {
                            dialog.dismiss();
                        }
                    }).show();
        } else {

            LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(result.getData());
            HashMap<String, Object> map = new HashMap<>();
            String s = UserManager.INSTANCE.getNickName() + ":邀请你语音通话";

            NECallPushConfig config = new NECallPushConfig(
                    "你收到了一条通话邀请",
                    s,
                    map
            );
            // 设置呼叫参数
            CallParam param = new CallParam.Builder()
                    .callType(NECallType.AUDIO) // 呼叫类型：视频、音频
                    .calledAccId(sessionId)
                    .pushConfig(config)
                    .callExtraInfo(UserManager.INSTANCE.getP2pConfiguration())
                    .build();

            UserManager.INSTANCE.saveVideoNvite("1");

            // 开始呼叫
            CallKitUI.startSingleCall(getActivity(), param);
        }
    }

}
