/*
 * Chat input-panel action that starts a one-to-one voice call with the session's peer, but only
 * after a chain of checks. A click first rejects a blacklisted peer. It then compares the locally
 * stored intimacy value with the system threshold. Below the threshold, or when no intimacy is
 * stored, a centered popup explains the threshold. Otherwise a detail request fetches the pair's
 * communication state, and only when every moderation and availability flag is null or "0" does a
 * bottom popup offer a direct call, an invite call and a recharge link. Each call option writes
 * per-call settings into UserManager before handing a CallParam to CallKitUI.
 */
package com.netease.nim.uikit.business.session.actions;

import static android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.utils.LoginExpireQuit;
import com.netease.nim.uikit.business.team.activity.event.P2pMessageMoneyNoEvent;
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

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Holds the two popup instances between clicks so a click while a popup is showing does not stack
 * a second copy; each show builds a fresh popup and overwrites the field.
 */
public class VoiceAction extends BaseAction {
    /**
     * IM account of the peer, used for the blacklist lookup, as the detail request target, as the
     * called account and as the stored base-cost account.
     */
    private String sessionId;
    /**
     * Threshold popup from voiceMessagePop; its close listener reads this field at click time, so
     * it must refer to the popup currently shown.
     */
    private BasePopupWindow mVoiceMessagePop;
    /**
     * Call-options popup from voiceMessageCallPop; all three option listeners dismiss through this
     * field after acting.
     */
    private BasePopupWindow mVoiceMessageCall;
    /**
     * Supplies the activity for the HTTP request, the context for inflation and resources, the
     * popup owner and the host for startActivity.
     */
    private MessageFragment messageFragment;
    /**
     * Balance-to-rate ratio computed on the paid direct-call path; a value below 1 blocks the
     * call.
     */
    private Double time = 0.0;
    /**
     *判断是否被拉黑
     */
    private boolean black;

    /**
     * The five segments are concatenated in this order into the policy line of the call popup, and
     * the span offsets are computed from their lengths, so editing any text moves the spans with
     * it.
     */
    private String login_agree01 = "查看";
    private String login_agree02 = "《平台聊天规范》";
    private String login_agree03 = "和";
    private String login_agree04 = "《防诈指南》";
    private String login_agree05 = "内容";

    /**
     * Passes the icon and the title string resource to BaseAction, with an empty string as the
     * third argument.
     */
    public VoiceAction(MessageFragment messageFragment, String sessionId) {
        super(R.mipmap.img_navigation_speech_sounds, com.netease.nim.uikit.R.string.input_panel_voice, "");
        this.sessionId = sessionId;
        this.messageFragment = messageFragment;
    }

