/*
 * Gates and starts a one-to-one video call from a chat session's input panel. onClick runs local
 * checks first: the blacklist, then the stored intimacy against the system threshold, where a
 * failure shows a centred hint popup. It then fetches communication details from the server and
 * checks both accounts' restriction flags before showing videoMessageCallPop's bottom sheet. That
 * sheet offers a direct call, an invitation call, recharge, beauty settings and agreement links.
 * The call buttons write call state into the UserManager singleton before handing a CallParam to
 * CallKitUI. Both popup fields are kept so that repeated taps do not stack a second copy of a
 * popup that is still showing.
 */
package com.netease.nim.uikit.business.session.actions;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.helper.VideoMessageHelper;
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
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Each instance is bound to one MessageFragment and one peer IM account (sessionId), and every
 * popup, request and call it starts targets that peer.
 */
public class VideoAction extends BaseAction {
    protected transient VideoMessageHelper videoMessageHelper;
    private MessageFragment messageFragment;
    private BasePopupWindow mVideoMessagePop;
    private BasePopupWindow mVideoMessageCall;
    private String sessionId;
    /**
     * Holds the blacklist result. It is recomputed on every click, so it only mirrors the latest
     * check.
     */
    private boolean black;
    /**
     * Holds the last computed ratio of available balance to the per-minute video cost. It is
     * overwritten each time a paid direct call is attempted.
     */
    private Double time = 0.0;
    /**
     * The five login_agree strings are joined in order into the agreement line of the call sheet.
     * Their lengths set the span boundaries, so editing any of them moves the coloured and
     * clickable ranges with it.
     */
    private String login_agree01 = "查看";
    private String login_agree02 = "《平台聊天规范》";
    private String login_agree03 = "和";
    private String login_agree04 = "《防诈指南》";
    private String login_agree05 = "内容";

    /**
     * sessionId is the peer's IM account. It is used for the blacklist check, the detail request,
     * the call target and the cost-user entries.
     */
    public VideoAction(MessageFragment messageFragment, String sessionId) {
        super(R.mipmap.img_navigation_play, com.netease.nim.uikit.R.string.input_panel_video, "");
        this.sessionId = sessionId;
        this.messageFragment = messageFragment;
    }

