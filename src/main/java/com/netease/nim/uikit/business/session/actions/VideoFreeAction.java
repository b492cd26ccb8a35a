/*
 * Runs the video-call button of a one-to-one chat screen, calling the peer identified by
 * sessionId. A click first checks the blacklist. It then compares the stored intimacy with the
 * system threshold. Below the threshold it shows a popup naming the required value; otherwise it
 * fetches communication details (type "3") and, if neither side is muted or busy and the
 * free-video flag is "1", freeCall starts a video call through CallKitUI. videoMessageCallPop
 * builds a bottom sheet that shows both sides' per-minute costs and offers a paid call, an invite
 * call, a recharge link and a beauty-settings link. The two popup fields are shared so that click
 * handlers can dismiss the popup that owns them.
 */
package com.netease.nim.uikit.business.session.actions;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
 * 视频
 */
public class VideoFreeAction extends BaseAction {

    /**
     * Declared for subclasses and the wider action framework; nothing in this class reads or
     * assigns it.
     */
    protected transient VideoMessageHelper videoMessageHelper;

    /**
     * Threshold-notice popup. It is rebuilt on each videoMessagePop call, and onClick reads it
     * only to avoid opening a second copy while one is showing.
     */
    private BasePopupWindow mVideoMessagePop;
    /**
     * Cost-choice popup. Its three call and recharge buttons dismiss it through this field, so it
     * must be assigned before any of them can be tapped.
     */
    private BasePopupWindow mVideoMessageCall;

    /**
     * Host fragment that supplies the context, activity, lifecycle owner for requests and
     * permissions, and the target for startActivity in every path here.
     */
    private MessageFragment messageFragment;

    /**
     * IM account of the chat peer, used for the blacklist check, the server query, and as the
     * called account of every call.
     */
    private String sessionId;

    /**
     * Recomputed on every click, so a blacklist change takes effect on the next tap.
     */
    private boolean black;

    /**
     * Last computed ratio of the available balance to the per-minute video cost, set only inside
     * the paid-call button handlers.
     */
    private Double time = 0.0;

    private String intimateValue = "";

    /**
     * Passes the button icon, the video label resource and the tag "1" to BaseAction, then keeps
     * the fragment and peer account for later clicks.
     */
    public VideoFreeAction(MessageFragment messageFragment,String sessionId) {
        super(R.mipmap.img_navigation_play, com.netease.nim.uikit.R.string.input_panel_video, "1");
        this.sessionId = sessionId;
        this.messageFragment = messageFragment;
    }