    /**
     * Each click runs the blacklist check, then the intimacy gate, then the server-side state
     * check, and only then shows a popup.
     */
    @Override
    public void onClick() {

        // Queried fresh on every click, so a blacklist change takes effect on the next tap; the
        // result is also kept in the field.
        black = NIMClient.getService(FriendService.class).isInBlackList(sessionId);
        if (black) {
            ToastUtils.showShort("当前用户已经是黑名单");
            return;
        }

        // A blank or whitespace-only intimacy skips the comparison and falls to the threshold
        // popup below. Both stored values must be integer strings for parseInt. Example: intimacy
        // "3" and system value "10" give 3 < 10, so the threshold popup is shown instead of the
        // request.
        if (!StringUtils.isTrimEmpty(UserManager.INSTANCE.getIntimacy())) {
            if (Integer.parseInt(UserManager.INSTANCE.getIntimacy()) < Integer.parseInt(UserManager.INSTANCE.getSystemIntimateValue())) {
                // Guard: a popup that is still showing is left as is rather than replaced.
                if (mVoiceMessagePop == null || !mVoiceMessagePop.isShowing()) {
                    voiceMessagePop();
                }
            } else {

                // Detail request for this peer with type "2"; the call popup is built only from
                // its successful result.
                EasyHttp.get(messageFragment.getActivity())
                        .api(new CommunicateDetailApi()
                                .setType("2")
                                .setTargetImAccount(sessionId)
                        )
                        .request(new HttpCallback<CommunicateDetailApi.CommunicateDetailData>(messageFragment) {

                            // Only delegates to the superclass.
                            @Override
                            public void onStart(Call call) {
                                super.onStart(call);
                            }

                            // The response is checked in a fixed order, and the first flag that is
                            // neither null nor "0" decides the toast: the caller's own deal type,
                            // then the peer's deal type, then the peer's message-disturb flag,
                            // then the audio/video status. Example: user "0", target null, disturb
                            // "1" gives the busy toast.
                            @Override
                            public void onSucceed(CommunicateDetailApi.CommunicateDetailData communicateGetDetailChildData) {

                                // Null is treated the same as "0" for each flag, so missing fields
                                // never block the call.
                                if (communicateGetDetailChildData.getData().getUserDealType() == null || communicateGetDetailChildData.getData().getUserDealType().equals("0")) {

                                    if (communicateGetDetailChildData.getData().getTargetDealType() == null || communicateGetDetailChildData.getData().getTargetDealType().equals("0")) {
                                        if (communicateGetDetailChildData.getData().getTargetMsgDisturb() == null || communicateGetDetailChildData.getData().getTargetMsgDisturb().equals("0")) {
                                            if (communicateGetDetailChildData.getData().getAvStatus() == null || communicateGetDetailChildData.getData().getAvStatus().equals("0")) {
                                                // Same guard as for the threshold popup, so a
                                                // repeated success callback does not stack call
                                                // popups.
                                                if (mVoiceMessageCall == null || !mVoiceMessageCall.isShowing()) {
                                                    voiceMessageCallPop(communicateGetDetailChildData);
                                                }
                                            } else {
                                                // Busy toast when the audio/video status is set.
                                                ToastUtils.showShort("对方正在忙");
                                            }
                                        } else {
                                            // The same busy toast is shown when the peer's disturb
                                            // flag is set.
                                            ToastUtils.showShort("对方正在忙");

                                        }
                                    } else {
                                        // Reached when the peer's deal type is set.
                                        ToastUtils.showShort("该用户因违规已被禁言");
                                    }

                                } else {
                                    // Reached when the caller's own deal type is set; nothing
                                    // further is checked.
                                    ToastUtils.showShort("账号已被禁言，请联系客服处理");
                                }
                            }

                            // Request failures only surface the exception message as a toast; no
                            // popup is shown.
                            @Override
                            public void onFail(Exception e) {
                                super.onFail(e);
                                ToastUtils.showShort(e.getMessage());
                            }

                            // Only delegates to the superclass.
                            @Override
                            public void onEnd(Call call) {
                                super.onEnd(call);
                            }
                        });


            }
        } else {
            // No stored intimacy is handled like an intimacy below the threshold.
            if (mVoiceMessagePop == null || !mVoiceMessagePop.isShowing()) {
                voiceMessagePop();
            }
        }

    }

