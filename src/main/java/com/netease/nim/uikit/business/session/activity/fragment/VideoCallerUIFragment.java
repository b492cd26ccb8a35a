/*
 * Runs the screen shown during a one-to-one video call, on top of the base on-the-call fragment
 * that drives the video views bound in toBindView. toRenderView is the entry point: it reads the
 * call parameters and works out a duration value from the call's extra info. It also looks up the
 * layout's views, registers IM observers and sets up the face-beauty pipeline that rewrites each
 * local camera frame before NERtc sends it. IM messages and notifications from the server open
 * warning dialogs and trigger gift animations. Gift sending runs in order: EventBus confirmation
 * popup, HTTP purchase, custom IM message, effect download and playback, then an intimacy refresh.
 * onDestroy undoes the registrations and saves the beauty settings.
 */
package com.netease.nim.uikit.business.session.activity.fragment;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;
import com.faceunity.core.faceunity.FUAIKit;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.data.FaceBeautyAndFilterDataFactory;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.faceunity.nama.repo.FaceBeautySource;
import com.faceunity.nama.ui.FaceUnityView;
import com.faceunity.nama.utils.FUDiskFaceBeautyData;
import com.faceunity.nama.utils.FUDiskFaceBeautyUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoFrame;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.ImCustom.GiftSendAttachment;
import com.netease.nim.uikit.business.session.utils.LoginExpireQuit;
import com.netease.nim.uikit.business.team.activity.event.P2pCallVoiceOrVideoDownEvent;
import com.netease.nim.uikit.business.team.activity.event.P2pCallVoiceOrVideoDuanEvent;
import com.netease.nim.uikit.business.team.activity.event.P2pGiftPopUIMessageEvent;
import com.netease.nim.uikit.business.team.activity.event.P2pGiftUIMessageEvent;
import com.netease.nim.uikit.business.team.activity.event.P2pShowComplaint2Event;
import com.netease.nim.uikit.business.team.activity.event.P2pShowComplaint3Event;
import com.netease.nim.uikit.business.team.activity.event.P2pShowComplaint4Event;
import com.netease.nim.uikit.business.team.activity.event.P2pShowComplaintEvent;
import com.netease.nim.uikit.business.team.activity.event.P2pShowWarm3Event;
import com.netease.nim.uikit.business.team.activity.event.P2pShowWarm4Event;
import com.netease.nim.uikit.business.team.activity.event.P2pShowWarm6Event;
import com.netease.nim.uikit.business.team.activity.event.P2pShowWarm7Event;
import com.netease.nim.uikit.business.team.model.CommunicateDetailApi;
import com.netease.nim.uikit.business.team.model.GetUserIdApi;
import com.netease.nim.uikit.business.team.model.PurchaseOrSendMessageApi;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;
import com.netease.yunxin.nertc.ui.p2p.fragment.onthecall.VideoOnTheCallFragment;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.inter.OnResourceClickListener;
import com.tencent.qgame.animplayer.mix.Resource;
import com.tencent.qgame.animplayer.util.ScaleType;
import com.brasavo.lib_base.constant.UserManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Also serves as the shared OnHttpListener for its EasyHttp requests and as the IAnimListener for
 * the gift AnimView.
 */
public class VideoCallerUIFragment extends VideoOnTheCallFragment implements OnHttpListener<Object>, IAnimListener {

    private View view, view2;
    private ImageView tvBeauty;
    private BasePopupWindow mChatGiftPop,mGidtPop;
    private ConstraintLayout con1, con5, con6, con7, con8, con4;
    private AnimView isShowWebp;
    private TextView txt1, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9;
    private TextView resetting, beauty, tvContentTip;

    /**
     * Result of the cost calculation in toRenderView, posted as a string in
     * P2pCallVoiceOrVideoDuanEvent; stays 0 when the calculation is skipped.
     */
    private double time = 0;
    /**
     * Set in toRenderView and read later by the message observer, the gift sender and the intimacy
     * query, so those paths need toRenderView to have run first.
     */
    private CallParam callParam1;
    private NERtcVideoView videoViewBig;
    private NERtcVideoView videoViewSmall;
    private ImageView ivMuteAudio;
    private ImageView ivMuteVideo;
    private ImageView ivMuteSpeaker;
    private ImageView ivHangUp;
    private FaceUnityView faceUnityView;
    /**
     * Same object as FURenderer.getInstance(); it is used inside the NERtc video callback and
     * released in onDestroy.
     */
    private FURenderer mFURenderer;
    private FaceUnityDataFactory mFaceUnityDataFactory;