    /**
     * Entry point for the button. A blank stored intimacy makes the click do nothing. Otherwise
     * both intimacy values are parsed as int, and a non-numeric value throws NumberFormatException
     * here. For example, intimacy "3" with threshold "10" shows the notice popup, while "12" with
     * "10" goes to the server check.
     */
    @Override
    public void onClick() {
        // Queried synchronously from the local friend service before any network work, so a
        // blacklisted peer never triggers a request.
        black = NIMClient.getService(FriendService.class).isInBlackList(sessionId);
        if (black) {
            ToastUtils.showShort("当前用户已经是黑名单");
            return;
        }
        if (!StringUtils.isTrimEmpty(UserManager.INSTANCE.getIntimacy())) {
            if (Integer.parseInt(UserManager.INSTANCE.getIntimacy()) < Integer.parseInt(UserManager.INSTANCE.getSystemIntimateValue())) {
                // Prevents stacking a second notice popup if the user taps again while one is
                // still visible.
                if (mVideoMessagePop == null || !mVideoMessagePop.isShowing()) {
                    videoMessagePop();
                }
            } else {
                // Requests details for this peer with type "3". The result decides whether a free
                // call may start, and failures are reported by onFail.
                EasyHttp.get(messageFragment.getActivity())
                        .api(new CommunicateDetailApi()
                                .setType("3")
                                .setTargetImAccount(sessionId))
                        .request(new HttpCallback<CommunicateDetailApi.CommunicateDetailData>(messageFragment) {

                            @Override
                            public void onStart(Call call) {
                                super.onStart(call);
                            }

                            // Checks the fields in a fixed order: own mute state, the peer's mute
                            // state, the peer's do-not-disturb state, then the peer's call status.
                            // A null value counts the same as "0", meaning clear. Only a freeVideo
                            // of exactly "1" starts a call; any other value ends the click
                            // silently with no message.
                            @Override
                            public void onSucceed(CommunicateDetailApi.CommunicateDetailData result) {

                                if (result.getData().getUserDealType() == null || result.getData().getUserDealType().equals("0")) {
                                    if (result.getData().getTargetDealType() == null || result.getData().getTargetDealType().equals("0")) {
                                        if (result.getData().getTargetMsgDisturb() == null || result.getData().getTargetMsgDisturb().equals("0")) {
                                            if (result.getData().getAvStatus() == null || result.getData().getAvStatus().equals("0")) {
                                                if ("1".equals(result.getData().getFreeVideo())) {
                                                    freeCall(result);
                                                }
                                            }else {
                                                // Busy call status and do-not-disturb (below) both
                                                // show the same busy message to the caller.
                                                ToastUtils.showShort("对方正在忙");
                                            }
                                        }else{
                                            ToastUtils.showShort("对方正在忙");
                                        }
                                    }else{
                                        // A non-zero peer deal type means the peer is muted; the
                                        // branch below covers the caller's own deal type.
                                        ToastUtils.showShort("该用户因违规已被禁言");
                                    }
                                }else {
                                    ToastUtils.showShort("账号已被禁言，请联系客服处理");
                                }
                            }
                            // Shows the exception text as a toast after the framework's own
                            // failure handling.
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
     * Starts a free video call. If camera and microphone are already granted, it saves the session
     * data and starts the call at once. Otherwise it shows a consent dialog whose confirm button
     * runs the same session save and call start, then closes the dialog. Cancel only closes it.
     */
    private void freeCall(CommunicateDetailApi.CommunicateDetailData result){
        //如果有权限
        if (ContextCompat.checkSelfPermission(messageFragment.getContext(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(messageFragment.getContext(),
                        Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            //有权限打开页面的代码
            LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(result.getData());
            // Empty extra payload for the push notification; only the title and body text are set.
            HashMap<String, Object> config = new HashMap<>();
            // Push body is the caller's nickname followed by the invitation text, so the callee
            // sees who is calling.
            String showNick = UserManager.INSTANCE.getNickName() + ":邀请你视频通话";
            NECallPushConfig NECallPushConfig = new NECallPushConfig("你收到了一条通话邀请", showNick, config);
            // The extra info sent with the call is the stored P2P configuration string, read at
            // this moment.
            CallParam param = new CallParam.Builder()
                    .callType(NECallType.VIDEO)//通话类型，音频or视频
                    .calledAccId(sessionId)//被呼叫者accid
                    .pushConfig(NECallPushConfig)//呼叫时推送配置
                    .callExtraInfo(UserManager.INSTANCE.getP2pConfiguration())//比如美颜配置等
                    .build();
            // Marks this call with invite mode "1". The invite buttons in videoMessageCallPop
            // store "2" instead.
            UserManager.INSTANCE.saveVideoNvite("1");
            CallKitUI.startSingleCall(getActivity(), param);
        } else {
            //没有权限的处理
            CommonDialog dialog1 = new CommonDialog(messageFragment.getContext());
            // Two-button dialog (single set to false) with no title. Its message asks for camera
            // and microphone use.
            dialog1.setTitle("")
                    .setMessage( "是否允许”来爱宇宙“使用摄像头和麦克风，用于视频，以及提供语音相关的功能或服务")
                    .setMessageColor(messageFragment.getContext().getColor(com.netease.nim.uikit.R.color.c_333333))
                    .setSingle(false)
                    .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(result.getData());
                            HashMap<String, Object> config = new HashMap<>();
                            String showNick = UserManager.INSTANCE.getNickName() + ":邀请你视频通话";
                            NECallPushConfig NECallPushConfig = new NECallPushConfig("你收到了一条通话邀请", showNick, config);
                            CallParam param = new CallParam.Builder()
                                    .callType(NECallType.VIDEO)//通话类型，音频or视频
                                    .calledAccId(sessionId)//被呼叫者accid
                                    .pushConfig(NECallPushConfig)//呼叫时推送配置
                                    .callExtraInfo(UserManager.INSTANCE.getP2pConfiguration())//比如美颜配置等
                                    .build();
                            UserManager.INSTANCE.saveVideoNvite("1");
                            CallKitUI.startSingleCall(getActivity(), param);
                            // The dialog is dismissed only after the call has been started.
                            dialog1.dismiss();
                        }

                        @Override
                        public void onNegtiveClick() {
                            dialog1.dismiss();
                        }
                    }).show();
        }
    }

    /**
     * Builds and shows a centered popup saying how far intimacy must rise before video is allowed.
     * The popup slides in from the bottom and slides out to the bottom.
     */
    private void videoMessagePop() {
        View videoMessagePop = LayoutInflater.from(messageFragment.getContext()).inflate(com.netease.nim.uikit.R.layout.dialog_invite_video_phone, null);
        ConstraintLayout con4 = videoMessagePop.findViewById(com.netease.nim.uikit.R.id.con4);
        // The close area reads the field when tapped. By then the field is set, since the popup is
        // assigned below before it is shown.
        con4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVideoMessagePop.dismiss();
            }
        });
        TextView txt3 = videoMessagePop.findViewById(com.netease.nim.uikit.R.id.txt3);
        // Shows the system threshold read live from UserManager, so the text matches the value
        // used in the onClick comparison.
        txt3.setText("互动度增加至"+UserManager.INSTANCE.getSystemIntimateValue()+"摄氏度可发送哦");
        // Anonymous subclass used only to supply the slide-up show animation and the slide-down
        // dismiss animation.
        mVideoMessagePop = new BasePopupWindow(messageFragment) {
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
        // The content must be set before showPopupWindow, otherwise the popup has no view to
        // display.
        mVideoMessagePop.setContentView(videoMessagePop);
        mVideoMessagePop.setPopupGravity(Gravity.CENTER);
        mVideoMessagePop.showPopupWindow();
    }

    /**
     * Text segments of the rules notice at the bottom of the cost popup. Span ranges are computed
     * from their lengths, so editing a segment moves its styling and click area with it.
     */
    private String login_agree01 = "查看";
    private String login_agree02 = "《平台聊天规范》";
    private String login_agree03 = "和";
    private String login_agree04 = "《防诈指南》";
    private String login_agree05 = "内容";

    /**
     * Builds the bottom cost sheet from the server detail. The upper button (clEmpty1) places a
     * call charged to the caller, clEmpty2 opens recharge, the invite button (clEmpty3) places a
     * call charged to the peer, and img5 opens beauty settings. Which of the invite button and the
     * invite notice (clEmpty5) is visible depends on the invitation flag, the user's sex and
     * intimacy.
     */
    private void videoMessageCallPop(CommunicateDetailApi.CommunicateDetailData communicateGetDetailChildData) {
        View videoMessageCallPop = LayoutInflater.from(messageFragment.getContext()).inflate(com.netease.nim.uikit.R.layout.dialog_video_voice_call, null);
        TextView txt1 = videoMessageCallPop.findViewById(com.netease.nim.uikit.R.id.txt1);
        TextView txt2 = videoMessageCallPop.findViewById(com.netease.nim.uikit.R.id.txt2);
        TextView txt3 = videoMessageCallPop.findViewById(com.netease.nim.uikit.R.id.txt3);
        TextView txt4 = videoMessageCallPop.findViewById(com.netease.nim.uikit.R.id.txt4);
        TextView txt5 = videoMessageCallPop.findViewById(com.netease.nim.uikit.R.id.txt5);
        TextView txt6 = videoMessageCallPop.findViewById(com.netease.nim.uikit.R.id.txt6);
        ImageView img5 = videoMessageCallPop.findViewById(com.netease.nim.uikit.R.id.img5);
        ConstraintLayout clEmpty1 = videoMessageCallPop.findViewById(com.netease.nim.uikit.R.id.clEmpty1);
        ConstraintLayout clEmpty2 = videoMessageCallPop.findViewById(com.netease.nim.uikit.R.id.clEmpty2);
        ConstraintLayout clEmpty3 = videoMessageCallPop.findViewById(com.netease.nim.uikit.R.id.clEmpty3);
        ConstraintLayout clEmpty5 = videoMessageCallPop.findViewById(com.netease.nim.uikit.R.id.clEmpty5);

        // A null or "0" invitation flag hides the invite button. Otherwise a sex of "0" compares
        // intimacy with the male threshold and any other value uses the female threshold. For
        // example, intimacy 5 against a threshold of 10 hides the button and shows the notice,
        // while 10 or more does the reverse.
        if (communicateGetDetailChildData.getData().getIsInvitation()!= null){
            if (communicateGetDetailChildData.getData().getIsInvitation().equals("0")){
                clEmpty3.setVisibility(View.GONE);
            }else {
                // getSex is compared by calling equals on it, so a null sex throws here.
                if (UserManager.INSTANCE.getSex().equals("0")){
                    if (communicateGetDetailChildData.getData().getIntimateValue() < communicateGetDetailChildData.getData().getInteractionValueMan()){
                        clEmpty3.setVisibility(View.GONE);
                        clEmpty5.setVisibility(View.VISIBLE);
                        txt6.setText("邀请对方视频通话");
                    }else {
                        clEmpty3.setVisibility(View.VISIBLE);
                        clEmpty5.setVisibility(View.GONE);
                    }
                }else {
                    if (communicateGetDetailChildData.getData().getIntimateValue() < communicateGetDetailChildData.getData().getInteractionValueWoman()){
                        clEmpty3.setVisibility(View.GONE);
                        clEmpty5.setVisibility(View.VISIBLE);
                        txt6.setText("邀请对方视频通话");
                    }else {
                        clEmpty3.setVisibility(View.VISIBLE);
                        clEmpty5.setVisibility(View.GONE);
                    }
                }
            }
        }else {
            // Only clEmpty3 is hidden on these paths; clEmpty5 keeps its layout-defined
            // visibility.
            clEmpty3.setVisibility(View.GONE);
        }
        // The beauty-settings icon is forced visible whatever its layout default.
        img5.setVisibility(View.VISIBLE);
        txt1.setText("发起视频通话");

        // Values below 0.001 count as zero, so small floating-point leftovers still show as free.
        if (communicateGetDetailChildData.getData().getVideoFormerCount()<0.001){
            txt2.setText("（对方资费：免费）");
        }else {
            // The numeric cost is turned into its string form, such as "20.0", before conversion,
            // and the converted value is shown per minute.
            txt2.setText("（对方资费："+LoginExpireQuit.createLoginExpireQuit().convertStringToInt(communicateGetDetailChildData.getData().getVideoFormerCount()+"")+"玄铁矿石/分钟）");
        }
        txt3.setText("邀请对方视频通话");
        // The caller's own cost uses the same 0.001 free threshold as the peer's cost above.
        if (communicateGetDetailChildData.getData().getVideoFormerPrice()<0.001){
            txt4.setText("（我的资费：免费）");
        }else {
            // The non-free text marks that the peer pays, so the invite option costs the caller
            // nothing.
            txt4.setText("我的资费："+LoginExpireQuit.createLoginExpireQuit().convertStringToInt(communicateGetDetailChildData.getData().getVideoFormerPrice()+"")+"玄铁矿石/分钟（对方付费）");
        }

        // Both call rows get left-side icons at their intrinsic size, with no drawables on the
        // other sides.
        Drawable drawable_left1 = messageFragment.getContext().getDrawable(R.mipmap.img_dialog_voice2);
        txt1.setCompoundDrawablesWithIntrinsicBounds(drawable_left1, null, null, null);

        Drawable drawable_left2 = messageFragment.getContext().getDrawable(R.mipmap.img_dialog_voice3);
        txt3.setCompoundDrawablesWithIntrinsicBounds(drawable_left2, null, null, null);

        // Paid call. With permissions granted and a video cost of about zero, it calls right away.
        // Otherwise it computes the balance in minutes and posts P2pMessageMoneyNoEvent instead of
        // calling when less than one minute is covered. Without permissions, the consent dialog's
        // confirm button runs the same logic.
        clEmpty1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果有权限
                if (ContextCompat.checkSelfPermission(v.getContext(),
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(v.getContext(),
                                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    //有权限打开页面的代码
                    if (communicateGetDetailChildData.getData().getVideoCount() < 0.001) {
                        HashMap<String, Object> config = new HashMap<>();
                        String showNick = UserManager.INSTANCE.getNickName() + ":邀请你视频通话";
                        NECallPushConfig NECallPushConfig = new NECallPushConfig("你收到了一条通话邀请", showNick, config);
                        CallParam param = new CallParam.Builder()
                                .callType(NECallType.VIDEO)//通话类型，音频or视频
                                .calledAccId(sessionId)//被呼叫者accid
                                .pushConfig(NECallPushConfig)//呼叫时推送配置
                                .callExtraInfo(UserManager.INSTANCE.getP2pConfiguration())//比如美颜配置等
                                .build();
                        UserManager.INSTANCE.saveVideoNvite("1");
                        CallKitUI.startSingleCall(getActivity(), param);
                    } else {
                        // Sum of the two balance strings divided by the per-minute cost. For
                        // example, "30" plus "20" over 60 gives about 0.83, so no call is made,
                        // while "40" plus "20" over 60 gives 1.0, which is enough. A null or
                        // non-numeric string throws here.
                        time = (Double.parseDouble(communicateGetDetailChildData.getData().getSendRubyCount())
                                + Double.parseDouble(communicateGetDetailChildData.getData().getRubyCount()))
                                / (communicateGetDetailChildData.getData().getVideoCount());
                        // Reporting a low balance is left to whatever subscribes to
                        // P2pMessageMoneyNoEvent; this popup shows nothing for it.
                        if (time < 1) {
                            EventBus.getDefault().post(new P2pMessageMoneyNoEvent());
                        } else {
                            // Session data is saved only on this funded branch. The zero-cost
                            // branch above starts the call without saving it.
                            LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(communicateGetDetailChildData.getData());
                            HashMap<String, Object> config = new HashMap<>();
                            String showNick = UserManager.INSTANCE.getNickName() + ":邀请你视频通话";
                            NECallPushConfig NECallPushConfig = new NECallPushConfig("你收到了一条通话邀请", showNick, config);
                            CallParam param = new CallParam.Builder()
                                    .callType(NECallType.VIDEO)//通话类型，音频or视频
                                    .calledAccId(sessionId)//被呼叫者accid
                                    .pushConfig(NECallPushConfig)//呼叫时推送配置
                                    .callExtraInfo(UserManager.INSTANCE.getP2pConfiguration())//比如美颜配置等
                                    .build();
                            UserManager.INSTANCE.saveVideoNvite("1");
                            CallKitUI.startSingleCall(getActivity(), param);
                        }
                    }
                } else {
                    //没有权限的处理
                    CommonDialog dialog1 = new CommonDialog(v.getContext());
                    // Same consent dialog as in freeCall. Its confirm handler repeats the
                    // zero-cost, balance and call logic of the granted branch.
                    dialog1.setTitle("")
                            .setMessage( "是否允许”来爱宇宙“使用摄像头和麦克风，用于视频，以及提供语音相关的功能或服务")
                            .setMessageColor(v.getContext().getColor(com.netease.nim.uikit.R.color.c_333333))
                            .setSingle(false)
                            .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                @Override
                                public void onPositiveClick() {
                                    if (communicateGetDetailChildData.getData().getVideoCount() < 0.001) {
                                        HashMap<String, Object> config = new HashMap<>();
                                        String showNick = UserManager.INSTANCE.getNickName() + ":邀请你视频通话";
                                        NECallPushConfig NECallPushConfig = new NECallPushConfig("你收到了一条通话邀请", showNick, config);
                                        CallParam param = new CallParam.Builder()
                                                .callType(NECallType.VIDEO)//通话类型，音频or视频
                                                .calledAccId(sessionId)//被呼叫者accid
                                                .pushConfig(NECallPushConfig)//呼叫时推送配置
                                                .callExtraInfo(UserManager.INSTANCE.getP2pConfiguration())//比如美颜配置等
                                                .build();
                                        UserManager.INSTANCE.saveVideoNvite("1");
                                        CallKitUI.startSingleCall(getActivity(), param);
                                    } else {
                                        time = (Double.parseDouble(communicateGetDetailChildData.getData().getSendRubyCount())
                                                + Double.parseDouble(communicateGetDetailChildData.getData().getRubyCount()))
                                                / (communicateGetDetailChildData.getData().getVideoCount());
                                        if (time < 1) {
                                            EventBus.getDefault().post(new P2pMessageMoneyNoEvent());
                                        } else {
                                            LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(communicateGetDetailChildData.getData());
                                            HashMap<String, Object> config = new HashMap<>();
                                            String showNick = UserManager.INSTANCE.getNickName() + ":邀请你视频通话";
                                            NECallPushConfig NECallPushConfig = new NECallPushConfig("你收到了一条通话邀请", showNick, config);
                                            CallParam param = new CallParam.Builder()
                                                    .callType(NECallType.VIDEO)//通话类型，音频or视频
                                                    .calledAccId(sessionId)//被呼叫者accid
                                                    .pushConfig(NECallPushConfig)//呼叫时推送配置
                                                    .callExtraInfo(UserManager.INSTANCE.getP2pConfiguration())//比如美颜配置等
                                                    .build();
                                            UserManager.INSTANCE.saveVideoNvite("1");
                                            CallKitUI.startSingleCall(getActivity(), param);
                                        }
                                    }
                                    // Dismissed after any outcome of the confirm path, including
                                    // the low-balance event.
                                    dialog1.dismiss();
                                }

                                @Override
                                public void onNegtiveClick() {
                                    dialog1.dismiss();
                                }
                            }).show();
                }

                // Runs straight after the dialog is shown or the call is started, so the sheet
                // closes while the consent dialog stays open.
                mVideoMessageCall.dismiss();
            }
        });
        // Opens the recharge screen through an app deep-link intent, then closes the sheet.
        clEmpty2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.parse("ydsocial://mineassetpool/recharge");
                intent.setData(uri);
                messageFragment.startActivity(intent);
                mVideoMessageCall.dismiss();
            }
        });
        // Invite call, charged to the peer. Before calling, it writes the peer's account and the
        // voice and video prices into the stored P2P configuration JSON, saves the peer as the
        // cost payer and applies beauty settings. The call then carries that updated
        // configuration. The zero-price and non-zero-price branches run the same steps.
        clEmpty3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果有权限
                if (ContextCompat.checkSelfPermission(v.getContext(),
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(v.getContext(),
                                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    //有权限打开页面的代码
                    if (communicateGetDetailChildData.getData().getVideoPrice() < 0.001) {
                        // The stored configuration must be a JSON object string; the new keys are
                        // added to it or overwrite existing ones.
                        JSONObject jsonObject = JSON.parseObject(UserManager.INSTANCE.getP2pConfiguration());
                        jsonObject.put("baseCostUserImAccount", sessionId);
                        // The prices are boxed values converted with toString, so a null price
                        // throws before anything is saved.
                        jsonObject.put("voiceCount", communicateGetDetailChildData.getData().getVoicePrice().toString());
                        jsonObject.put("videoCount", communicateGetDetailChildData.getData().getVideoPrice().toString());
                        UserManager.INSTANCE.saveBaseCostUserId(sessionId);
                        // Must be saved before the CallParam is built, because callExtraInfo reads
                        // the configuration back from UserManager.
                        UserManager.INSTANCE.saveP2pConfiguration(jsonObject.toString());
                        LoginExpireQuit.createLoginExpireQuit().setBeauty();
                        HashMap<String, Object> config = new HashMap<>();
                        String showNick = UserManager.INSTANCE.getNickName() + ":邀请你视频通话";
                        NECallPushConfig NECallPushConfig = new NECallPushConfig("你收到了一条通话邀请", showNick, config);
                        CallParam param = new CallParam.Builder()
                                .callType(NECallType.VIDEO)//通话类型，音频or视频
                                .calledAccId(sessionId)//被呼叫者accid
                                .pushConfig(NECallPushConfig)//呼叫时推送配置
                                .callExtraInfo(UserManager.INSTANCE.getP2pConfiguration())//比如美颜配置等
                                .build();
                        // Invite mode "2" separates these peer-paid calls from the "1" mode of
                        // free and self-paid calls.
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
                        HashMap<String, Object> config = new HashMap<>();
                        String showNick = UserManager.INSTANCE.getNickName() + ":邀请你视频通话";
                        NECallPushConfig NECallPushConfig = new NECallPushConfig("你收到了一条通话邀请", showNick, config);
                        CallParam param = new CallParam.Builder()
                                .callType(NECallType.VIDEO)//通话类型，音频or视频
                                .calledAccId(sessionId)//被呼叫者accid
                                .pushConfig(NECallPushConfig)//呼叫时推送配置
                                .callExtraInfo(UserManager.INSTANCE.getP2pConfiguration())//比如美颜配置等
                                .build();
                        UserManager.INSTANCE.saveVideoNvite("2");
                        CallKitUI.startSingleCall(getActivity(), param);
                    }
                } else {
                    //没有权限的处理
                    CommonDialog dialog1 = new CommonDialog(v.getContext());
                    // Confirm repeats the granted-branch configuration update and call start, then
                    // closes the dialog.
                    dialog1.setTitle("")
                            .setMessage( "是否允许”来爱宇宙“使用摄像头和麦克风，用于视频，以及提供语音相关的功能或服务")
                            .setMessageColor(v.getContext().getColor(com.netease.nim.uikit.R.color.c_333333))
                            .setSingle(false)
                            .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                @Override
                                public void onPositiveClick() {
                                    if (communicateGetDetailChildData.getData().getVideoPrice() < 0.001) {
                                        JSONObject jsonObject = JSON.parseObject(UserManager.INSTANCE.getP2pConfiguration());
                                        jsonObject.put("baseCostUserImAccount", sessionId);
                                        jsonObject.put("voiceCount", communicateGetDetailChildData.getData().getVoicePrice().toString());
                                        jsonObject.put("videoCount", communicateGetDetailChildData.getData().getVideoPrice().toString());
                                        UserManager.INSTANCE.saveBaseCostUserId(sessionId);
                                        UserManager.INSTANCE.saveP2pConfiguration(jsonObject.toString());
                                        LoginExpireQuit.createLoginExpireQuit().setBeauty();
                                        HashMap<String, Object> config = new HashMap<>();
                                        String showNick = UserManager.INSTANCE.getNickName() + ":邀请你视频通话";
                                        NECallPushConfig NECallPushConfig = new NECallPushConfig("你收到了一条通话邀请", showNick, config);
                                        CallParam param = new CallParam.Builder()
                                                .callType(NECallType.VIDEO)//通话类型，音频or视频
                                                .calledAccId(sessionId)//被呼叫者accid
                                                .pushConfig(NECallPushConfig)//呼叫时推送配置
                                                .callExtraInfo(UserManager.INSTANCE.getP2pConfiguration())//比如美颜配置等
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
                                        HashMap<String, Object> config = new HashMap<>();
                                        String showNick = UserManager.INSTANCE.getNickName() + ":邀请你视频通话";
                                        NECallPushConfig NECallPushConfig = new NECallPushConfig("你收到了一条通话邀请", showNick, config);
                                        CallParam param = new CallParam.Builder()
                                                .callType(NECallType.VIDEO)//通话类型，音频or视频
                                                .calledAccId(sessionId)//被呼叫者accid
                                                .pushConfig(NECallPushConfig)//呼叫时推送配置
                                                .callExtraInfo(UserManager.INSTANCE.getP2pConfiguration())//比如美颜配置等
                                                .build();
                                        UserManager.INSTANCE.saveVideoNvite("2");
                                        CallKitUI.startSingleCall(getActivity(), param);
                                    }
                                    dialog1.dismiss();
                                }

                                @Override
                                public void onNegtiveClick() {
                                    dialog1.dismiss();
                                }
                            }).show();
                }
                // As in the paid button, the sheet closes without waiting for the consent dialog's
                // answer.
                mVideoMessageCall.dismiss();
            }
        });
        // Requests camera and microphone at runtime only on Android 6.0 and above; on older
        // versions the tap does nothing.
        img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 6.0 及以上动态申请权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    XXPermissions.with(messageFragment)
                            // 申请相机和录音权限
                            .permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // The beauty page opens only when every requested permission
                                    // was granted, not on partial grants.
                                    if (all) {
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_VIEW);
                                        Uri uri = Uri.parse("ydsocial://faceunity/facebeauty");
                                        intent.setData(uri);
                                        messageFragment.startActivity(intent);
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // A permanent denial sends the user to the system permission
                                    // settings for the denied permissions; a normal denial only
                                    // shows a toast.
                                    if (never) {
                                        ToastUtils.showShort("被永久拒绝授权，请手动授予读取相机或录音权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(messageFragment, permissions);
                                    } else {
                                        ToastUtils.showShort("获取读取相机或录音失败");
                                    }
                                }
                            });
                }
            }
        });
        // Same slide animations as the notice popup, but this sheet is anchored to the bottom of
        // the screen.
        mVideoMessageCall = new BasePopupWindow(messageFragment) {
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
        mVideoMessageCall.setContentView(videoMessageCallPop);
        mVideoMessageCall.setPopupGravity(Gravity.BOTTOM);
        mVideoMessageCall.showPopupWindow();
        // Joins the five segments into one string. Its character offsets must match the indexes
        // computed below.
        StringBuilder agree_desc = new StringBuilder();
        agree_desc.append(login_agree01).append(login_agree02).append(login_agree03).append(login_agree04).append(login_agree05);

        // Link to the chat-rules page. Overriding updateDrawState without the base call keeps the
        // base link color and underline from being applied, so the text keeps its
        // ForegroundColorSpan color with a transparent background.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent1= new Intent();
                intent1.setAction(Intent.ACTION_VIEW);
                // SINGLE_TOP reuses the target activity if it is already on top instead of
                // stacking another copy.
                intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                Uri uri = Uri.parse("ydsocial://plateStandard/plateStandard");
                intent1.setData(uri);
                messageFragment.startActivity(intent1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.bgColor = Color.parseColor("#00000000");
            }
        };
        // Link to the anti-fraud guide page. Its draw state drops the underline and any shadow,
        // and also skips the base link styling.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent2= new Intent();
                intent2.setAction(Intent.ACTION_VIEW);
                intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                Uri uri = Uri.parse("ydsocial://fraud/fraud");
                intent2.setData(uri);
                messageFragment.startActivity(intent2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //  下划线设置为false   默认就是true
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        // Blue is used for the two links; gray is used for the three plain segments.
        ForegroundColorSpan foreground1 = new ForegroundColorSpan(Color.parseColor("#426CFF"));
        ForegroundColorSpan foreground2 = new ForegroundColorSpan(Color.parseColor("#426CFF"));
        ForegroundColorSpan foreground3 = new ForegroundColorSpan(Color.parseColor("#8B8B8B"));
        ForegroundColorSpan foreground4 = new ForegroundColorSpan(Color.parseColor("#8B8B8B"));
        ForegroundColorSpan foreground5 = new ForegroundColorSpan(Color.parseColor("#8B8B8B"));
        // 各段文字的起止位置
        int index1 = login_agree01.length();
        // Cumulative segment ends. With the current texts the lengths are 2, 8, 1, 6 and 2, giving
        // ends of 2, 10, 11, 17 and 19.
        int index2 = login_agree01.length() + login_agree02.length();
        int index3 = login_agree01.length() + login_agree02.length() + login_agree03.length();
        int index4 = login_agree01.length() + login_agree02.length() + login_agree03.length() + login_agree04.length();
        int index5 = login_agree01.length() + login_agree02.length() + login_agree03.length() + login_agree04.length() + login_agree05.length();
        // EXCLUSIVE_EXCLUSIVE keeps each span from growing over text inserted at its edges.
        SpannableStringBuilder builder = new SpannableStringBuilder(agree_desc);
        // Resulting layout: gray 0 to 2, blue clickable 2 to 10, gray 10 to 11, blue clickable 11
        // to 17, gray 17 to 19.
        builder.setSpan(foreground3, 0, login_agree01.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(foreground1, index1, index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpan1, index1, index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(foreground4, index2, index3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(foreground5, index4, index5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(foreground2, index3, index4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpan2, index3, index4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight stops the link background from flashing while it is pressed.
        txt5.setHighlightColor(messageFragment.getResources().getColor(com.netease.nim.uikit.R.color.transparent));
        txt5.setText(builder);
        // LinkMovementMethod is required for the ClickableSpans to receive taps; without it the
        // links only render as colored text.
        txt5.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
