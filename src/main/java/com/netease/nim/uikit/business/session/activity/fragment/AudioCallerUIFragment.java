/*
 * Runs the audio-call screen on top of the base on-the-call fragment and adds overlay panels,
 * call-duration math and gift sending and receiving. The sequence is: toBindView registers with
 * EventBus and hands the base class its views. toRenderView then stores the call parameters, wires
 * the panels, computes a duration from the call's extra info and registers the IM observers. IM
 * messages, custom notifications and broadcasts open warning or complaint panels and trigger gift
 * effects, which are downloaded and played in an AnimView. Sending a gift goes from a gift card
 * popup to a confirm popup, an HTTP purchase, and then an EventBus event that this fragment
 * handles itself to send the IM gift message and refresh intimacy. onDestroy undoes both
 * registrations.
 */
package com.netease.nim.uikit.business.session.activity.fragment;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.GetRequest;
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
import com.netease.yunxin.nertc.ui.p2p.fragment.onthecall.AudioOnTheCallFragment;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.inter.OnResourceClickListener;
import com.tencent.qgame.animplayer.mix.Resource;
import com.tencent.qgame.animplayer.util.ScaleType;
import com.brasavo.lib_base.constant.UserManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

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
 * [音频主叫界面]
 *
 */
public class AudioCallerUIFragment extends AudioOnTheCallFragment implements OnHttpListener<Object>, IAnimListener {

    /**
     * Both are looked up and given click handlers in toRenderView, so they stay null until that
     * runs.
     */
    private ImageView cancel,ivHangUp;

    private int recordTime = 1;

    /**
     * Duration derived in toRenderView from the call's extra info and posted as a string in
     * P2pCallVoiceOrVideoDuanEvent; it stays 0 when no value is computed.
     */
    private double time = 0;
    /**
     * Set in toRenderView. txt2 and txt5 belong to panel con5, txt3, txt4 and txt6 to con6, txt7
     * to txt9 to con7, and txt10 to txt12 to con8; the last text of each group closes its panel.
     */
    private TextView txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9, txt10, txt11, txt12;

    /**
     * Overlay panels that the observers show and their close texts or the cancel icon hide again
     * with GONE.
     */
    private ConstraintLayout con5, con6, con7, con8;

    /**
     * Same object as the CallParam passed to toRenderView, kept so observers, click handlers and
     * network callbacks can tell caller from called account; null before toRenderView runs.
     */
    private CallParam callParam1;