    /**
     * Inflates a new view on every call, so the threshold text always reflects the current system
     * value.
     */
    private void voiceMessagePop() {
        View view = LayoutInflater.from(messageFragment.getContext()).inflate(com.netease.nim.uikit.R.layout.dialog_invite_voice_calls, null);
        ConstraintLayout clayout4 = view.findViewById(com.netease.nim.uikit.R.id.con4);
        clayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at click time; by then it has been assigned further down in this
                // method, because the view is only clickable once shown.
                mVoiceMessagePop.dismiss();
            }
        });

        TextView txt3 = view.findViewById(com.netease.nim.uikit.R.id.txt3);
        // Embeds the system threshold value directly into the message.
        txt3.setText("互动度增加至" + UserManager.INSTANCE.getSystemIntimateValue() + "摄氏度可发送哦");

        // Anonymous subclass that slides in from the bottom and slides out to the bottom.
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
        mVoiceMessagePop.setContentView(view);
        // Centered, unlike the call-options popup, which is anchored to the bottom.
        mVoiceMessagePop.setPopupGravity(Gravity.CENTER);
        mVoiceMessagePop.showPopupWindow();

    }


    /**
     * Builds the call-options popup from the detail data: a direct-call row, an invite row, an
     * alternative invite label row, a recharge row and a clickable policy line. Every row's
     * listener is attached before the popup object exists, which works because they read the field
     * only when tapped.
     */
    private void voiceMessageCallPop(CommunicateDetailApi.CommunicateDetailData communicateGetDetailChildData) {
        View view = LayoutInflater.from(messageFragment.getContext()).inflate(com.netease.nim.uikit.R.layout.dialog_video_voice_call, null);
        TextView txt1 = view.findViewById(com.netease.nim.uikit.R.id.txt1);
        TextView txt2 = view.findViewById(com.netease.nim.uikit.R.id.txt2);
        TextView txt3 = view.findViewById(com.netease.nim.uikit.R.id.txt3);
        TextView txt4 = view.findViewById(com.netease.nim.uikit.R.id.txt4);
        TextView txt5 = view.findViewById(com.netease.nim.uikit.R.id.txt5);
        TextView txt6 = view.findViewById(com.netease.nim.uikit.R.id.txt6);
        ImageView img5 = view.findViewById(com.netease.nim.uikit.R.id.img5);
        ConstraintLayout clEmpty1 = view.findViewById(com.netease.nim.uikit.R.id.clEmpty1);
        ConstraintLayout clEmpty2 = view.findViewById(com.netease.nim.uikit.R.id.clEmpty2);
        ConstraintLayout clEmpty3 = view.findViewById(com.netease.nim.uikit.R.id.clEmpty3);
        ConstraintLayout clEmpty5 = view.findViewById(com.netease.nim.uikit.R.id.clEmpty5);

        // Invite-row visibility. Null or "0" hides the invite row and leaves the alternative row
        // at its layout default. Otherwise the peer's intimate value is compared with the
        // threshold for the user's sex: "0" uses the man value, and any other value uses the woman
        // value. Example: intimate value 5 against a man threshold of 8 gives 5 < 8, so the invite
        // row hides and the alternative row shows the invite label.
        if (communicateGetDetailChildData.getData().getIsInvitation() != null) {
            if (communicateGetDetailChildData.getData().getIsInvitation().equals("0")) {
                clEmpty3.setVisibility(View.GONE);
            } else {
                // getSex() is dereferenced here, so it must be non-null whenever the invite flag
                // is set.
                if (UserManager.INSTANCE.getSex().equals("0")) {
                    if (communicateGetDetailChildData.getData().getIntimateValue() < communicateGetDetailChildData.getData().getInteractionValueMan()) {
                        clEmpty3.setVisibility(View.GONE);
                        clEmpty5.setVisibility(View.VISIBLE);
                        txt6.setText("邀请对方语音通话");
                    } else {
                        clEmpty3.setVisibility(View.VISIBLE);
                        clEmpty5.setVisibility(View.GONE);
                    }
                } else {
                    if (communicateGetDetailChildData.getData().getIntimateValue() < communicateGetDetailChildData.getData().getInteractionValueWoman()) {
                        clEmpty3.setVisibility(View.GONE);
                        clEmpty5.setVisibility(View.VISIBLE);
                        txt6.setText("邀请对方语音通话");
                    } else {
                        clEmpty3.setVisibility(View.VISIBLE);
                        clEmpty5.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            clEmpty3.setVisibility(View.GONE);
        }

        // This image is always hidden for voice calls.
        img5.setVisibility(View.GONE);
        txt1.setText("发起语音通话");
        // Values under 0.001 count as zero so that a stored float such as 0.0 shows as free;
        // otherwise the rate's string form goes through convertStringToInt before display.
        if (communicateGetDetailChildData.getData().getVoiceFormerCount() < 0.001) {
            txt2.setText("（对方资费：免费）");
        } else {
            txt2.setText("（对方资费：" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt("" + communicateGetDetailChildData.getData().getVoiceFormerCount()) + "玄铁矿石/分钟）");
        }
        txt3.setText("邀请对方语音通话");
        // Same zero threshold for the caller's own rate on the invite row.
        if (communicateGetDetailChildData.getData().getVoiceFormerPrice() < 0.001) {
            txt4.setText("（我的资费：免费）");
        } else {
            txt4.setText("我的资费：" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt("" + communicateGetDetailChildData.getData().getVoiceFormerPrice()) + "玄铁矿石/分钟（对方付费）");
        }
        // Sets left-side icons for the direct-call and invite rows.
        txt1.setCompoundDrawablesWithIntrinsicBounds(messageFragment.getContext().getDrawable(R.mipmap.img_dialog_voice), null, null, null);
        txt3.setCompoundDrawablesWithIntrinsicBounds(messageFragment.getContext().getDrawable(R.mipmap.img_dialog_voice1), null, null, null);
        // Direct call. Without the microphone permission, a confirmation dialog is shown whose
        // positive button runs the same call logic as the granted branch; the negative button only
        // closes the dialog.
        clEmpty1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ContextCompat.checkSelfPermission(v.getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    final CommonDialog dialog = new CommonDialog(v.getContext());
                    dialog.setTitle("")
                            .setMessage("是否允许”来爱宇宙“获取麦克风权限，用于提供语音相关的功能或服务")
                            .setMessageColor(v.getContext().getColor(com.netease.nim.uikit.R.color.c_333333))
                            .setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            // A voice rate under 0.001 is free and calls at once. Otherwise the
                            // ratio is (sendRubyCount + rubyCount) / voiceCount, both parsed as
                            // doubles. Example: 30 + 20 over 60 gives about 0.83, which is below
                            // 1, so an insufficient-funds event is posted and no call starts. Over
                            // 25 it gives 2.0, so the call starts.
                            if (communicateGetDetailChildData.getData().getVoiceCount() < 0.001) {

                                // Stores the detail data as the current P2P session before the
                                // call UI starts.
                                LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(communicateGetDetailChildData.getData());
                                // The push extras map is empty; only the title and invite text are
                                // carried by the push config.
                                HashMap<String, Object> callExtras = new HashMap<>();
                                String inviteMessage = UserManager.INSTANCE.getNickName() + ":邀请你语音通话";
                                NECallPushConfig config = new NECallPushConfig("你收到了一条通话邀请", inviteMessage, callExtras);
                                // Audio call to the session peer; the stored P2P configuration
                                // string goes along as call extra info.
                                CallParam param = new CallParam.Builder()
                                        .callType(NECallType.AUDIO)
                                        .calledAccId(sessionId)
                                        .pushConfig(config).callExtraInfo(UserManager.INSTANCE.getP2pConfiguration())
                                        .build();
                                // Direct-call path stores "1"; the invite path stores "2" in the
                                // same setting.
                                UserManager.INSTANCE.saveVideoNvite("1");
                                // getActivity() comes from BaseAction and is the host for the call
                                // screen.
                                CallKitUI.startSingleCall(getActivity(), param);
                            } else {
                                time = (Double.parseDouble(communicateGetDetailChildData.getData().getSendRubyCount()) + Double.parseDouble(communicateGetDetailChildData.getData().getRubyCount())) / communicateGetDetailChildData.getData().getVoiceCount();
                                if (time < 1) {
                                    // No call is made on this path; the event is left for other
                                    // parts of the app to handle.
                                    EventBus.getDefault().post(new P2pMessageMoneyNoEvent());
                                } else {

                                    LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(communicateGetDetailChildData.getData());
                                    HashMap<String, Object> callExtras = new HashMap<>();
                                    String inviteMessage = UserManager.INSTANCE.getNickName() + ":邀请你语音通话";
                                    NECallPushConfig config = new NECallPushConfig("你收到了一条通话邀请", inviteMessage, callExtras);
                                    CallParam param = new CallParam.Builder()
                                            .callType(NECallType.AUDIO)
                                            .calledAccId(sessionId)
                                            .pushConfig(config)
                                            .callExtraInfo(UserManager.INSTANCE.getP2pConfiguration())
                                            .build();
                                    UserManager.INSTANCE.saveVideoNvite("1");
                                    CallKitUI.startSingleCall(getActivity(), param);
                                }
                            }
                            // The dialog closes after either outcome, including the blocked one.
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegtiveClick() {
                            dialog.dismiss();

                        }
                    }).show();
                } else {
                    // Permission already granted: same free check, ratio check and call steps,
                    // without a dialog.
                    if (communicateGetDetailChildData.getData().getVoiceCount() < 0.001) {
                        LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(communicateGetDetailChildData.getData());
                        HashMap<String, Object> callExtras = new HashMap<>();
                        String inviteMessage = UserManager.INSTANCE.getNickName() + ":邀请你语音通话";
                        NECallPushConfig config = new NECallPushConfig("你收到了一条通话邀请", inviteMessage, callExtras);
                        CallParam param = new CallParam.Builder()
                                .callType(NECallType.AUDIO)
                                .calledAccId(sessionId)
                                .pushConfig(config)
                                .callExtraInfo(UserManager.INSTANCE.getP2pConfiguration())
                                .build();
                        UserManager.INSTANCE.saveVideoNvite("1");
                        CallKitUI.startSingleCall(getActivity(), param);
                    } else {
                        // Same ratio as above; voiceCount is known to be at least 0.001 here, so
                        // the division has a non-zero divisor.
                        time = (Double.parseDouble(communicateGetDetailChildData.getData().getSendRubyCount()) + Double.parseDouble(communicateGetDetailChildData.getData().getRubyCount())) / communicateGetDetailChildData.getData().getVoiceCount();
                        if (time < 1) {
                            EventBus.getDefault().post(new P2pMessageMoneyNoEvent());
                        } else {
                            LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(communicateGetDetailChildData.getData());
                            HashMap<String, Object> callExtras = new HashMap<>();
                            String inviteMessage = UserManager.INSTANCE.getNickName() + ":邀请你语音通话";
                            NECallPushConfig config = new NECallPushConfig("你收到了一条通话邀请", inviteMessage, callExtras);
                            CallParam param = new CallParam.Builder()
                                    .callType(NECallType.AUDIO)
                                    .calledAccId(sessionId)
                                    .pushConfig(config)
                                    .callExtraInfo(UserManager.INSTANCE.getP2pConfiguration())
                                    .build();
                            UserManager.INSTANCE.saveVideoNvite("1");
                            CallKitUI.startSingleCall(getActivity(), param);
                        }
                    }
                }


                // The options popup closes right after the tap, even while the permission dialog
                // stays open.
                mVoiceMessageCall.dismiss();
            }
        });

        // Invite call. Instead of a balance check, the stored P2P configuration is rewritten so
        // the peer is the base-cost account and the peer's voice and video prices are recorded,
        // then the call starts with that updated configuration.
        clEmpty3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ContextCompat.checkSelfPermission(v.getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    final CommonDialog dialog = new CommonDialog(v.getContext());
                    dialog.setTitle("")
                            .setMessage("是否允许”来爱宇宙“获取麦克风权限，用于提供语音相关的功能或服务")
                            .setMessageColor(v.getContext().getColor(com.netease.nim.uikit.R.color.c_333333))
                            .setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            // Both branches of this price check run the same steps.
                            if (communicateGetDetailChildData.getData().getVoicePrice() < 0.001) {
                                // The stored configuration must be valid JSON, and both prices
                                // must be non-null because toString is called on them.
                                JSONObject p2pConfigurationJson = JSON.parseObject(UserManager.INSTANCE.getP2pConfiguration());
                                p2pConfigurationJson.put("baseCostUserImAccount", sessionId);
                                p2pConfigurationJson.put("voiceCount", communicateGetDetailChildData.getData().getVoicePrice().toString());
                                p2pConfigurationJson.put("videoCount", communicateGetDetailChildData.getData().getVideoPrice().toString());

                                UserManager.INSTANCE.saveBaseCostUserId(sessionId);
                                // Saved before the CallParam is built, so the getP2pConfiguration
                                // call below returns the rewritten JSON as call extra info.
                                UserManager.INSTANCE.saveP2pConfiguration(p2pConfigurationJson.toString());

                                HashMap<String, Object> callExtras = new HashMap<>();
                                String inviteMessage = UserManager.INSTANCE.getNickName() + ":邀请你语音通话";
                                NECallPushConfig config = new NECallPushConfig("你收到了一条通话邀请", inviteMessage, callExtras);
                                CallParam param = new CallParam.Builder()
                                        .callType(NECallType.AUDIO)
                                        .calledAccId(sessionId)
                                        .pushConfig(config)
                                        .callExtraInfo(UserManager.INSTANCE.getP2pConfiguration())
                                        .build();
                                // Marks this call as started from the invite row.
                                UserManager.INSTANCE.saveVideoNvite("2");
                                CallKitUI.startSingleCall(getActivity(), param);
                            } else {
                                JSONObject p2pConfigurationJson = JSON.parseObject(UserManager.INSTANCE.getP2pConfiguration());
                                p2pConfigurationJson.put("baseCostUserImAccount", sessionId);
                                p2pConfigurationJson.put("voiceCount", communicateGetDetailChildData.getData().getVoicePrice().toString());
                                p2pConfigurationJson.put("videoCount", communicateGetDetailChildData.getData().getVideoPrice().toString());
                                UserManager.INSTANCE.saveBaseCostUserId(sessionId);
                                UserManager.INSTANCE.saveP2pConfiguration(p2pConfigurationJson.toString());

                                HashMap<String, Object> callExtras = new HashMap<>();
                                String inviteMessage = UserManager.INSTANCE.getNickName() + ":邀请你语音通话";
                                NECallPushConfig config = new NECallPushConfig("你收到了一条通话邀请", inviteMessage, callExtras);
                                CallParam param = new CallParam.Builder()
                                        .callType(NECallType.AUDIO)
                                        .calledAccId(sessionId)
                                        .pushConfig(config)
                                        .callExtraInfo(UserManager.INSTANCE.getP2pConfiguration())
                                        .build();
                                UserManager.INSTANCE.saveVideoNvite("2");
                                CallKitUI.startSingleCall(getActivity(), param);
                            }
                            // Closed after the call is handed off.
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegtiveClick() {
                            dialog.dismiss();

                        }
                    }).show();
                } else {
                    // Permission already granted: the same configuration rewrite and call, without
                    // a dialog.
                    if (communicateGetDetailChildData.getData().getVoicePrice() < 0.001) {
                        JSONObject p2pConfigurationJson = JSON.parseObject(UserManager.INSTANCE.getP2pConfiguration());
                        p2pConfigurationJson.put("baseCostUserImAccount", sessionId);
                        p2pConfigurationJson.put("voiceCount", communicateGetDetailChildData.getData().getVoicePrice().toString());
                        p2pConfigurationJson.put("videoCount", communicateGetDetailChildData.getData().getVideoPrice().toString());
                        // The base-cost account is saved alongside the JSON field carrying the
                        // same account.
                        UserManager.INSTANCE.saveBaseCostUserId(sessionId);
                        UserManager.INSTANCE.saveP2pConfiguration(p2pConfigurationJson.toString());

                        HashMap<String, Object> callExtras = new HashMap<>();
                        String inviteMessage = UserManager.INSTANCE.getNickName() + ":邀请你语音通话";
                        NECallPushConfig config = new NECallPushConfig("你收到了一条通话邀请", inviteMessage, callExtras);
                        CallParam param = new CallParam.Builder()
                                .callType(NECallType.AUDIO)
                                .calledAccId(sessionId)
                                .pushConfig(config)
                                .callExtraInfo(UserManager.INSTANCE.getP2pConfiguration())
                                .build();
                        UserManager.INSTANCE.saveVideoNvite("2");
                        CallKitUI.startSingleCall(getActivity(), param);
                    } else {
                        JSONObject p2pConfigurationJson = JSON.parseObject(UserManager.INSTANCE.getP2pConfiguration());
                        p2pConfigurationJson.put("baseCostUserImAccount", sessionId);
                        p2pConfigurationJson.put("voiceCount", communicateGetDetailChildData.getData().getVoicePrice().toString());
                        p2pConfigurationJson.put("videoCount", communicateGetDetailChildData.getData().getVideoPrice().toString());
                        UserManager.INSTANCE.saveBaseCostUserId(sessionId);
                        UserManager.INSTANCE.saveP2pConfiguration(p2pConfigurationJson.toString());

                        HashMap<String, Object> callExtras = new HashMap<>();
                        String inviteMessage = UserManager.INSTANCE.getNickName() + ":邀请你语音通话";
                        NECallPushConfig config = new NECallPushConfig("你收到了一条通话邀请", inviteMessage, callExtras);
                        CallParam param = new CallParam.Builder()
                                .callType(NECallType.AUDIO)
                                .calledAccId(sessionId)
                                .pushConfig(config)
                                .callExtraInfo(UserManager.INSTANCE.getP2pConfiguration())
                                .build();
                        UserManager.INSTANCE.saveVideoNvite("2");
                        CallKitUI.startSingleCall(getActivity(), param);
                    }

                }


                // Dismissed after either branch; the permission dialog, if any, is separate.
                mVoiceMessageCall.dismiss();
            }
        });
        // Recharge row: opens a custom-scheme deep link with a VIEW intent from the fragment, then
        // closes the popup.
        clEmpty2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("ydsocial://mineassetpool/recharge");
                intent.setData(content_url);
                messageFragment.startActivity(intent);
                mVoiceMessageCall.dismiss();
            }
        });
        // Created after the listeners are attached; they reach it through the field, so this
        // assignment must happen before the popup is shown.
        mVoiceMessageCall = new BasePopupWindow(messageFragment) {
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
        mVoiceMessageCall.setContentView(view);
        // Bottom-anchored sheet with matching slide animations.
        mVoiceMessageCall.setPopupGravity(Gravity.BOTTOM);
        mVoiceMessageCall.showPopupWindow();

        // Builds the policy line from the five segments; the spans below are attached by character
        // offset.
        StringBuilder sb = new StringBuilder();
        sb.append(login_agree01).append(login_agree02).append(login_agree03).append(login_agree04).append(login_agree05);
        // Opens the chat-rules screen through a custom-scheme link with SINGLE_TOP, so an existing
        // copy on top is reused instead of stacked. updateDrawState does not call super, so this
        // span adds no link color or underline of its own; the color comes from the foreground
        // span on the same range.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addFlags(FLAG_ACTIVITY_SINGLE_TOP);
                Uri content_url = Uri.parse("ydsocial://plateStandard/plateStandard");
                intent.setData(content_url);
                messageFragment.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.bgColor = Color.parseColor("#00000000");
            }
        };

        // Opens the anti-fraud screen the same way; its draw override turns off underline and
        // shadow, and again does not call super.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addFlags(FLAG_ACTIVITY_SINGLE_TOP);
                Uri content_url = Uri.parse("ydsocial://fraud/fraud");
                intent.setData(content_url);
                messageFragment.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };


        // Two link-colored spans and three grey ones; each range needs its own instance, because
        // setting the same span object again only moves it.
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#426CFF"));
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#426CFF"));
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#8B8B8B"));
        ForegroundColorSpan span3 = new ForegroundColorSpan(Color.parseColor("#8B8B8B"));
        ForegroundColorSpan span4 = new ForegroundColorSpan(Color.parseColor("#8B8B8B"));

        // Cumulative end offsets of the segments. With the current texts the lengths are 2, 8, 1,
        // 6 and 2, giving i=2, j=10, k=11, l=17 and m=19, the full length.
        int i = login_agree01.length(), j = login_agree01.length() + login_agree02.length(),
                k = login_agree03.length() + j, l = login_agree04.length() + k, m = login_agree05.length() + l;


        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sb);
        // Grey for the leading segment [0, i).
        spannableStringBuilder.setSpan(span2, 0, login_agree01.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置颜色
        spannableStringBuilder.setSpan(span, i, j, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置颜色
        // The chat-rules link is clickable over the same range that the link color covers.
        spannableStringBuilder.setSpan(clickableSpan, i, j, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Grey for the joining word [j, k).
        spannableStringBuilder.setSpan(span3, j, k, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置颜色
        // Grey for the trailing segment [l, m).
        spannableStringBuilder.setSpan(span4, l, m, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置颜色
        spannableStringBuilder.setSpan(span1, k, l, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置颜色
        // The anti-fraud link covers [k, l), matching its color span.
        spannableStringBuilder.setSpan(clickableSpan1, k, l, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the tap flash on the clickable ranges.
        txt5.setHighlightColor(messageFragment.getResources().getColor(com.netease.nim.uikit.R.color.transparent));
        txt5.setText(spannableStringBuilder);
        // LinkMovementMethod is required for the ClickableSpans to receive taps inside the
        // TextView.
        txt5.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