    /**
     * The gates run in a fixed order: blacklist, missing intimacy, intimacy below the system
     * value, then server-side status. Only when all of them pass is the call sheet shown.
     */
    @Override
    public void onClick() {
        // Checked before anything else so that a blacklisted peer never triggers the popup or a
        // network request.
        black = NIMClient.getService(FriendService.class).isInBlackList(sessionId);
        if (black) {
            ToastUtils.showShort("当前用户已经是黑名单");
            return;
        }
        // An empty or blank intimacy value is treated like insufficient intimacy. It returns
        // early, which also keeps the parseInt below from seeing an empty string.
        if (StringUtils.isTrimEmpty(UserManager.INSTANCE.getIntimacy())) {
            // The null-or-not-showing guard stops repeated taps from opening a second hint popup
            // over one that is already visible.
            if (mVideoMessagePop == null || !mVideoMessagePop.isShowing()) {
                videoMessagePop();
            }
            return;
        }
        // Both values are compared as integers. For example, an intimacy of "5" with a system
        // value of "10" gives 5 < 10, so the hint popup is shown instead of the call sheet.
        if (Integer.parseInt(UserManager.INSTANCE.getIntimacy()) < Integer.parseInt(UserManager.INSTANCE.getSystemIntimateValue())) {
            if (mVideoMessagePop == null || !mVideoMessagePop.isShowing()) {
                videoMessagePop();
            }
        } else {
            // Requests communication details of type "3" for this peer. The callback is bound to
            // messageFragment, so the result is delivered in the context of that fragment.
            EasyHttp.get(messageFragment.getActivity()).api(new CommunicateDetailApi().setType("3").setTargetImAccount(sessionId)).request(new HttpCallback<CommunicateDetailApi.CommunicateDetailData>(messageFragment) {

                @Override
                public void onStart(Call call) {
                    super.onStart(call);
                }

                @Override
                public void onSucceed(CommunicateDetailApi.CommunicateDetailData data) {
                    // Each status flag passes when it is null or "0". The checks run from the
                    // caller's own account, to the target's account, to the target's
                    // do-not-disturb setting, to the target's audio/video status, and the first
                    // flag that fails picks the toast.
                    if (data.getData().getUserDealType() == null || data.getData().getUserDealType().equals("0")) {

                        // A non-"0" target deal type means the peer is restricted, so the
                        // peer-muted toast is shown instead of the sheet.
                        if (data.getData().getTargetDealType() == null || data.getData().getTargetDealType().equals("0")) {
                            // The do-not-disturb flag and the audio/video status both lead to the
                            // same busy toast when set.
                            if (data.getData().getTargetMsgDisturb() == null || data.getData().getTargetMsgDisturb().equals("0")) {
                                if (data.getData().getAvStatus() == null || data.getData().getAvStatus().equals("0")) {
                                    // This is the same guard against duplicate popups used for the
                                    // hint popup, applied to the call sheet.
                                    if (mVideoMessageCall == null || !mVideoMessageCall.isShowing()) {
                                        videoMessageCallPop(data);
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

                // On a failed request the exception message is shown as a toast and no popup
                // opens.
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

    /**
     * Builds and shows the hint that appears when intimacy is too low. It replaces
     * mVideoMessagePop each time it is called.
     */
    private void videoMessagePop() {
        View bottomView = LayoutInflater.from(messageFragment.getContext()).inflate(com.netease.nim.uikit.R.layout.dialog_invite_video_phone, null);
        ConstraintLayout con4 = bottomView.findViewById(com.netease.nim.uikit.R.id.con4);
        // Tapping con4 closes the popup. mVideoMessagePop is assigned further below, before the
        // popup is shown, so it is set whenever this listener can fire.
        con4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mVideoMessagePop.dismiss();
            }
        });
        TextView txt3 = bottomView.findViewById(com.netease.nim.uikit.R.id.txt3);
        // The required threshold is read live from UserManager, so the hint always shows the same
        // value that onClick compared against.
        txt3.setText("互动度增加至" + UserManager.INSTANCE.getSystemIntimateValue() + "摄氏度可发送哦");
        (mVideoMessagePop = new BasePopupWindow(messageFragment) {
            // The hint popup slides up from the bottom on show and slides back down on dismiss.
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
        }).setContentView(bottomView);
        // The hint is centred, unlike the call sheet, which is anchored to the bottom.
        mVideoMessagePop.setPopupGravity(Gravity.CENTER);
        mVideoMessagePop.showPopupWindow();
    }

    private String intimateValue = "";

    /**
     * Inflates the call sheet and fills its labels from the detail data. It wires the direct-call
     * (clEmpty1), invite (clEmpty3), recharge (clEmpty2) and beauty (img5) actions, then shows the
     * sheet and builds the agreement text. The listeners capture the detail data, so each tap uses
     * the values from this request.
     */
    private void videoMessageCallPop(CommunicateDetailApi.CommunicateDetailData communicateGetDetailChildData) {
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
        // The invite option is hidden when the invitation flag is null or "0". In those cases
        // clEmpty5 keeps whatever visibility the layout gives it.
        if (communicateGetDetailChildData.getData().getIsInvitation() != null) {
            if (communicateGetDetailChildData.getData().getIsInvitation().equals("0")) {
                clEmpty3.setVisibility(View.GONE);
            } else {//开启
                // A sex value of "0" selects the man threshold and any other value selects the
                // woman threshold. For example, an intimate value of 3 against a threshold of 5
                // hides the invite row and shows the locked row clEmpty5.
                if (UserManager.INSTANCE.getSex().equals("0")) {//男
                    if (communicateGetDetailChildData.getData().getIntimateValue() < communicateGetDetailChildData.getData().getInteractionValueMan()) {//互动值不抵达摄氏度锁住邀请
                        clEmpty3.setVisibility(View.GONE);
                        clEmpty5.setVisibility(View.VISIBLE);
                        txt6.setText("邀请对方视频通话");
                    } else {
                        clEmpty3.setVisibility(View.VISIBLE);
                        clEmpty5.setVisibility(View.GONE);
                    }
                } else {
                    if (communicateGetDetailChildData.getData().getIntimateValue() < communicateGetDetailChildData.getData().getInteractionValueWoman()) {//互动值不抵达摄氏度锁住邀请
                        clEmpty3.setVisibility(View.GONE);
                        clEmpty5.setVisibility(View.VISIBLE);
                        txt6.setText("邀请对方视频通话");
                    } else {
                        clEmpty3.setVisibility(View.VISIBLE);
                        clEmpty5.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            clEmpty3.setVisibility(View.GONE);
        }
        // The beauty-settings icon is always visible on the video sheet.
        img5.setVisibility(View.VISIBLE);
        txt1.setText("发起视频通话");
        // Prices below 0.001 count as free, which avoids comparing doubles exactly with zero. Any
        // other price is turned into a string and passed through convertStringToInt for display.
        if (communicateGetDetailChildData.getData().getVideoFormerCount() < 0.001) {
            txt2.setText("（对方资费：免费）");
        } else {
            txt2.setText("（对方资费：" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(communicateGetDetailChildData.getData().getVideoFormerCount() + "") + "玄铁矿石/分钟）");
        }
        txt3.setText("邀请对方视频通话");
        // This repeats the free-or-priced rule for the caller's own rate, which the label marks as
        // paid by the other side.
        if (communicateGetDetailChildData.getData().getVideoFormerPrice() < 0.001) {
            txt4.setText("（我的资费：免费）");
        } else {
            txt4.setText("我的资费：" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(communicateGetDetailChildData.getData().getVideoFormerPrice() + "") + "玄铁矿石/分钟（对方付费）");
        }
        // Sets the left-hand drawables of both option labels, using the same base-library mipmaps
        // as the other call icons.
        txt1.setCompoundDrawablesWithIntrinsicBounds(messageFragment.getContext().getDrawable(R.mipmap.img_dialog_voice2), null, null, null);
        txt3.setCompoundDrawablesWithIntrinsicBounds(messageFragment.getContext().getDrawable(R.mipmap.img_dialog_voice3), null, null, null);

        // The direct-call path marks the invite state as "1" before starting the call. When the
        // video count is 0.001 or more, it first checks that the balance covers at least one unit.
        clEmpty1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both camera and microphone must already be granted to go straight to the call.
                // Otherwise a consent dialog is shown.
                if (ContextCompat.checkSelfPermission(view.getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(view.getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    // A video count below 0.001 counts as free, so the call starts at once without
                    // any balance check.
                    if (communicateGetDetailChildData.getData().getVideoCount() < 0.001) {
                        HashMap<String, Object> pushPayLoad = new HashMap<>();
                        String pushContent = UserManager.INSTANCE.getNickName() + ":邀请你视频通话";
                        NECallPushConfig pushConfig = new NECallPushConfig("你收到了一条通话邀请", pushContent, pushPayLoad);

                        // callExtraInfo carries the stored P2P configuration as it is when the
                        // call starts, and the pushConfig supplies the title and body of the
                        // incoming-call notification.
                        CallParam param = new CallParam.Builder()
                                .callType(NECallType.VIDEO) // 通话类型
                                .calledAccId(sessionId) // 被邀请人accid
                                .pushConfig(pushConfig) // 自定义推送参数
                                .callExtraInfo(UserManager.INSTANCE.getP2pConfiguration())
                                .build();
                        UserManager.INSTANCE.saveVideoNvite("1");
                        CallKitUI.startSingleCall(getActivity(), param);

                    } else {
                        // Adds the two balance strings and divides by the per-minute video count.
                        // For example, "30" plus "20" over a count of 10 gives 5.0, so the call
                        // proceeds, while "3" plus "2" over 10 gives 0.5.
                        time = (Double.parseDouble(communicateGetDetailChildData.getData().getSendRubyCount()) + Double.parseDouble(communicateGetDetailChildData.getData().getRubyCount())) / communicateGetDetailChildData.getData().getVideoCount();
                        // A ratio below 1.0 means less than one unit of cost is covered. A
                        // P2pMessageMoneyNoEvent is posted on EventBus instead of starting the
                        // call.
                        if (time < 1.0) {
                            EventBus.getDefault().post(new P2pMessageMoneyNoEvent());
                        } else {
                            // The detail data is handed to SaveP2PSession before the call starts,
                            // and only on the paid path.
                            LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(communicateGetDetailChildData.getData());
                            HashMap<String, Object> pushPayLoad = new HashMap<>();
                            String pushContent = UserManager.INSTANCE.getNickName() + ":邀请你视频通话";
                            NECallPushConfig pushConfig = new NECallPushConfig("你收到了一条通话邀请", pushContent, pushPayLoad);

                            CallParam param = new CallParam.Builder()
                                    .callType(NECallType.VIDEO) // 通话类型
                                    .calledAccId(sessionId) // 被邀请人accid
                                    .pushConfig(pushConfig) // 自定义推送参数
                                    .callExtraInfo(UserManager.INSTANCE.getP2pConfiguration())
                                    .build();
                            UserManager.INSTANCE.saveVideoNvite("1");
                            CallKitUI.startSingleCall(getActivity(), param);
                        }
                    }

                } else {
                    // Without both permissions, a two-button CommonDialog is shown with the
                    // consent message. Its positive button runs the same free, balance and call
                    // logic as the granted branch.
                    CommonDialog commonDialog = new CommonDialog(view.getContext());
                    commonDialog.setTitle("").setMessage("是否允许”来爱宇宙“使用摄像头和麦克风，用于视频，以及提供语音相关的功能或服务").setMessageColor(view.getContext().getColor(com.netease.nim.uikit.R.color.c_333333)).setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            // This is the same free-or-balance decision as in the granted branch,
                            // evaluated when the user confirms.
                            if (communicateGetDetailChildData.getData().getVideoCount() < 0.001) {
                                HashMap<String, Object> pushPayLoad = new HashMap<>();
                                String pushContent = UserManager.INSTANCE.getNickName() + ":邀请你视频通话";
                                NECallPushConfig pushConfig = new NECallPushConfig("你收到了一条通话邀请", pushContent, pushPayLoad);

                                CallParam param = new CallParam.Builder()
                                        .callType(NECallType.VIDEO) // 通话类型
                                        .calledAccId(sessionId) // 被邀请人accid
                                        .pushConfig(pushConfig) // 自定义推送参数
                                        .callExtraInfo(UserManager.INSTANCE.getP2pConfiguration())
                                        .build();
                                UserManager.INSTANCE.saveVideoNvite("1");
                                CallKitUI.startSingleCall(getActivity(), param);

                            } else {
                                time = (Double.parseDouble(communicateGetDetailChildData.getData().getSendRubyCount()) + Double.parseDouble(communicateGetDetailChildData.getData().getRubyCount())) / communicateGetDetailChildData.getData().getVideoCount();
                                if (time < 1.0) {
                                    EventBus.getDefault().post(new P2pMessageMoneyNoEvent());
                                } else {
                                    LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(communicateGetDetailChildData.getData());
                                    HashMap<String, Object> pushPayLoad = new HashMap<>();
                                    String pushContent = UserManager.INSTANCE.getNickName() + ":邀请你视频通话";
                                    NECallPushConfig pushConfig = new NECallPushConfig("你收到了一条通话邀请", pushContent, pushPayLoad);

                                    CallParam param = new CallParam.Builder()
                                            .callType(NECallType.VIDEO) // 通话类型
                                            .calledAccId(sessionId) // 被邀请人accid
                                            .pushConfig(pushConfig) // 自定义推送参数
                                            .callExtraInfo(UserManager.INSTANCE.getP2pConfiguration())
                                            .build();
                                    UserManager.INSTANCE.saveVideoNvite("1");
                                    CallKitUI.startSingleCall(getActivity(), param);
                                }
                            }
                            // The dialog is dismissed after the call logic whatever branch was
                            // taken. The negative button only dismisses it.
                            commonDialog.dismiss();
                        }

                        @Override
                        public void onNegtiveClick() {
                            commonDialog.dismiss();
                        }
                    }).show();
                }
                // The sheet is dismissed after the tap is handled, whether the call started or the
                // consent dialog was shown.
                mVideoMessageCall.dismiss();
            }
        });
        // The invite path records the peer as the cost user and writes the peer's voice and video
        // prices into the stored P2P configuration. It marks the invite state as "2" before
        // starting the call.
        clEmpty3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ContextCompat.checkSelfPermission(view.getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(view.getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    // Both sides of this price test carry out the same steps.
                    if (communicateGetDetailChildData.getData().getVideoPrice() < 0.001) {
                        // The stored configuration is parsed as a JSON object, updated and written
                        // back.
                        JSONObject jsonObject = JSON.parseObject(UserManager.INSTANCE.getP2pConfiguration());
                        jsonObject.put("baseCostUserImAccount", sessionId);
                        jsonObject.put("voiceCount", communicateGetDetailChildData.getData().getVoicePrice().toString());
                        jsonObject.put("videoCount", communicateGetDetailChildData.getData().getVideoPrice().toString());
                        UserManager.INSTANCE.saveBaseCostUserId(sessionId);
                        // The configuration is saved before the CallParam is built, so the
                        // callExtraInfo read from UserManager already contains the cost-user
                        // account and the prices.
                        UserManager.INSTANCE.saveP2pConfiguration(jsonObject.toString());
                        LoginExpireQuit.createLoginExpireQuit().setBeauty();
                        HashMap<String, Object> pushPayLoad = new HashMap<>();
                        String pushContent = UserManager.INSTANCE.getNickName() + ":邀请你视频通话";
                        NECallPushConfig pushConfig = new NECallPushConfig("你收到了一条通话邀请", pushContent, pushPayLoad);
                        CallParam param = new CallParam.Builder()
                                .callType(NECallType.VIDEO) // 通话类型
                                .calledAccId(sessionId) // 被邀请人accid
                                .pushConfig(pushConfig) // 自定义推送参数
                                .callExtraInfo(UserManager.INSTANCE.getP2pConfiguration())
                                .build();
                        // "2" marks an invitation-initiated call, whereas the direct path stores
                        // "1".
                        UserManager.INSTANCE.saveVideoNvite("2");
                        CallKitUI.startSingleCall(getActivity(), param);
                    } else {
                        JSONObject jsonObject = JSON.parseObject(UserManager.INSTANCE.getP2pConfiguration());
                        jsonObject.put("baseCostUserImAccount", sessionId);
                        jsonObject.put("voiceCount", communicateGetDetailChildData.getData().getVoicePrice().toString());
                        jsonObject.put("videoCount", communicateGetDetailChildData.getData().getVideoPrice().toString());
                        UserManager.INSTANCE.saveBaseCostUserId(sessionId);
                        UserManager.INSTANCE.saveP2pConfiguration(jsonObject.toString());
                        LoginExpireQuit.createLoginExpireQuit().setBeauty();
                        HashMap<String, Object> pushPayLoad = new HashMap<>();
                        String pushContent = UserManager.INSTANCE.getNickName() + ":邀请你视频通话";
                        NECallPushConfig pushConfig = new NECallPushConfig("你收到了一条通话邀请", pushContent, pushPayLoad);
                        CallParam param = new CallParam.Builder()
                                .callType(NECallType.VIDEO) // 通话类型
                                .calledAccId(sessionId) // 被邀请人accid
                                .pushConfig(pushConfig) // 自定义推送参数
                                .callExtraInfo(UserManager.INSTANCE.getP2pConfiguration())
                                .build();
                        UserManager.INSTANCE.saveVideoNvite("2");
                        CallKitUI.startSingleCall(getActivity(), param);
                    }
                } else {
                    // Without both permissions, the same consent dialog is shown as on the direct
                    // path, and its positive button repeats the invite steps.
                    CommonDialog commonDialog = new CommonDialog(view.getContext());
                    commonDialog.setTitle("").setMessage("是否允许”来爱宇宙“使用摄像头和麦克风，用于视频，以及提供语音相关的功能或服务").setMessageColor(view.getContext().getColor(com.netease.nim.uikit.R.color.c_333333)).setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            // Confirming runs the configuration update and starts the invitation
                            // call just as the granted branch does.
                            if (communicateGetDetailChildData.getData().getVideoPrice() < 0.001) {
                                JSONObject jsonObject = JSON.parseObject(UserManager.INSTANCE.getP2pConfiguration());
                                jsonObject.put("baseCostUserImAccount", sessionId);
                                jsonObject.put("voiceCount", communicateGetDetailChildData.getData().getVoicePrice().toString());
                                jsonObject.put("videoCount", communicateGetDetailChildData.getData().getVideoPrice().toString());
                                UserManager.INSTANCE.saveBaseCostUserId(sessionId);
                                UserManager.INSTANCE.saveP2pConfiguration(jsonObject.toString());
                                LoginExpireQuit.createLoginExpireQuit().setBeauty();
                                HashMap<String, Object> pushPayLoad = new HashMap<>();
                                String pushContent = UserManager.INSTANCE.getNickName() + ":邀请你视频通话";
                                NECallPushConfig pushConfig = new NECallPushConfig("你收到了一条通话邀请", pushContent, pushPayLoad);
                                CallParam param = new CallParam.Builder()
                                        .callType(NECallType.VIDEO) // 通话类型
                                        .calledAccId(sessionId) // 被邀请人accid
                                        .pushConfig(pushConfig) // 自定义推送参数
                                        .callExtraInfo(UserManager.INSTANCE.getP2pConfiguration())
                                        .build();
                                UserManager.INSTANCE.saveVideoNvite("2");
                                CallKitUI.startSingleCall(getActivity(), param);
                            } else {
                                JSONObject jsonObject = JSON.parseObject(UserManager.INSTANCE.getP2pConfiguration());
                                jsonObject.put("baseCostUserImAccount", sessionId);
                                jsonObject.put("voiceCount", communicateGetDetailChildData.getData().getVoicePrice().toString());
                                jsonObject.put("videoCount", communicateGetDetailChildData.getData().getVideoPrice().toString());

                                UserManager.INSTANCE.saveBaseCostUserId(sessionId);
                                UserManager.INSTANCE.saveP2pConfiguration(jsonObject.toString());
                                LoginExpireQuit.createLoginExpireQuit().setBeauty();
                                HashMap<String, Object> pushPayLoad = new HashMap<>();
                                String pushContent = UserManager.INSTANCE.getNickName() + ":邀请你视频通话";
                                NECallPushConfig pushConfig = new NECallPushConfig("你收到了一条通话邀请", pushContent, pushPayLoad);
                                CallParam param = new CallParam.Builder()
                                        .callType(NECallType.VIDEO) // 通话类型
                                        .calledAccId(sessionId) // 被邀请人accid
                                        .pushConfig(pushConfig) // 自定义推送参数
                                        .callExtraInfo(UserManager.INSTANCE.getP2pConfiguration())
                                        .build();
                                UserManager.INSTANCE.saveVideoNvite("2");
                                CallKitUI.startSingleCall(getActivity(), param);
                            }
                            // The dialog is closed after the invite call is started. The negative
                            // button only closes it.
                            commonDialog.dismiss();
                        }

                        @Override
                        public void onNegtiveClick() {
                            commonDialog.dismiss();
                        }
                    }).show();
                }
                // The sheet is closed after any outcome of the invite tap.
                mVideoMessageCall.dismiss();
            }
        });

        // Opens the recharge screen through an app deep link started from the fragment, then
        // closes the sheet.
        clEmpty2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("ydsocial://mineassetpool/recharge"));
                messageFragment.startActivity(intent);
                mVideoMessageCall.dismiss();
            }
        });
        // The beauty-settings screen opens only after camera and microphone are granted through
        // XXPermissions. The whole request is limited to API level 23 (M) and above, so on older
        // versions the tap does nothing.
        img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    XXPermissions.with(messageFragment).permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // all is true only when every requested permission was
                                    // granted. A partial grant opens nothing.
                                    if (all) {//权限都通过了
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse("ydsocial://faceunity/facebeauty"));
                                        messageFragment.startActivity(intent);
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // A permanent denial sends the user to the system permission
                                    // page for the denied permissions. Otherwise only a failure
                                    // toast is shown.
                                    if (never) {
                                        ToastUtils.showShort("被永久拒绝授权，请手动授予读取相机或录音权限");
                                        XXPermissions.startPermissionActivity(messageFragment, permissions);
                                    } else {
                                        ToastUtils.showShort("获取读取相机或录音失败");
                                    }
                                }
                            });
                }
            }
        });
        (mVideoMessageCall = new BasePopupWindow(messageFragment) {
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
        }).setContentView(view);
        // The call sheet is anchored to the bottom and reuses the slide-from-bottom animations of
        // the hint popup.
        mVideoMessageCall.setPopupGravity(Gravity.BOTTOM);
        mVideoMessageCall.showPopupWindow();
        // The agreement line is the five strings joined in order, and the span offsets below index
        // into this joined text.
        String AllContent = "" + login_agree01 + login_agree02 + login_agree03 + login_agree04 + login_agree05;

        // The rule link opens the platform-standards screen with SINGLE_TOP, so an instance
        // already at the top is reused.
        ClickableSpan clickableSpan = new ClickableSpan() {//平台聊天规范
            @Override
            public void onClick(@NonNull View widget) {
                //打开app规则
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setData(Uri.parse("ydsocial://plateStandard/plateStandard"));
                messageFragment.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Only a transparent background is set here and super is not called. The link's
                // look therefore comes from the ForegroundColorSpan on the same range.
                ds.bgColor = Color.parseColor("#00000000");
            }
        };

        // The anti-fraud link opens its screen the same way as the rule link.
        ClickableSpan clickableSpan02 = new ClickableSpan() {//防诈指南
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setData(Uri.parse("ydsocial://fraud/fraud"));
                messageFragment.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Removes the underline and any shadow from the anti-fraud link text.
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        // The two link ranges use the blue colour and the three plain segments use the grey.
        ForegroundColorSpan normalColorSpan = new ForegroundColorSpan(Color.parseColor("#426CFF"));
        ForegroundColorSpan normalColorSpan02 = new ForegroundColorSpan(Color.parseColor("#426CFF"));
        ForegroundColorSpan normalColorSpan03 = new ForegroundColorSpan(Color.parseColor("#8B8B8B"));
        ForegroundColorSpan normalColorSpan04 = new ForegroundColorSpan(Color.parseColor("#8B8B8B"));
        ForegroundColorSpan normalColorSpan05 = new ForegroundColorSpan(Color.parseColor("#8B8B8B"));
        // These are the running end offsets. "查看" gives 2, adding the 8-character rule title gives
        // 10, "和" gives 11, the 6-character guide title gives 17, and "内容" gives 19, the full
        // length.
        int length = login_agree01.length();
        int length2 = login_agree01.length() + login_agree02.length();
        int length3 = login_agree03.length() + length2;
        int length4 = login_agree04.length() + length3;
        int length5 = login_agree05.length() + length4;
        // Every span is EXCLUSIVE_EXCLUSIVE and the ranges [0,2), [2,10), [10,11), [11,17) and
        // [17,19) meet without overlap. The clickable spans sit on [2,10) and [11,17).
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(AllContent);
        spannableStringBuilder.setSpan(normalColorSpan03, 0, login_agree01.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(normalColorSpan, length, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpan, length, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(normalColorSpan04, length2, length3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(normalColorSpan05, length4, length5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(normalColorSpan02, length3, length4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpan02, length3, length4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight colour hides the press highlight that a TextView draws over a
        // tapped link.
        txt5.setHighlightColor(messageFragment.getResources().getColor(com.netease.nim.uikit.R.color.transparent));
        txt5.setText(spannableStringBuilder);
        // LinkMovementMethod is required for the ClickableSpans to receive taps. Without it the
        // links would show but do nothing.
        txt5.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