    /**
     * The base class calls this to inflate the layout; attachToRoot is false because the fragment
     * machinery attaches the view itself.
     */
    @Override
    protected View toCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ui_video_caller, container, false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Sets the SDK's chatting-account marker to "all" for as long as the screen is shown;
        // onDestroy resets it to MSG_CHATTING_ACCOUNT_NONE.
        NIMClient.getService(MsgService.class).setChattingAccount("all", SessionTypeEnum.None);
    }

    @Override
    protected void toBindView() {
        // Registers with EventBus before the null check, so registration happens even when there
        // is no root view; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        View rootView = getRootView();
        if (rootView == null) {
            return;
        }
        // Each bindView pairs a key supplied by the base class with a view from this layout, so
        // the base class can drive countdown, switch-camera, mute and video views without knowing
        // their ids.
        bindView(getViewKeyTextRemoteVideoCloseTip(), rootView.findViewById(R.id.tvRemoteVideoCloseTip));
        bindView(getViewKeyTextTimeCountdown(), rootView.findViewById(R.id.tvCountdown));
        bindView(getViewKeyImageSwitchCamera(), rootView.findViewById(R.id.ivSwitchCamera));
        bindView(getViewKeyImageVideoShadeSmall(), rootView.findViewById(R.id.ivSmallVideoShade));
        bindView(getViewKeyVideoViewSmall(), rootView.findViewById(R.id.videoViewSmall));
        bindView(getViewKeyImageVideoShadeBig(), rootView.findViewById(R.id.ivBigVideoShade));
        bindView(getViewKeyVideoViewBig(), rootView.findViewById(R.id.videoViewBig));
        bindView(getViewKeyTextSwitchTip(), rootView.findViewById(R.id.tvSwitchTip));
        bindView(getViewKeyImageSwitchTipClose(), rootView.findViewById(R.id.ivSwitchTipClose));
        bindView(getViewKeyImageSpeaker(), rootView.findViewById(R.id.ivMuteSpeaker));
        bindView(getViewKeyMuteImageVideo(), rootView.findViewById(R.id.ivMuteVideo));
        bindView(getViewKeyMuteImageAudio(), rootView.findViewById(R.id.ivMuteAudio));
        bindView(getViewKeyImageVirtualBlur(), rootView.findViewById(R.id.iv_virtual_blur));
    }

    @Override
    protected void toRenderView(CallParam param1, P2PUIConfig config) {
        // The base class renders first; everything below only adds this screen's own behaviour.
        super.toRenderView(param1, config);
        View rootView = getRootView();
        if (rootView == null) {
            return;
        }
        // Saved for later use by the observers, the gift message and the intimacy query.
        callParam1 = param1;
        ivHangUp = rootView.findViewById(R.id.ivHangUp);
        // Hang-up is only announced on EventBus; whoever subscribes to
        // P2pCallVoiceOrVideoDownEvent ends the call.
        ivHangUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new P2pCallVoiceOrVideoDownEvent());
            }
        });
        LogUtils.e(param1.getCallExtraInfo());
        if (!(param1.getCallExtraInfo() == null)) {
            // Any parse error, missing field or null here is caught and printed; for example, a
            // missing "videoCount" makes parseDouble throw and no duration event is posted.
            try {
                JSONObject jsonObject = JSON.parseObject(param1.getCallExtraInfo());
                // The calculation runs only when the extra info names the current IM account as
                // baseCostUserImAccount.
                if (UserManager.INSTANCE.getImAccount().equals(jsonObject.getString("baseCostUserImAccount"))) {
                    // The caller's side uses sendRubyCount and rubyCount; the called side uses
                    // targetSendRubyCount and targetRubyCount.
                    if (UserManager.INSTANCE.getImAccount().equals(callParam1.getCallerAccId())) {
                        // A videoCount below 0.001 counts as zero and skips the division, so no
                        // duration event is posted.
                        if (Double.parseDouble(jsonObject.getString("videoCount")) < 0.001) {

                        } else {
                            // Example: sendRubyCount 10, rubyCount 20 and videoCount 5 give (10 +
                            // 20) / 5 = 6.0.
                            time = (Double.parseDouble(jsonObject.getString("sendRubyCount")) + Double.parseDouble(jsonObject.getString("rubyCount")))
                                    / Double.parseDouble(jsonObject.getString("videoCount"));

                            // The double is concatenated into a string, so 6.0 is posted as "6.0".
                            EventBus.getDefault().post(new P2pCallVoiceOrVideoDuanEvent("" + time));
                        }
                    } else {
                        if (Double.parseDouble(jsonObject.getString("videoCount")) < 0.001) {

                        } else {
                            time = (Double.parseDouble(jsonObject.getString("targetSendRubyCount")) + Double.parseDouble(jsonObject.getString("targetRubyCount")))
                                    / Double.parseDouble(jsonObject.getString("videoCount"));
                            EventBus.getDefault().post(new P2pCallVoiceOrVideoDuanEvent("" + time));
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // These lookups replace the ones done by bindView with plain field references used by the
        // click handlers and observers.
        isShowWebp = rootView.findViewById(R.id.isShowWebp);
        tvBeauty = rootView.findViewById(R.id.tvBeauty);
        con1 = rootView.findViewById(R.id.con1);
        con4 = rootView.findViewById(R.id.con4);
        con5 = rootView.findViewById(R.id.con5);
        con6 = rootView.findViewById(R.id.con6);
        con7 = rootView.findViewById(R.id.con7);
        con8 = rootView.findViewById(R.id.con8);
        txt1 = rootView.findViewById(R.id.txt1);
        txt2 = rootView.findViewById(R.id.txt2);
        txt3 = rootView.findViewById(R.id.txt3);
        txt4 = rootView.findViewById(R.id.txt4);
        txt5 = rootView.findViewById(R.id.txt5);
        txt6 = rootView.findViewById(R.id.txt6);
        txt7 = rootView.findViewById(R.id.txt7);
        txt8 = rootView.findViewById(R.id.txt8);
        txt9 = rootView.findViewById(R.id.txt9);
        tvContentTip = rootView.findViewById(R.id.tvContentTip);
        videoViewBig = rootView.findViewById(R.id.videoViewBig);
        videoViewSmall = rootView.findViewById(R.id.videoViewSmall);
        ivMuteAudio = rootView.findViewById(R.id.ivMuteAudio);
        ivMuteVideo = rootView.findViewById(R.id.ivMuteVideo);
        ivMuteSpeaker = rootView.findViewById(R.id.ivMuteSpeaker);
        ivHangUp = rootView.findViewById(R.id.ivHangUp);
        //美颜相关参数
        faceUnityView = rootView.findViewById(R.id.faceUnityView);
        //点击美颜
        tvBeauty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the beauty panel disables the mute, speaker and hang-up buttons so they
                // cannot be pressed while con1 is shown; con4 below re-enables them and hides the
                // panel.
                con1.setVisibility(View.VISIBLE);
                ivMuteAudio.setEnabled(false);
                ivMuteVideo.setEnabled(false);
                ivMuteSpeaker.setEnabled(false);
                ivHangUp.setEnabled(false);
            }
        });
        con4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivMuteAudio.setEnabled(true);
                ivMuteVideo.setEnabled(true);
                ivMuteSpeaker.setEnabled(true);
                ivHangUp.setEnabled(true);
                con1.setVisibility(View.GONE);
            }
        });
        // Must be paired with registerObservers(false), which onDestroy calls.
        registerObservers(true);
        // Marks the call as active in UserManager; the message handler clears it to "" when a
        // finished-call attachment arrives.
        UserManager.INSTANCE.saveIsCall("111");
        // The stored target is always the other party: the callee when this account placed the
        // call, otherwise the caller.
        if (UserManager.INSTANCE.getImAccount().equals(callParam1.getCallerAccId())) {

            UserManager.INSTANCE.saveTargeImAccount(callParam1.getCalledAccId());
        } else {

            UserManager.INSTANCE.saveTargeImAccount(callParam1.getCallerAccId());
        }
        //清除通知栏
        try {
            // Clears every notification of the app when the call screen opens; any exception, such
            // as a detached activity, is only logged.
            NotificationManager nm = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancelAll();
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

        // The empty listener makes con5 consume taps, so while it is visible nothing underneath it
        // can be clicked.
        con5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拦截点击
            }
        });
        // Runs last because it needs faceUnityView, which was looked up above.
        setStartNERtc();
    }

    //注册会话监听
    private void registerObservers(boolean register) {
        //订阅消息，透传，
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, register);
        // The same flag adds or removes all three observers, so registration and removal always
        // happen together.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeBroadcastMessage(commandBroadcastMessageObserver, register);
    }

    // 广播消息接收观察者
    private Observer<BroadcastMessage> commandBroadcastMessageObserver = new Observer<BroadcastMessage>() {
        @Override
        public void onEvent(BroadcastMessage broadcastMessage) {
            // Broadcast content is expected to be JSON with a "type" field; anything else throws
            // and is silently ignored by the empty catch.
            String content = broadcastMessage.getContent();
            LogUtils.e(content);
            try {
                JSONObject jsonObject = JSON.parseObject(content);
                if (!(jsonObject.getString("type") == null)) {
                    // Only type "0" is handled; it reuses the con6 dialog that custom notification
                    // type "38" also fills.
                    if (jsonObject.getString("type").equals("0")) {
                        // The text is filled only when the dialog is hidden, so a second message
                        // arriving while it is open keeps the first title and content.
                        if (con6.getVisibility() == View.GONE) {
                            //点击消失弹窗
                            con6.setVisibility(View.VISIBLE);
                            txt1.setText(jsonObject.getString("title"));
                            txt2.setText(jsonObject.getString("content"));
                            txt3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    con6.setVisibility(View.GONE);
                                }
                            });
                        }

                        // Both events are posted on every type "0" broadcast, even when the dialog
                        // was already visible.
                        EventBus.getDefault().post(new P2pShowWarm6Event());
                        EventBus.getDefault().post(new P2pShowWarm7Event());
                    }
                }
            } catch (Exception e) {
            }
        }
    };


    // 命令消息接收观察者
    private Observer<CustomNotification> commandObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification customNotification) {
            // Custom notifications carry JSON whose "type" picks one of four branches; unknown
            // types and parse errors do nothing.
            String content = customNotification.getContent();
            LogUtils.e(content);
            try {
                JSONObject jsonObject = JSON.parseObject(content);
                if (!(jsonObject.getString("type") == null)) {
                    if (jsonObject.getString("type").equals("15")) {
                        // The type "15" tip is shown only while an access token is stored; a null
                        // token throws here and the notification is dropped by the catch.
                        if (!StringUtils.isTrimEmpty(UserManager.INSTANCE.getAccessToken().toString())) {
                            // Making con5 visible also blocks taps on the views below it, because
                            // of its empty click listener.
                            con5.setVisibility(View.VISIBLE);
                            SpannableString spannableString = new SpannableString(jsonObject.getString("msg"));
                            // 使用正则表达式查找需要设置字体颜色的部分
                            Pattern pattern = Pattern.compile("\\d+秒");
                            // Every run of digits followed by 秒 is coloured; for a msg of "剩余30秒"
                            // the span covers "30秒", start 2 to end 5.
                            Matcher matcher = pattern.matcher(jsonObject.getString("msg"));
                            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a
                            // match uncoloured.
                            while (matcher.find()) {
                                int start = matcher.start();
                                int end = matcher.end();
                                // 设置字体颜色
                                spannableString.setSpan(
                                        new ForegroundColorSpan(Color.parseColor("#FF5E64")),
                                        start, end,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            tvContentTip.setText(spannableString);
                        }


                    } else if (jsonObject.getString("type").equals("38")) {
                        // Type "38" fills con6 with title and msg, using the same
                        // show-only-when-hidden rule as the broadcast handler.
                        if (con6.getVisibility() == View.GONE) {
                            //点击消失弹窗
                            con6.setVisibility(View.VISIBLE);
                            txt1.setText(jsonObject.getString("title"));
                            txt2.setText(jsonObject.getString("msg"));
                            txt3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    con6.setVisibility(View.GONE);
                                }
                            });
                        }

                        // Posted each time a type "38" notification arrives, whether or not the
                        // dialog was already showing.
                        EventBus.getDefault().post(new P2pShowWarm3Event());
                        EventBus.getDefault().post(new P2pShowWarm4Event());
                    } else if (jsonObject.getString("type").equals("40")) {
                        // Type "40" uses its own dialog con7, so it can be open at the same time
                        // as con6 or con8.
                        if (con7.getVisibility() == View.GONE) {
                            //点击消失弹窗
                            con7.setVisibility(View.VISIBLE);
                            txt4.setText(jsonObject.getString("title"));
                            txt5.setText(jsonObject.getString("msg"));
                            txt6.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    con7.setVisibility(View.GONE);
                                }
                            });
                        }

                        // Both complaint events go out on every type "40" notification.
                        EventBus.getDefault().post(new P2pShowComplaintEvent());
                        EventBus.getDefault().post(new P2pShowComplaint2Event());
                    } else if (jsonObject.getString("type").equals("39")) {
                        // Type "39" uses the separate dialog con8 and the same rule of filling it
                        // only when hidden.
                        if (con8.getVisibility() == View.GONE) {
                            //点击消失弹窗
                            con8.setVisibility(View.VISIBLE);
                            txt7.setText(jsonObject.getString("title"));
                            txt8.setText(jsonObject.getString("msg"));
                            txt9.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    con8.setVisibility(View.GONE);
                                }
                            });
                        }

                        // Posted for every type "39" notification, independent of dialog state.
                        EventBus.getDefault().post(new P2pShowComplaint3Event());
                        EventBus.getDefault().post(new P2pShowComplaint4Event());
                    }
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * Registered and removed through registerObservers; it only forwards each batch to
     * onMessageIncoming.
     */
    Observer<List<IMMessage>> incomingMessageObserver =
            new Observer<List<IMMessage>>() {
                @Override
                public void onEvent(List<IMMessage> messages) {
                    onMessageIncoming(messages);
                }
            };

    //处理收到的1v1消息
    private void onMessageIncoming(List<IMMessage> messages) {
        // A null or empty batch returns at once.
        if (CommonUtil.isEmpty(messages)) {
            return;
        }
        for (int i = 0; i < messages.size(); i++) {
            // Only messages whose session is one of the two call parties are handled; messages
            // from other chats are skipped.
            if (callParam1.getCallerAccId().equals(messages.get(i).getSessionId()) || callParam1.getCalledAccId().equals(messages.get(i).getSessionId())) {


                if (!(messages.get(i).getAttachment() == null)) {
                    // The attachment kind is chosen by whether its toString text contains the
                    // class name; anything other than the two names is ignored.
                    if (messages.get(i).getAttachment().toString().contains("GiftSendAttachment")) {
                        // 礼物消息
                        GiftSendAttachment attachment = (GiftSendAttachment) messages.get(i).getAttachment();
                        // The gift's JSON is repacked from the attachment so that its "effect" URL
                        // can be read.
                        JSONObject jsonObject = JSON.parseObject(attachment.packData());
                        isShowWebp.setVisibility(View.VISIBLE);
                        isShowWebp.setScaleType(ScaleType.CENTER_CROP);
                        // Every image slot in the animation is given a null bitmap, and fetchText
                        // never calls its callback, so no mixed-in images or text are drawn.
                        isShowWebp.setFetchResource(new IFetchResource() {

                            @Override
                            public void fetchImage(@NotNull Resource resource,
                                                   @NotNull Function1<? super Bitmap, Unit> result) {
                                if (StringUtils.isTrimEmpty(resource.getTag())) {
                                    int resId = head1Img ? com.brasavo.lib_base.R.mipmap.ic_default_avatar : com.brasavo.lib_base.R.mipmap.ic_default_avatar;
                                    head1Img = !head1Img;
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inScaled = false;
                                }

                                // Invoked on every fetch, whatever the tag, so the player is never
                                // left waiting for an image.
                                result.invoke(null);
                            }

                            @Override
                            public void fetchText(@NotNull Resource resource, @NotNull Function1<? super String, Unit> result) {
                                String tag = resource.getTag();
                            }

                            @Override
                            public void releaseResource(@NotNull List<Resource> list) {

                            }
                        });
                        isShowWebp.setOnResourceClickListener(new OnResourceClickListener() {
                            @Override
                            public void onClick(@NotNull Resource resource) {
                            }
                        });
                        // Playback events go to this fragment's IAnimListener methods, which only
                        // log.
                        isShowWebp.setAnimListener(this);
                        // Downloads the effect file and starts playback once the download is
                        // complete.
                        get_file(jsonObject.getString("effect"));

                    } else if (messages.get(i).getAttachment().toString().contains("NetCallAttachment")) {
                        NetCallAttachment netCallAttachment = (NetCallAttachment) messages.get(i).getAttachment();
                        // Status 1 together with a non-null duration clears the call-active flag
                        // set in toRenderView.
                        if (netCallAttachment.getStatus() == 1 && !(netCallAttachment.getDurations() == null)) {
                            UserManager.INSTANCE.saveIsCall("");
                        }
                    }
                }
            }

        }
    }

    private void setStartNERtc() {
        // Local capture is fixed at 640 by 360 and 15 fps before the beauty renderer is attached.
        NERtcVideoConfig videoConfig = new NERtcVideoConfig();
        videoConfig.frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_15;
        videoConfig.colorFormat = 0;
        videoConfig.width = 640;
        videoConfig.height = 360;
        NERtcEx.getInstance().setLocalVideoConfig(videoConfig);


        // setup must come before any other FURenderer use; the rest of this method configures the
        // same singleton.
        FURenderer.getInstance().setup(getActivity());
        mFURenderer = FURenderer.getInstance();
        mFURenderer.setMarkFPSEnable(true);
        // 1. 必须设置美颜输入纹理类型 2.必须先设置此项，然后在设置输入旋转角度
        mFURenderer.setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_EXTERNAL_OES_TEXTURE);
        // Front camera plus the CCROT0 matrices below tell the renderer how the incoming texture
        // is laid out; the comments around them give the required order.
        mFURenderer.setCameraFacing(CameraFacingEnum.CAMERA_FRONT);
        mFURenderer.setInputOrientation(1);
        mFURenderer.setInputTextureMatrix(FUTransformMatrixEnum.CCROT0);
        // 1. 必须设置图像数据的输入矩阵 2.必须先设置输入旋转角度，在设置此项
        mFURenderer.setInputBufferMatrix(FUTransformMatrixEnum.CCROT0);
        mFURenderer.setOutputMatrix(FUTransformMatrixEnum.CCROT0);
        // The renderer is told not to create its own EGL context, so its drawing relies on the GL
        // context of the thread calling it, here the NERtc video callback.
        mFURenderer.setCreateEGLContext(false);
        // 美颜UI相关
        mFaceUnityDataFactory = new FaceUnityDataFactory(0);
        faceUnityView.bindDataFactory(mFaceUnityDataFactory);
        // 设置最大检测人脸数
        FUAIKit.getInstance().setMaxFaces(1);
        mFURenderer.setAIProcessTrackType(FUAIProcessorEnum.FACE_PROCESSOR);
        // The main local video stream is enabled before the frame callback is installed.
        NERtcEx.getInstance().enableLocalVideo(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, true);
        //将外部自定义处理过的视频数据回传给SDK
        NERtcEx.getInstance().setVideoCallback(new NERtcVideoCallback() {

            @Override
            public boolean onVideoCallback(NERtcVideoFrame frame) {
                long startTime = System.nanoTime();
                int fuTex = mFURenderer.onDrawFrameSingleInput(frame.textureId,frame.width,frame.height);
                long endTime = System.nanoTime();
                frame.format = NERtcVideoFrame.Format.TEXTURE_RGB;
                frame.textureId = fuTex;
                return true;
            }

        }, false);
    }

    /**
     * Reads frame.format and frame.data without checks, so both must be non-null or a
     * NullPointerException is thrown.
     */
    private String getNERtcVideoFrameString(@NonNull final NERtcVideoFrame frame) {
        return String.format(
                Locale.getDefault(),
                "width: %d, height: %d, rotation: %d, format: %s, data: %d",
                frame.width,
                frame.height,
                frame.rotation,
                frame.format.toString(),
                frame.data.length);
    }

    /*
     * 根据云信账号获取用户id
     */
    private void getUserId(String imAccId) {
        // Resolves the IM account to a user id; on code "200" the gift panel opens for that id, on
        // "401" the login is ended, and any other code or failure shows a toast.
        GetRequest getRequest = EasyHttp.get(this);
        getRequest.api(new GetUserIdApi().setImAccount(imAccId));
        getRequest.request(new HttpCallback<GetUserIdApi.GetUserIdData>(this) {

            @Override
            public void onStart(Call call) {
                super.onStart(call);

            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);

            }

            @Override
            public void onSucceed(GetUserIdApi.GetUserIdData data) {
                if (data.getCode().equals("200")) {
                    ChatGiftCard(data.getData());
                } else if (data.getCode().equals("401")) {
                    LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showShort(e.getMessage());
            }
        });
    }


    /*
     * 显示礼物面板
     * user_id 用户id
     * */
    private void ChatGiftCard(String user_id) {


        // The list is cleared first, so each call shows exactly one fresh
        // GiftGiveMessageNewUIFragment and not pages left from an earlier opening.
        mChatGiftFragments.clear();
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_gift_card, null);
        ViewPager2 viewPager2 = (ViewPager2) popupView.findViewById(R.id.squareVp2);
        Bundle bundle = new Bundle();
        bundle.putString("id", user_id);
        // The target user id reaches the gift fragment only through the "id" argument.
        GiftGiveMessageNewUIFragment giftGiveMessageNewUIFragment = new GiftGiveMessageNewUIFragment();
        giftGiveMessageNewUIFragment.setArguments(bundle);
        mChatGiftFragments.add(giftGiveMessageNewUIFragment);

        // The adapter reads mChatGiftFragments each time, so the list must not change while the
        // popup is shown.
        viewPager2.setAdapter(new FragmentStateAdapter(getActivity()) {
            @Override
            public int getItemCount() {
                return mChatGiftFragments.size();
            }

            @Override
            public Fragment createFragment(int position) {
                return mChatGiftFragments.get(position);
            }

        });

        // With one page the offscreen limit is 1, so the page is kept alive.
        viewPager2.setOffscreenPageLimit(mChatGiftFragments.size());
        viewPager2.setCurrentItem(0, false);


        // The registered callback overrides nothing, so page changes have no effect.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

        });


        // The panel slides up from the bottom when shown and back down when dismissed.
        mChatGiftPop = new BasePopupWindow(this) {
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


        mChatGiftPop.setContentView(popupView);
        mChatGiftPop.setPopupGravity(Gravity.BOTTOM);
        mChatGiftPop.showPopupWindow();

    }

    /**
     * Holds the pages for the ViewPager2 in ChatGiftCard; it is rebuilt on each opening.
     */
    private ArrayList<Fragment> mChatGiftFragments = new ArrayList<>();

    //新建tablayout Item
    private AppCompatTextView createCustomTabView(String title) {
        // Inflates a whole layout only to take its displayAppTv text view and set the title on it.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_initiate_group_chat_new, null);
        AppCompatTextView customTab = inflate.findViewById(R.id.displayAppTv);
        customTab.setText(title);
        return customTab;
    }

    /**
     * Runs on the main thread because it builds and shows a popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void P2pGiftPopMessageEvent(P2pGiftPopUIMessageEvent event) {
        GiftPop(event);
    }

    private void GiftPop(P2pGiftPopUIMessageEvent param) {

        // txt3 and con4 here are locals from the confirmation layout and hide the fields of the
        // same names.
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_gift_submit, null);
        TextView txt3 = popupView.findViewById(R.id.txt3);
        ConstraintLayout con4 = popupView.findViewById(R.id.con4);
        txt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mGidtPop is read when the click happens, by which time the assignment below has
                // run.
                mGidtPop.dismiss();
            }
        });
        con4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming sends the purchase request and closes the dialog at once, without
                // waiting for the reply.
                sendGift(param);
                mGidtPop.dismiss();
            }
        });
        // Each call creates a new popup and replaces the field, so only the latest one can be
        // dismissed through it.
        mGidtPop = new BasePopupWindow(this) {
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


        mGidtPop.setContentView(popupView);
        // Unlike the gift panel, the confirmation appears centred.
        mGidtPop.setPopupGravity(Gravity.CENTER);
        mGidtPop.showPopupWindow();
    }

    /** Whom the gift being given goes to, for the gift message. */
    private String giftTargetId;
    private void sendGift(P2pGiftPopUIMessageEvent event){
        // All request fields come straight from the EventBus event; nothing is checked locally.
        PurchaseOrSendMessageApi purchaseContactsApi = new PurchaseOrSendMessageApi();
        purchaseContactsApi.setGiftId(event.getGiftId());
        purchaseContactsApi.setGiftNum(event.getGiftGiveNum());
        purchaseContactsApi.setType(event.getType());
        purchaseContactsApi.setTargetId(event.getTargetId());
        PostRequest post = EasyHttp.post(getActivity())
                .api(purchaseContactsApi);

        post.request(new HttpCallback<PurchaseOrSendMessageApi.PurchaseOrSendMessageData>(this) {

            @Override
            public void onStart(Call call) {
                super.onStart(call);
            }

            @Override
            public void onSucceed(PurchaseOrSendMessageApi.PurchaseOrSendMessageData data) {
                // On success the target id is stored before the event is posted, because
                // P2pGiftMessageEvent reads giftTargetId as receiveUserId.
                if (data.getCode().equals("200")) {

                    giftTargetId = event.getTargetId();
                    // Integer.parseInt throws NumberFormatException if the give count is not a
                    // whole number.
                    EventBus.getDefault().post(new P2pGiftUIMessageEvent(event.getEffectUrl(),event.getGiftId(),Integer.parseInt(event.getGiftGiveNum()),event.getGiftName(),event.getGiftUrl(),event.getType()));
                } else if ("401".equals(data.getCode())) {
                    LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void P2pGiftMessageEvent(P2pGiftUIMessageEvent param) {

        // The animation view is shown for every gift type, but only type "1" also closes the panel
        // and sends an IM message.
        isShowWebp.setVisibility(View.VISIBLE);
        if (param.getType().equals("1")) {
            if (mChatGiftPop != null) {
                mChatGiftPop.dismiss();
            }
            // The same JSON is both the message content and the data of the GiftSendAttachment.
            JSONObject json = new JSONObject();
            json.put("giftCount", Integer.valueOf(param.getGiftGiveNum()));
            json.put("giftUrl", param.getGiftUrl());
            json.put("giftName", param.getGiftName());
            json.put("receiveUserId", giftTargetId);
            json.put("effect",param.getEffectUrl());
            GiftSendAttachment defineMsg = new GiftSendAttachment("giveGifts");
            defineMsg.fromJson(json);

            //拼接个人气泡
            LogUtils.e(callParam1.getCalledAccId());
            LogUtils.e(UserManager.INSTANCE.getImAccount());
            IMMessage message;
            // The message always goes to the other party: the caller when this account was called,
            // otherwise the callee.
            if (callParam1.getCalledAccId().equals(UserManager.INSTANCE.getImAccount())) {
                    message = MessageBuilder.createCustomMessage(callParam1.getCallerAccId(), SessionTypeEnum.P2P,
                            json.toString(),
                            defineMsg);
                    CustomMessageConfig config = new CustomMessageConfig();
                    String text = message.getPushContent();
                    // The push text is built from the give count and the gift name, replacing the
                    // default push content.
                    message.setPushContent("赠送了" + param.getGiftGiveNum() + "份" + param.getGiftName() + "礼物");
                    message.setConfig(config);
                    NIMClient.getService(MsgService.class).sendMessage(message, true);
            }else {
                message = MessageBuilder.createCustomMessage(callParam1.getCalledAccId(), SessionTypeEnum.P2P,
                        json.toString(),
                        defineMsg);
                CustomMessageConfig config = new CustomMessageConfig();
                String text = message.getPushContent();
                message.setPushContent("赠送了" + param.getGiftGiveNum() + "份" + param.getGiftName() + "礼物");
                message.setConfig(config);
                NIMClient.getService(MsgService.class).sendMessage(message, true);
            }
        }
        // Same player setup as for a received gift: null images, no text, clicks ignored.
        isShowWebp.setScaleType(ScaleType.CENTER_CROP);
        isShowWebp.setFetchResource(new IFetchResource() {

            @Override
            public void fetchImage(@NotNull Resource resource,
                                   @NotNull Function1<? super Bitmap, Unit> result) {
                if (StringUtils.isTrimEmpty(resource.getTag())) {
                    int resId = head1Img ? com.brasavo.lib_base.R.mipmap.ic_default_avatar : com.brasavo.lib_base.R.mipmap.ic_default_avatar;
                    head1Img = !head1Img;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inScaled = false;
                }

                result.invoke(null);
            }

            @Override
            public void fetchText(@NotNull Resource resource, @NotNull Function1<? super String, Unit> result) {
                String tag = resource.getTag();
            }

            @Override
            public void releaseResource(@NotNull List<Resource> list) {
            }
        });

        isShowWebp.setOnResourceClickListener(new OnResourceClickListener() {
            @Override
            public void onClick(@NotNull Resource resource) {
            }
        });
        isShowWebp.setAnimListener(this);
        // The sender plays the effect locally; the receiver plays it when the IM message reaches
        // onMessageIncoming.
        get_file(param.getEffectUrl());


        // Intimacy is queried after every gift event, whatever its type.
        seleteIntimacyValue();
    }

    /**
     * Flipped by every fetchImage call on an empty tag.
     */
    private boolean head1Img = true;

    private void seleteIntimacyValue() {
        GetRequest getRequest = EasyHttp.get(getActivity());
        // Queries the relationship with the other party using type "1".
        if (callParam1.getCalledAccId().equals(UserManager.INSTANCE.getImAccount())) {
            getRequest.api(new CommunicateDetailApi().setType("1").setTargetImAccount(callParam1.getCallerAccId()));
        } else {
            getRequest.api(new CommunicateDetailApi().setType("1").setTargetImAccount(callParam1.getCalledAccId()));
        }

        getRequest.request(new HttpCallback<CommunicateDetailApi.CommunicateDetailData>(this) {

            @Override
            public void onStart(Call call) {
                super.onStart(call);
            }

            @Override
            public void onSucceed(CommunicateDetailApi.CommunicateDetailData data) {
                if (data.getCode().equals("200")) {
                    // Code "200" stores the intimacy value as a string and saves the session
                    // details through LoginExpireQuit.
                    UserManager.INSTANCE.saveIntimacy("" + data.getData().getIntimateValue());
                    // The first-show flag is set only in the same response that sets expenses for
                    // the first time, so after that both stay at "1".
                    if (StringUtils.isTrimEmpty(UserManager.INSTANCE.getExpenses())) {
                        UserManager.INSTANCE.saveExpenses("1");
                        if (StringUtils.isTrimEmpty(UserManager.INSTANCE.getP2pFirstShow())) {
                            UserManager.INSTANCE.saveP2pFirstShow("1");
                        }
                    }
                    LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(data.getData());


                    if (data.getData().getIntimateValue() < data.getData().getSystemIntimateValue())
                        UserManager.INSTANCE.saveSystemIntimateValue("" + data.getData().getSystemIntimateValue());
                    else
                        UserManager.INSTANCE.saveSystemIntimateValue("" + data.getData().getSystemIntimateValue());
                } else if (data.getCode().equals("401")) {
                    // Codes "401" and "270" both close the call screen; "401" also ends the login,
                    // and "270" shows the server message first.
                    LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
                    getActivity().finish();
                } else if (data.getCode().equals("270")) {
                    ToastUtils.showShort(data.getMsg());
                    getActivity().finish();
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onFail(Exception e) {
                // Network failures only show the exception message; the screen stays open.
                super.onFail(e);
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
            }
        });

    }

    /**
     * Downloads the effect with a new OkHttpClient and plays it once written to disk.
     */
    private void get_file(String fileDownLoadUrl) {
        // Every effect goes to the same gift.mp4 path in the app's external files directory, so
        // each download replaces the previous file.
        final String giftPath = getActivity().getExternalFilesDir(null).getPath() + "/gift" + ".mp4";
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(fileDownLoadUrl).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                // On network failure nothing is played; the error is only logged.
                Log.d("wmsc", "onFailure: ");
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                //文件下载到本地
                InputStream is = response.body().byteStream();
                final File file = new File(giftPath);

                LogUtils.e(giftPath);
                // Opening the stream truncates any earlier gift.mp4.
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    int len;
                    byte[] buf = new byte[2048];
                    // Copies in 2048-byte chunks until read returns -1; a 5000-byte body is
                    // written as 2048, 2048 and 904 bytes.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    // A read or write error is printed, and playback is still attempted on
                    // whatever part was written.
                    fos.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                //文件下载完成，播放动画
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // startPlay runs on a new thread, away from OkHttp's callback thread;
                            // any exception it throws is printed.
                            isShowWebp.startPlay(file);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                Thread thread = new Thread(runnable);
                thread.start();
            }
        });
    }

    /**
     * Default OnHttpListener handling for requests that pass this fragment as their listener.
     */
    @Override
    public void onStart(Call call) {
        OnHttpListener.super.onStart(call);
    }

    @Override
    public void onEnd(Call call) {
        OnHttpListener.super.onEnd(call);
    }

    /**
     * Empty, so failures that reach this listener show nothing.
     */
    @Override
    public void onFail(Exception e) {
    }

    @Override
    public void onSucceed(Object result) {
    }

    /**
     * Called by the animation player when playback fails; the error type and message are only
     * logged.
     */
    @Override
    public void onFailed(int i, @NotNull String s) {
        LogUtils.i("onFailed errorType=" + i + "errorMsg=$" + s);
    }

    @Override
    public boolean onVideoConfigReady(@NotNull AnimConfig animConfig) {
        // Returning true accepts the decoded config, so playback goes on.
        return true;
    }

    /**
     * Called for each rendered frame; nothing is done with it.
     */
    @Override
    public void onVideoRender(int frameIndex, @Nullable AnimConfig animConfig) {
    }

    @Override
    public void onVideoComplete() {
        LogUtils.i("onVideoComplete");
    }

    @Override
    public void onVideoDestroy() {
        LogUtils.i("onVideoDestroy");
    }

    @Override
    public void onVideoStart() {
        LogUtils.i("onVideoStart");
    }

    @Override
    public void onDestroy() {
        // Teardown runs in the reverse order of setup: EventBus, IM observers and chatting account
        // first, then the beauty state.
        super.onDestroy();
        //取消订阅
        EventBus.getDefault().unregister(this);
        registerObservers(false);
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        //保存 FURenderer调整美颜参数
        fuDiskFaceBeautyData = new FUDiskFaceBeautyData();
        FUDiskFaceBeautyUtils.saveFaceBeautyData2File(fuDiskFaceBeautyData, FaceBeautyAndFilterDataFactory.defaultFaceBeauty, FaceBeautySource.buildFilters());
        // Released after the save, so the renderer is gone before the fragment's views are
        // destroyed.
        FURenderer.getInstance().release();
    }

    /**
     * Set only in onDestroy, just before it is written to disk.
     */
    private FUDiskFaceBeautyData fuDiskFaceBeautyData;

}