    /**
     * Handles IM broadcasts whose content is JSON. Only type "0" is acted on: it fills con6 from
     * the "title" and "content" keys and posts the two warm events. Content that is not JSON or
     * lacks expected keys ends in the empty catch, so nothing is shown.
     */
    private Observer<BroadcastMessage> commandBroadcastMessageObserver = new Observer<BroadcastMessage>() {
        @Override
        public void onEvent(BroadcastMessage message) {

            String messageContent = message.getContent();
            LogUtils.e(messageContent);
            try {
                JSONObject content = JSON.parseObject(messageContent);
                // Checking for null first keeps the equals calls below from throwing when the
                // message has no "type" key.
                if (content.getString("type") != null) {

                    if (content.getString("type").equals("0")) {
                        // Text is written only while the panel is hidden, so a second broadcast
                        // does not overwrite a panel the user is still reading.
                        if (con6.getVisibility() == View.GONE) {
                            con6.setVisibility(View.VISIBLE);
                            txt3.setText(content.getString("title"));
                            txt4.setText(content.getString("content"));
                            txt6.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    con6.setVisibility(View.GONE);
                                }
                            });
                        }
                        // Both events are posted for every type "0" broadcast, even when con6 was
                        // already visible.
                        EventBus.getDefault().post(new P2pShowWarm6Event());

                        EventBus.getDefault().post(new P2pShowWarm7Event());
                    }
                }
            } catch (Exception e) {

            }
        }
    };


    /**
     * Handles custom notifications carrying JSON with a "type" key. Type 14 goes to con5, 38 to
     * con6, 40 to con7 and 39 to con8, each filled from "title" and "msg". Types 38, 40 and 39
     * also post a pair of events each time, whether or not the panel was already open. Parse
     * errors are swallowed by the catch.
     */
    private Observer<CustomNotification> commandObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {

            String messageContent = message.getContent();
            LogUtils.e(messageContent);
            try {
                JSONObject content = JSON.parseObject(messageContent);
                if (content.getString("type") != null) {

                    if (content.getString("type").equals("14")) {
                        // The type 14 panel is shown only while the stored access token is not
                        // blank, meaning a logged-in session.
                        if (!StringUtils.isTrimEmpty(UserManager.INSTANCE.getAccessToken().toString())) {
                            con5.setVisibility(View.VISIBLE);
                            txt2.setText(content.getString("msg"));
                        }

                    } else if (content.getString("type").equals("38")) {
                        // As in the broadcast path, the panel is filled only if hidden, so a
                        // repeat notification keeps the text already on screen.
                        if (con6.getVisibility() == View.GONE) {
                            con6.setVisibility(View.VISIBLE);
                            txt3.setText(content.getString("title"));
                            txt4.setText(content.getString("msg"));
                            txt6.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    con6.setVisibility(View.GONE);
                                }
                            });
                        }
                        EventBus.getDefault().post(new P2pShowWarm3Event());

                        EventBus.getDefault().post(new P2pShowWarm4Event());

                    } else if (content.getString("type").equals("40")) {
                        // Complaint panel con7: a repeat notification while it is visible leaves
                        // its text alone but still posts both complaint events.
                        if (con7.getVisibility() == View.GONE) {
                            con7.setVisibility(View.VISIBLE);
                            txt7.setText(content.getString("title"));
                            txt8.setText(content.getString("msg"));
                            txt9.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    con7.setVisibility(View.GONE);
                                }
                            });
                        }
                        EventBus.getDefault().post(new P2pShowComplaintEvent());

                        EventBus.getDefault().post(new P2pShowComplaint2Event());

                    } else if (content.getString("type").equals("39")) {
                        // Panel con8 follows the same hidden-only rule; the complaint 3 and 4
                        // events are posted on every type 39 notification.
                        if (con8.getVisibility() == View.GONE) {
                            con8.setVisibility(View.VISIBLE);
                            txt10.setText(content.getString("title"));
                            txt11.setText(content.getString("msg"));
                            txt12.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    con8.setVisibility(View.GONE);
                                }
                            });
                        }
                        EventBus.getDefault().post(new P2pShowComplaint3Event());

                        EventBus.getDefault().post(new P2pShowComplaint4Event());

                    }
                }
            } catch (Exception e) {

            }
        }
    };

    /**
     * The fragment is passed as the OnHttpListener to each HttpCallback below, so these four
     * methods receive that listener's calls. Start and end keep the interface defaults, and
     * success and failure do nothing here because each anonymous callback handles its own result.
     */
    @Override
    public void onStart(Call call) {
        OnHttpListener.super.onStart(call);
    }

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


    //接受消息
    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        // Each batch the SDK delivers goes straight to onMessageIncoming for filtering by session
        // and attachment type.
        @Override
        public void onEvent(List<IMMessage> messages) {
            onMessageIncoming(messages);
        }
    };

    /**
     * The layout is inflated without attaching, because the fragment host adds the returned root
     * to the container itself.
     */
    @SuppressLint("ResourceType")
    @Override
    protected View toCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ui_audio_caller, container, false);
    }

    @SuppressLint("MissingInflatedId")
    @Override
    protected void toBindView() {
        // Registration happens before the null-root check, so the fragment is always subscribed
        // once this runs. onDestroy unregisters it without a condition, which keeps the two calls
        // paired.
        EventBus.getDefault().register(this);
        View rootView = getRootView();
        if (rootView == null) {
            return;
        }
        // Each view is stored under a key from the base class, which then drives speaker, mute,
        // name, avatar, background, countdown and switch-tip behaviour itself.
        bindView(getViewKeyImageSpeaker(), rootView.findViewById(R.id.ivMuteSpeaker));
        bindView(getViewKeyMuteImageAudio(), rootView.findViewById(R.id.ivMuteAudio));

        bindView(getViewKeyTextOtherCallTip(), rootView.findViewById(R.id.tvOtherCallTip));
        bindView(getViewKeyTextUserName(), rootView.findViewById(R.id.tvUserName));
        bindView(getViewKeyTextUserInnerAvatar(), rootView.findViewById(R.id.tvUserInnerAvatar));
        bindView(getViewKeyImageUserInnerAvatar(), rootView.findViewById(R.id.ivUserInnerAvatar));
        bindView(getViewKeyFrameLayoutUserAvatar(), rootView.findViewById(R.id.flUserAvatar));
        bindView(getViewKeyImageBigBackground(), rootView.findViewById(R.id.ivBg));
        bindView(getViewKeyTextTimeCountdown(), rootView.findViewById(R.id.tvCountdown));
        bindView(getViewKeyTextSwitchTip(), rootView.findViewById(R.id.tvSwitchTip));
        bindView(getViewKeyImageSwitchTipClose(), rootView.findViewById(R.id.ivSwitchTipClose));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks every session as the one being viewed ("all"), which in the NIM SDK stops
        // new-message notifications while this screen is in front; onDestroy resets it to none.
        NIMClient.getService(MsgService.class).setChattingAccount("all", SessionTypeEnum.None);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void toRenderView(@NonNull CallParam callParam, @Nullable P2PUIConfig config) {
        // Runs first so the base class renders the bound views before the extra panels and
        // observers are set up.
        super.toRenderView(callParam, config);

        View rootView = getRootView();
        if (rootView == null) {
            return;
        }

        // Must be assigned before registerObservers below, because the message observer reads
        // callParam1 for every incoming message.
        callParam1 = callParam;
        txt2 = rootView.findViewById(R.id.txt2);

        txt3 = rootView.findViewById(R.id.txt3);
        txt4 = rootView.findViewById(R.id.txt4);

        txt5 = rootView.findViewById(R.id.txt5);
        txt6 = rootView.findViewById(R.id.txt6);

        txt7 = rootView.findViewById(R.id.txt7);
        txt8 = rootView.findViewById(R.id.txt8);
        txt9 = rootView.findViewById(R.id.txt9);

        txt10 = rootView.findViewById(R.id.txt10);
        txt11 = rootView.findViewById(R.id.txt11);
        txt12 = rootView.findViewById(R.id.txt12);

        con5 = rootView.findViewById(R.id.con5);
        con6 = rootView.findViewById(R.id.con6);
        con7 = rootView.findViewById(R.id.con7);
        con8 = rootView.findViewById(R.id.con8);

        cancel = rootView.findViewById(R.id.cancel);
        ivHangUp = rootView.findViewById(R.id.ivHangUp);

        // Hanging up only posts an event; whoever subscribes to P2pCallVoiceOrVideoDownEvent ends
        // the call.
        ivHangUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new P2pCallVoiceOrVideoDownEvent());
            }
        });
        ///点击取消事件
        txt5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // txt5 and the cancel icon both close the same type 14 panel, con5.
                con5.setVisibility(View.GONE);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                con5.setVisibility(View.GONE);
            }
        });
        //按通话附加信息中的数量计算时长
        LogUtils.e(callParam.getCallExtraInfo());
        // The duration is computed only when the current account matches baseCostUserImAccount,
        // the party the extra info names as bearing the cost.
        if (callParam.getCallExtraInfo() != null) {
            try {
                JSONObject timeapiJson = JSON.parseObject(callParam.getCallExtraInfo());
                if (UserManager.INSTANCE.getImAccount().equals(timeapiJson.getString("baseCostUserImAccount"))) {
                    // The caller's count uses sendRubyCount plus rubyCount, and the called side
                    // uses the target-prefixed pair; both are divided by voiceCount.
                    if (UserManager.INSTANCE.getImAccount().equals(callParam1.getCallerAccId())) {
                        // A voiceCount below 0.001 skips the division, so no infinite or huge
                        // duration is posted and time keeps its previous value.
                        if (Double.parseDouble(timeapiJson.getString("voiceCount")) < 0.001) {

                        } else {
                            // Example: sendRubyCount 10, rubyCount 20 and voiceCount 5 give (10 +
                            // 20) / 5 = 6.0, posted as "6.0".
                            time = (Double.parseDouble(timeapiJson.getString("sendRubyCount")) + Double.parseDouble(timeapiJson.getString("rubyCount"))) / Double.parseDouble(timeapiJson.getString("voiceCount"));
                            EventBus.getDefault().post(new P2pCallVoiceOrVideoDuanEvent(time + ""));
                        }
                    } else {
                        if (Double.parseDouble(timeapiJson.getString("voiceCount")) < 0.001) {

                        } else {
                            time = (Double.parseDouble(timeapiJson.getString("targetSendRubyCount")) + Double.parseDouble(timeapiJson.getString("targetRubyCount"))) / Double.parseDouble(timeapiJson.getString("voiceCount"));
                            EventBus.getDefault().post(new P2pCallVoiceOrVideoDuanEvent(time + ""));
                        }
                    }
                }
            } catch (Exception e) {
                // A missing key makes Double.parseDouble receive null and throw, and non-numeric
                // text throws NumberFormatException. Either way no duration event is posted.
                e.printStackTrace();
            }


        }

        //礼物
        @SuppressLint("ResourceType") ImageView tvGid = rootView.findViewById(R.id.tvGift);
        // Opens the gift card for the other party: the called account gifts to the caller and vice
        // versa, after getUserId turns that IM account into the user id the gift fragment needs.
        tvGid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callParam1.getCalledAccId().equals(UserManager.INSTANCE.getImAccount())) {
                    getUserId(callParam.getCallerAccId());
                } else {
                    getUserId(callParam.getCalledAccId());
                }
            }
        });
        // The AnimView must be found before the observers are registered, because an incoming gift
        // message plays its effect into it at once.
        isShowWebp = rootView.findViewById(R.id.isShowWebp);
        //注册监听
        registerObservers(true);

        //存储当前会话的对方用户id
        if (UserManager.INSTANCE.getImAccount().equals(callParam1.getCallerAccId())) {
            // Stores whichever account is not the current user as the session's target.
            UserManager.INSTANCE.saveTargeImAccount(callParam1.getCalledAccId());
        } else {
            UserManager.INSTANCE.saveTargeImAccount(callParam1.getCallerAccId());
        }
        // Flags that a call is in progress; onMessageIncoming clears it when a call-record message
        // with durations and status 1 arrives.
        UserManager.INSTANCE.saveIsCall("111");
        try {
            // getActivity() can be null if the fragment is detached; the resulting exception is
            // caught and only logged.
            NotificationManager nm = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancelAll(); //清除掉所有的系统通知
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

    }


    /**
     * 注册/注销消息给接收观察者
     *
     * @param register
     */
    private void registerObservers(boolean register) {

        // Adds (true) or removes (false) all three observers together, so onDestroy must call this
        // with false to match the registration made in toRenderView.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeBroadcastMessage(commandBroadcastMessageObserver, register);
    }

    /**
     * 处理收到的消息
     *
     * @param messages messages
     */
    private void onMessageIncoming(List<IMMessage> messages) {
        // A null or empty batch returns at once.
        if (CommonUtil.isEmpty(messages)) {
            return;
        }
        for (int i = 0; i < messages.size(); i++) {


            ///只处理当前通话双方的消息
            if (!callParam1.getCallerAccId().equals(messages.get(i).getSessionId()) && !callParam1.getCalledAccId().equals(messages.get(i).getSessionId())) {
                // Only messages whose session is the caller's or the called party's account are
                // processed; messages from any other conversation are skipped.
                continue;
            }

            // Messages without an attachment, such as plain text, are ignored.
            if (messages.get(i).getAttachment() == null) {
            } else {
                // The attachment type is picked by looking for a class name in its toString
                // output, and the cast below relies on that match being right.
                if (messages.get(i).getAttachment().toString().contains("GiftSendAttachment")) {

                    GiftSendAttachment giftSendAttachment = (GiftSendAttachment) messages.get(i).getAttachment();
                    // The packed attachment JSON carries the "effect" URL that is downloaded and
                    // played further down.
                    JSONObject data11 = JSON.parseObject(giftSendAttachment.packData());
                    isShowWebp.setVisibility(View.VISIBLE);
                    isShowWebp.setScaleType(ScaleType.CENTER_CROP);

                    // Every image slot in the effect is answered with a null bitmap, so the
                    // animation plays without any mixed-in image. head1Img flips on each blank-tag
                    // request.
                    isShowWebp.setFetchResource(new IFetchResource() {
                        @Override
                        public void fetchImage(@NonNull Resource resource, @NonNull Function1<? super Bitmap, Unit> function1) {
                            if (StringUtils.isTrimEmpty(resource.getTag())) {
                                int avatarRes;
                                if (head1Img) {
                                    avatarRes = com.brasavo.lib_base.R.mipmap.ic_default_avatar;
                                } else {
                                    avatarRes = com.brasavo.lib_base.R.mipmap.ic_default_avatar;
                                }
                                head1Img = !head1Img;
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inScaled = false;

                            }

                            function1.invoke(null);
                        }

                        @Override
                        public void fetchText(@NonNull Resource resource, @NonNull Function1<? super String, Unit> function1) {

                            resource.getTag();
                        }

                        @Override
                        public void releaseResource(@NonNull List<Resource> list) {

                        }
                    });
                    isShowWebp.setOnResourceClickListener(new OnResourceClickListener() {
                        @Override
                        public void onClick(Resource resource) {
                        }
                    });
                    // The fragment's IAnimListener methods only log playback progress and
                    // failures.
                    isShowWebp.setAnimListener(AudioCallerUIFragment.this);

                    // Downloads the effect to a local file and starts playing it once the download
                    // completes.
                    get_file(data11.getString("effect"));
                } else if (messages.get(i).getAttachment().toString().contains("NetCallAttachment")) {
                    NetCallAttachment controlAttachment = (NetCallAttachment) messages.get(i).getAttachment();
                    int status = controlAttachment.getStatus();
                    LogUtils.e(status);
                    // A call-record attachment with status 1 and non-null durations clears the
                    // in-call flag set in toRenderView.
                    if (status == 1) {
                        if ((controlAttachment.getDurations() != null)) {
                            UserManager.INSTANCE.saveIsCall("");

                        }
                    }

                }
            }


        }
    }

    /**
     * Alternates on every blank-tag image request from either effect path; both branches currently
     * pick the same resource.
     */
    private boolean head1Img = true;

    /**
     * Looks up the user id for an IM account. A code of "200" opens the gift card with that id,
     * "401" runs the login-expired exit, and any other code or a network failure shows a toast.
     */
    private void getUserId(String id) {
        EasyHttp.get(AudioCallerUIFragment.this)
                .api(new GetUserIdApi().setImAccount(id))
                .request(new HttpCallback<GetUserIdApi.GetUserIdData>(AudioCallerUIFragment.this) {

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


    private ArrayList<Fragment> mChatGiftFragments = new ArrayList<>();

    private BasePopupWindow mChatGiftPop;

    /**
     * Builds the gift popup around a one-page ViewPager2 holding GiftGiveMessageNewUIFragment with
     * the target id in its "id" argument. The fragment list is cleared first, so repeated opens
     * never stack pages.
     */
    private void ChatGiftCard(String id) {
        mChatGiftFragments.clear();
        View giveGiftView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_gift_card, null);

        ViewPager2 mGiftBagViewPager2 = giveGiftView.findViewById(R.id.squareVp2);
        Bundle bundle;

        bundle = new Bundle();
        bundle.putString("id", id);
        GiftGiveMessageNewUIFragment giftGiveMessageNewUIFragment = new GiftGiveMessageNewUIFragment();
        giftGiveMessageNewUIFragment.setArguments(bundle);
        mChatGiftFragments.add(giftGiveMessageNewUIFragment);


        // The adapter is tied to the activity, so the gift page fragment lives in the activity's
        // fragment manager rather than this fragment's.
        mGiftBagViewPager2.setAdapter(new FragmentStateAdapter(getActivity()) {
            @Override
            public int getItemCount() {
                return mChatGiftFragments.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return mChatGiftFragments.get(position);
            }
        });
        // With a single page this keeps that page alive (limit 1).
        mGiftBagViewPager2.setOffscreenPageLimit(mChatGiftFragments.size());
        mGiftBagViewPager2.setCurrentItem(0, false);
        mGiftBagViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {


        });
        // Kept in a field so P2pGiftMessageEvent can dismiss it after a type "1" gift has been
        // sent.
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
        mChatGiftPop.setContentView(giveGiftView);
        mChatGiftPop.setPopupGravity(Gravity.BOTTOM);
        mChatGiftPop.showPopupWindow();


    }

    /**
     * Inflates the given layout and returns just its displayAppTv text view with the text applied.
     */
    private AppCompatTextView createCustomTabView(String Text) {
        AppCompatTextView appCompatTextView = (AppCompatTextView) LayoutInflater.from(getActivity())
                .inflate(R.layout.fragment_initiate_group_chat_new, null)
                .findViewById(R.id.displayAppTv);
        appCompatTextView.setText(Text);
        return appCompatTextView;
    }


    ///礼物弹框
    private BasePopupWindow mGidtPop;

    /**
     * Runs on the main thread so the confirm popup can be built from the posted gift choice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void P2pGiftPopMessageEvent(P2pGiftPopUIMessageEvent giftPopUIMessageEvent) {
        GiftPop(giftPopUIMessageEvent);
    }

    /**
     * Shows a centred confirm popup: txt4 cancels, and con4 sends the gift and then closes. These
     * local txt4 and con4 variables shadow the field txt4 within this method.
     */
    private void GiftPop(P2pGiftPopUIMessageEvent giftPopUIMessageEvent) {

        View giveGiftView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_gift_submit, null);
        TextView txt4 = giveGiftView.findViewById(R.id.txt4);
        ConstraintLayout con4 = giveGiftView.findViewById(R.id.con4);
        txt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mGidtPop.dismiss();

            }
        });

        con4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                sendGift(giftPopUIMessageEvent);
                mGidtPop.dismiss();
            }
        });

        // The click handlers above read mGidtPop at click time, by which point this assignment has
        // happened.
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

        mGidtPop.setContentView(giveGiftView);
        mGidtPop.setPopupGravity(Gravity.CENTER);
        mGidtPop.showPopupWindow();


    }

    /** Whom the gift being given goes to, for the gift message. */
    private String giftTargetId;

    //赠送礼物
    private void sendGift(P2pGiftPopUIMessageEvent giftPopUIMessageEvent) {


        // Posts the gift purchase. On "200" it records the target id and posts
        // P2pGiftUIMessageEvent, which P2pGiftMessageEvent in this same fragment receives.
        PurchaseOrSendMessageApi giveMessageApi = new PurchaseOrSendMessageApi();
        giveMessageApi.setGiftId(giftPopUIMessageEvent.getGiftId());
        giveMessageApi.setGiftNum(giftPopUIMessageEvent.getGiftGiveNum());
        giveMessageApi.setType(giftPopUIMessageEvent.getType());
        giveMessageApi.setTargetId(giftPopUIMessageEvent.getTargetId());
        EasyHttp.post(getActivity())
                .api(giveMessageApi)
                .request(new HttpCallback<PurchaseOrSendMessageApi.PurchaseOrSendMessageData>(this) {

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(PurchaseOrSendMessageApi.PurchaseOrSendMessageData data) {
                        if (data.getCode().equals("200")) {

                            // Must be set before the event is posted, because the handler writes
                            // giftTargetId into the message's receiveUserId.
                            giftTargetId = giftPopUIMessageEvent.getTargetId();
                            // getGiftGiveNum() has to be a decimal integer string here; anything
                            // else makes Integer.parseInt throw inside the success callback.
                            EventBus.getDefault().post(new P2pGiftUIMessageEvent(giftPopUIMessageEvent.getEffectUrl(), giftPopUIMessageEvent.getGiftId(), Integer.parseInt(giftPopUIMessageEvent.getGiftGiveNum()), giftPopUIMessageEvent.getGiftName(), giftPopUIMessageEvent.getGiftUrl(), giftPopUIMessageEvent.getType()));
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

    /**
     * Always shows and plays the gift effect and refreshes intimacy. For type "1" it also closes
     * the gift card, which therefore must already have been created by ChatGiftCard, and sends the
     * gift as a custom P2P IM message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void P2pGiftMessageEvent(P2pGiftUIMessageEvent giftUIMessageEvent) {
        isShowWebp.setVisibility(View.VISIBLE);

        if (giftUIMessageEvent.getType().equals("1")) {
            mChatGiftPop.dismiss();

            //礼物打包
            JSONObject param = new JSONObject();
            // receiveUserId comes from giftTargetId, which sendGift set on the purchase success
            // that led to this event.
            param.put("giftCount", giftUIMessageEvent.getGiftGiveNum());
            param.put("giftUrl", giftUIMessageEvent.getGiftUrl());
            param.put("giftName", giftUIMessageEvent.getGiftName());
            param.put("receiveUserId", giftTargetId);
            param.put("effect", giftUIMessageEvent.getEffectUrl());
            // The attachment is filled from the same JSON that becomes the message content.
            GiftSendAttachment giftAttch = new GiftSendAttachment("giveGifts");
            giftAttch.fromJson(param);
            LogUtils.e(callParam1.getCalledAccId());
            LogUtils.e(UserManager.INSTANCE.getImAccount());
            // The message always goes to the other party: the caller when the current user was
            // called, otherwise the called account.
            if (callParam1.getCalledAccId().equals(UserManager.INSTANCE.getImAccount())) {
                IMMessage customMessage = MessageBuilder.createCustomMessage(callParam1.getCallerAccId(), SessionTypeEnum.P2P, param.toString(), giftAttch);
                CustomMessageConfig config = new CustomMessageConfig();
                String pushContent = customMessage.getPushContent();
                // The push text is built from the count and gift name, for example count 2 with
                // name Rose gives "赠送了2份Rose礼物".
                customMessage.setPushContent("赠送了" + giftUIMessageEvent.getGiftGiveNum() + "份" + giftUIMessageEvent.getGiftName() + "礼物");
                customMessage.setConfig(config);
                NIMClient.getService(MsgService.class).sendMessage(customMessage, true);

            } else {
                IMMessage customMessage = MessageBuilder.createCustomMessage(callParam1.getCalledAccId(), SessionTypeEnum.P2P, param.toString(), giftAttch);
                CustomMessageConfig config = new CustomMessageConfig();
                String pushContent = customMessage.getPushContent();
                customMessage.setPushContent("赠送了" + giftUIMessageEvent.getGiftGiveNum() + "份" + giftUIMessageEvent.getGiftName() + "礼物");
                customMessage.setConfig(config);
                NIMClient.getService(MsgService.class).sendMessage(customMessage, true);

            }


        }

        // Same AnimView setup as for incoming gifts, so sent and received effects look the same.
        isShowWebp.setScaleType(ScaleType.CENTER_CROP);

        isShowWebp.setFetchResource(new IFetchResource() {
            @Override
            public void fetchImage(@NonNull Resource resource, @NonNull Function1<? super Bitmap, Unit> function1) {
                if (StringUtils.isTrimEmpty(resource.getTag())) {
                    int avatarRes;
                    if (head1Img) {
                        avatarRes = com.brasavo.lib_base.R.mipmap.ic_default_avatar;
                    } else {
                        avatarRes = com.brasavo.lib_base.R.mipmap.ic_default_avatar;
                    }
                    head1Img = !head1Img;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inScaled = false;

                }

                function1.invoke(null);
            }

            @Override
            public void fetchText(@NonNull Resource resource, @NonNull Function1<? super String, Unit> function1) {

                resource.getTag();
            }

            @Override
            public void releaseResource(@NonNull List<Resource> list) {

            }
        });
        isShowWebp.setOnResourceClickListener(new OnResourceClickListener() {
            @Override
            public void onClick(Resource resource) {
            }
        });
        isShowWebp.setAnimListener(AudioCallerUIFragment.this);
        LogUtils.e(giftUIMessageEvent.getEffectUrl());
        // Plays the effect locally from its URL; this does not wait for the IM send above.
        get_file(giftUIMessageEvent.getEffectUrl());


        //更新亲密度
        seleteIntimacyValue();

    }


    /**
     * Reads intimacy data for the other party with type "1". On "200" it saves the intimacy,
     * first-time flags, the session and the system value. "401" logs out and "270" shows a toast,
     * and both finish the activity. Any other code or a failure only shows a toast.
     */
    private void seleteIntimacyValue() {
        GetRequest easyHttp = EasyHttp.get(getActivity());
        if (callParam1.getCalledAccId().equals(UserManager.INSTANCE.getImAccount())) {
            easyHttp.api(new CommunicateDetailApi().setType("1").setTargetImAccount(callParam1.getCallerAccId()));
        } else {
            easyHttp.api(new CommunicateDetailApi().setType("1").setTargetImAccount(callParam1.getCalledAccId()));
        }
        easyHttp.request(new HttpCallback<CommunicateDetailApi.CommunicateDetailData>(this) {
            @Override
            public void onStart(Call call) {
                super.onStart(call);
            }

            @Override
            public void onSucceed(CommunicateDetailApi.CommunicateDetailData data) {

                if (data.getCode().equals("200")) {
                    UserManager.INSTANCE.saveIntimacy("" + data.getData().getIntimateValue());
                    // The first time expenses is blank it becomes "1", and P2pFirstShow is set to
                    // "1" only in that same case if it is still blank.
                    if (StringUtils.isTrimEmpty(UserManager.INSTANCE.getExpenses())) {
                        UserManager.INSTANCE.saveExpenses("1");
                        if (StringUtils.isTrimEmpty(UserManager.INSTANCE.getP2pFirstShow())) {
                            UserManager.INSTANCE.saveP2pFirstShow("1");

                        }
                    }
                    LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(data.getData());

                    // Both branches store getSystemIntimateValue() as a string, so the comparison
                    // does not change what is saved.
                    if (data.getData().getIntimateValue() < data.getData().getSystemIntimateValue()) {
                        UserManager.INSTANCE.saveSystemIntimateValue("" + data.getData().getSystemIntimateValue());

                    } else {

                        UserManager.INSTANCE.saveSystemIntimateValue("" + data.getData().getSystemIntimateValue());
                    }

                } else if (data.getCode().equals("401")) {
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
     * Returning true lets the AnimView go ahead and play with the parsed config.
     */
    @Override
    public boolean onVideoConfigReady(@NonNull AnimConfig animConfig) {
        return true;
    }

    @Override
    public void onVideoStart() {
        LogUtils.i("onVideoStart");
    }

    @Override
    public void onVideoRender(int i, @org.jetbrains.annotations.Nullable AnimConfig animConfig) {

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
    public void onFailed(int i, @org.jetbrains.annotations.Nullable String s) {
        // Only logs the failure type and message; no retry or fallback follows.
        LogUtils.i("onFailed errorType=" + i + "errorMsg=$" + s);
    }

    /**
     * Effect player found in toRenderView and shared by the incoming-message path and the local
     * gift path.
     */
    private AnimView isShowWebp;

    /**
     * Downloads the effect URL asynchronously with a new OkHttpClient. The response arrives on an
     * OkHttp background thread and is written to gift.mp4 in the app's external files directory,
     * replacing any earlier download, and then playback starts from that file.
     */
    private void get_file(String url) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("wmsc", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final Context context = getContext();
                // A null context means the fragment is no longer attached; the response is closed
                // and nothing is written or played.
                if (context == null) {
                    response.close();
                    return;
                }
                InputStream is = response.body().byteStream();
                final File file = new File((context.getExternalFilesDir(null).getPath()) + "/gift.mp4");
                LogUtils.e(context.getExternalFilesDir(null).getPath() + "/gift.mp4");
                FileOutputStream fos = new FileOutputStream(file);
                try {

                    // Copies in 2048-byte chunks until read returns -1, the end of the body.
                    byte[] buf = new byte[2048];
                    int len = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                } catch (IOException e) {
                    // An IOException during the copy is only printed, and playback below is still
                    // attempted with whatever part of the file was written.
                    e.printStackTrace();
                }
                // startPlay is called from yet another new thread, and any exception it throws is
                // printed.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // 在子线程里处理耗时操作。

                        try {
                            isShowWebp.startPlay(file);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                new Thread(runnable).start();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Removes the EventBus subscription and the three IM observers added during binding and
        // rendering, then clears the chatting account so the SDK no longer treats every session as
        // being viewed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        registerObservers(false);
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);  // 退出页面时，也需要更新当前会话id

    }
}
