/*
 * onCreate reads the session from the arguments and subscribes to EventBus until onDestroy.
 * onCreateView builds the list and the action panel, loads the newest page and registers the SDK
 * observers until onDestroyView. A sent message is shown at once; once the SDK confirms it, the
 * server's answer to syncMessage returns to this same fragment as EventBus events that save
 * intimacy, offer a recharge or close the screen. Gift, call, room and picture requests also
 * arrive as events. The free-call flags, the P2P configuration and the intimacy are shared through
 * UserManager.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.brasavo.lib_base.constant.UserManager;
import com.brasavo.lib_base.utils.CommonDialog;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.ImCustom.CustomAttachParser;
import com.netease.nim.uikit.business.ImCustom.GiftSendAttachment;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.EntertainmentAction;
import com.netease.nim.uikit.business.session.actions.GiftAction;
import com.netease.nim.uikit.business.session.actions.ScriptAction;
import com.netease.nim.uikit.business.session.actions.Video1Action;
import com.netease.nim.uikit.business.session.actions.VideoAction;
import com.netease.nim.uikit.business.session.actions.VideoFreeAction;
import com.netease.nim.uikit.business.session.actions.VoiceAction;
import com.netease.nim.uikit.business.session.actions.VoiceFreeAction;
import com.netease.nim.uikit.business.session.activity.WatchMessagePictureActivity;
import com.netease.nim.uikit.business.session.activity.fragment.GiftGiveMessageNewFragment;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.business.session.utils.LoginExpireQuit;
import com.netease.nim.uikit.business.team.activity.event.P2pCallVoiceOrVideoEvent;
import com.netease.nim.uikit.business.team.activity.event.P2pGiftMessageEvent;
import com.netease.nim.uikit.business.team.activity.event.P2pGiftMessageRefreshEvent;
import com.netease.nim.uikit.business.team.activity.event.P2pGiftPopMessageEvent;
import com.netease.nim.uikit.business.team.activity.event.P2pMessageBottomEvent;
import com.netease.nim.uikit.business.team.activity.event.P2pMessageCallEvent;
import com.netease.nim.uikit.business.team.activity.event.P2pMessageEntertainmentEvent;
import com.netease.nim.uikit.business.team.activity.event.P2pMessageEvent;
import com.netease.nim.uikit.business.team.activity.event.P2pMessageFinishEvent;
import com.netease.nim.uikit.business.team.activity.event.P2pMessageGiftEvent;
import com.netease.nim.uikit.business.team.activity.event.P2pMessageImageEvent;
import com.netease.nim.uikit.business.team.activity.event.P2pMessageMoneyNoEvent;
import com.netease.nim.uikit.business.team.model.CommunicateDetailApi;
import com.netease.nim.uikit.business.team.model.GetUserIdApi;
import com.netease.nim.uikit.business.team.model.PurchaseOrSendMessageApi;
import com.netease.nim.uikit.business.team.model.SyncGroupMsgApi;
import com.netease.nim.uikit.business.team.model.SyncPeopleMsgApi;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import razerdp.basepopup.BasePopupWindow;

/**
 * The chat of a P2P or team session: the session's history (older pages load when the top is
 * reached), messages that arrive while it is open, a text input, and the input panel's actions
 * (P2P: calls, album, gift, script, entertainment; team: the album). Every message leaves through
 * sendMessage; after each one the server counts it (SyncPeopleMsgApi, which also syncs the chat's
 * settings and intimacy; SyncGroupMsgApi in a team).
 */
public class MessageFragment extends TFragment implements OnHttpListener<Object> {

    /**
     * Argument keys, the same strings P2PMessageActivity uses for its extras.
     */
    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_SESSION_TYPE = "sessionType";
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_DATA = "data";
    /**
     * Messages asked for per history query, on the first load and on each fetch-more.
     */
    private static final int PAGE = 20;

    private String sessionId;
    private SessionTypeEnum sessionType;
    private RecyclerView messageListView;
    private EditText editTextMessage;
    private MsgAdapter adapter;
    /**
     * Set only in a P2P chat. Both stay null in a team chat, so the call events below do nothing
     * there.
     */
    private BaseAction voiceAction, videoAction;
    /**
     * The latest popup made by showGiftPanel; each new panel replaces it.
     */
    private BasePopupWindow giftPop;
    /**
     * Written by onGiftPop before it posts the gift event and read by onGift as the receiver. It
     * stays null until a purchase succeeds here.
     */
    private String giftTargetId;

    /** The chat with account (a team id in a team session); a custom type and its JSON data make it send that message once open. */
    public static MessageFragment newInstance(String account, SessionTypeEnum sessionType, String type, String data) {
        Bundle args = new Bundle();
        args.putString(EXTRA_ACCOUNT, account);
        args.putSerializable(EXTRA_SESSION_TYPE, sessionType);
        args.putString(EXTRA_TYPE, type);
        args.putString(EXTRA_DATA, data);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments survive recreation, so the session is read back from them each time.
        sessionId = requireArguments().getString(EXTRA_ACCOUNT);
        sessionType = (SessionTypeEnum) requireArguments().getSerializable(EXTRA_SESSION_TYPE);
        // Registered here, before onCreateView queries history, so custom messages can be decoded
        // into attachments when history loads.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        // Paired with unregister in onDestroy. EventBus delivers each event below to every
        // registered subscriber of its type.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nim_message_fragment, container, false);
        messageListView = view.findViewById(R.id.messageListView);
        editTextMessage = view.findViewById(R.id.editTextMessage);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Items stack from the bottom, so a short chat sits at the foot of the screen with the
        // newest message in view.
        layoutManager.setStackFromEnd(true);
        messageListView.setLayoutManager(layoutManager);
        adapter = new MsgAdapter();
        // The oldest message shown, at index 0, anchors the next older page, so each page
        // continues where the last one ended.
        adapter.setOnFetchMoreListener(() -> loadHistory(adapter.getData().get(0)));
        messageListView.setAdapter(adapter);
        view.findViewById(R.id.buttonSendMessage).setOnClickListener(v -> onTextSend());
        addActions(inflater, view.findViewById(R.id.actionsLayout));

        // The first page anchors on an empty message stamped now, which yields the newest PAGE
        // messages before this moment.
        loadHistory(MessageBuilder.createEmptyMessage(sessionId, sessionType, System.currentTimeMillis()));
        // Registered with true here and removed with false in onDestroyView, the span in which the
        // list they update exists.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, true);
        // Only a P2P chat loads its settings and intimacy.
        if (sessionType == SessionTypeEnum.P2P) {
            loadIntimacy();
        }
        String type = requireArguments().getString(EXTRA_TYPE);
        // A recreated fragment has a saved state, so a share is sent only once and not again
        // after, for example, a rotation.
        if (savedInstanceState == null && type != null) {
            sendCustom(type, requireArguments().getString(EXTRA_DATA));
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The SDK is told this chat is on screen only between onResume and onPause, which resets
        // it to none.
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The observers are final fields, so these are the same instances registered in
        // onCreateView; a new object would not be removed.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered only when the fragment itself goes, so events still arrive while its view
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The free call actions stand in for the paid ones when the chat's settings make calls free. A
     * team chat has the album alone, which checks its pictures as group messages ("1").
     */
    private void addActions(LayoutInflater inflater, LinearLayout layout) {
        List<BaseAction> actions = new ArrayList<>();
        if (sessionType == SessionTypeEnum.Team) {
            actions.add(new Video1Action("1", this, sessionId));
        } else {
            // The UserManager flags, read when the view is built, pick the free or paid variant.
            // The order of this list is the order of the panel.
            voiceAction = "1".equals(UserManager.INSTANCE.getFreeAudio()) ? new VoiceFreeAction(this, sessionId) : new VoiceAction(this, sessionId);
            videoAction = "1".equals(UserManager.INSTANCE.getFreeVideo()) ? new VideoFreeAction(this, sessionId) : new VideoAction(this, sessionId);
            actions.add(voiceAction);
            actions.add(videoAction);
            actions.add(new Video1Action("0", this, sessionId));
            actions.add(new GiftAction(sessionId));
            actions.add(new ScriptAction(sessionId));
            actions.add(new EntertainmentAction(sessionId));
        }
        // One container serves all actions and is set before any button can be tapped, because the
        // actions read the activity and session from it.
        Container container = new Container(requireActivity(), sessionId, sessionType, this);
        for (BaseAction action : actions) {
            action.setContainer(container);
            View item = inflater.inflate(R.layout.nim_actions_item_layout, layout, false);
            ((ImageView) item.findViewById(R.id.imageView)).setImageResource(action.getIconResId());
            TextView title = item.findViewById(R.id.textView);
            // A free action's title has the input_panel_free string appended.
            title.setText(action.isFree() ? getString(action.getTitleId()) + getString(R.string.input_panel_free) : getString(action.getTitleId()));
            item.setOnClickListener(v -> action.onClick());
            layout.addView(item);
        }
    }

    /** Puts up to a page of the messages before anchor above those shown. */
    private void loadHistory(IMMessage anchor) {
        // QUERY_OLD walks back in time from the anchor.
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, PAGE, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // A failed query, whose result may be null, still completes the fetch with
                        // an empty list.
                        adapter.fetchMoreComplete(result != null ? result : new ArrayList<>());
                    }
                });
    }

    /**
     * The chat's settings with this user, kept whole as the app keeps them before it opens a chat
     * (the calls' thresholds and extra info, the price settings sent along), and the intimacy the
     * panel's actions check.
     */
    private void loadIntimacy() {
        EasyHttp.get(this).api(new CommunicateDetailApi().setType("1").setTargetImAccount(sessionId))
                .request(new HttpCallback<CommunicateDetailApi.CommunicateDetailData>(this) {
                    @Override
                    public void onSucceed(CommunicateDetailApi.CommunicateDetailData data) {
                        // Any other code leaves the saved settings and intimacy as they were.
                        if ("200".equals(data.getCode())) {
                            LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(data.getData());
                            // Stored as a string, so 35 becomes "35".
                            UserManager.INSTANCE.saveIntimacy("" + data.getData().getIntimateValue());
                        }
                    }
                });
    }

    private void onTextSend() {
        String text = editTextMessage.getText().toString();
        // Blank or whitespace-only input is not sent and stays in the box. Other text is sent
        // untrimmed, so "  hi " goes as it is.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, text));
        // Cleared after the message is already in the list, whatever the send result.
        editTextMessage.setText("");
    }

    /** A share: the custom message of type with json as its data, if type is one the parser knows. */
    private void sendCustom(String type, String json) {
        // The type and JSON are packed and parsed back, so an unknown type yields null and nothing
        // is sent. json also becomes the message's content.
        MsgAttachment attachment = new CustomAttachParser().parse(CustomAttachParser.packData(type, json));
        if (attachment != null) {
            sendMessage(MessageBuilder.createCustomMessage(sessionId, sessionType, json, attachment));
        }
    }

    /**
     * Sends message and shows it. When this account pays for the chat, the chat's price settings
     * (the saved P2P configuration) go along as its remote extension, which the rows read.
     */
    public void sendMessage(IMMessage message) {
        String configuration = UserManager.INSTANCE.getP2pConfiguration();
        // All four conditions must hold: a P2P chat, no extension set by the caller, a saved
        // configuration, and this account equal to the base-cost user. When this account is not
        // the base-cost user, its messages go without the configuration.
        if (sessionType == SessionTypeEnum.P2P && message.getRemoteExtension() == null && !TextUtils.isEmpty(configuration)
                && TextUtils.equals(UserManager.INSTANCE.getImAccount(), UserManager.INSTANCE.getBaseCostUserId())) {
            // A raw Map target makes Gson turn JSON numbers into Double, so a 5 in the
            // configuration arrives as 5.0.
            message.setRemoteExtension(new Gson().fromJson(configuration, Map.class));
        }
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                // Only a send the SDK reports as successful is counted by the server. A failure or
                // exception shows a toast and skips syncMessage.
                syncMessage(message);
            }

            @Override
            public void onFailed(int code) {
                ToastUtils.showShort("发送失败");
            }

            @Override
            public void onException(Throwable exception) {
                ToastUtils.showShort("发送失败");
            }
        });
        // Shown at once, before the send result; statusObserver later refreshes its row as the SDK
        // updates its status.
        adapter.add(message);
        scrollToBottom();
    }

    /** Has the server count the message; its answer updates the chat's settings and intimacy. */
    private void syncMessage(IMMessage message) {
        if (sessionType == SessionTypeEnum.Team) {
            EasyHttp.get(this).api(new SyncGroupMsgApi().setTid(sessionId).setType("all"))
                    .request(new HttpCallback<SyncGroupMsgApi.SyncGroupMsgData>(this) {
                        @Override
                        public void onSucceed(SyncGroupMsgApi.SyncGroupMsgData data) {
                            // In a team, 401 ends the login through QuitLogin, 200 does nothing
                            // more, and any other code shows the server's msg.
                            if ("401".equals(data.getCode())) {
                                LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
                            } else if (!"200".equals(data.getCode())) {
                                ToastUtils.showShort(data.getMsg());
                            }
                        }
                    });
            // A team message never reaches the P2P answers below.
            return;
        }
        EasyHttp.get(this).api(new SyncPeopleMsgApi().setTargetImAccid(sessionId))
                .request(new HttpCallback<SyncPeopleMsgApi.SyncGroupMsgData>(this) {
                    @Override
                    public void onSucceed(SyncPeopleMsgApi.SyncGroupMsgData data) {
                        // 200 stores the returned settings and posts P2pMessageEvent, which
                        // onSynced here turns into the saved intimacy.
                        if ("200".equals(data.getCode())) {
                            LoginExpireQuit.createLoginExpireQuit().SaveP2PSession1(data.getData());
                            EventBus.getDefault().post(new P2pMessageEvent("" + data.getData().getIntimateValue(), "" + data.getData().getPrivateChatCount(), message));
                        } else if ("241".equals(data.getCode())) {
                            EventBus.getDefault().post(new P2pMessageMoneyNoEvent());
                        } else if ("270".equals(data.getCode())) {
                            ToastUtils.showShort(data.getMsg());
                            EventBus.getDefault().post(new P2pMessageFinishEvent("success"));
                        } else if ("401".equals(data.getCode())) {
                            // 401 ends the login; any other code shows the server's msg.
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                });
    }

    private void scrollToBottom() {
        // Guards an empty list, where the last index would be -1.
        if (adapter.getItemCount() > 0) {
            messageListView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    private final Observer<List<IMMessage>> incomingObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            for (IMMessage message : messages) {
                // The SDK delivers batches for every session, so both the type and the id must
                // match this chat.
                if (message.getSessionType() == sessionType && sessionId.equals(message.getSessionId())) {
                    adapter.add(message);
                }
            }
            // The list scrolls to the newest item after every batch, even one with nothing for
            // this chat.
            scrollToBottom();
        }
    };

    private final Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            // Status changes come for any message. One found by uuid is replaced with the updated
            // object and its row is redrawn; others (index -1) are ignored.
            int index = adapter.indexOf(message.getUuid());
            if (index >= 0) {
                adapter.getData().set(index, message);
                adapter.notifyItemChanged(index);
            }
        }
    };

    /** The gift panel's choice: bought (or taken from the backpack) for the other user, then sent. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftPop(P2pGiftPopMessageEvent event) {
        EasyHttp.post(this).api(new PurchaseOrSendMessageApi().setGiftId(event.getGiftId()).setGiftNum(event.getGiftGiveNum())
                        .setType(event.getType()).setTargetId(event.getTargetId()))
                .request(new HttpCallback<PurchaseOrSendMessageApi.PurchaseOrSendMessageData>(this) {
                    @Override
                    public void onSucceed(PurchaseOrSendMessageApi.PurchaseOrSendMessageData data) {
                        if ("200".equals(data.getCode())) {
                            // giftPop is null when no panel has been shown from this fragment.
                            if (giftPop != null) {
                                giftPop.dismiss();
                            }
                            // Saved before the post, because onGift, which builds the message,
                            // reads it as receiveUserId.
                            giftTargetId = event.getTargetId();
                            // The count goes in as an int, so getGiftGiveNum must hold a decimal
                            // integer, or parseInt throws.
                            EventBus.getDefault().post(new P2pGiftMessageEvent(event.getEffectUrl(), event.getGiftId(),
                                    Integer.parseInt(event.getGiftGiveNum()), event.getGiftName(), event.getGiftUrl(), event.getType(), event.getGiftPrice()));
                        } else if ("401".equals(data.getCode())) {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                });
    }

    /** A gift given: the gift message, packed as the call screens pack it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGift(P2pGiftMessageEvent event) {
        JSONObject param = new JSONObject();
        // These keys and the "giveGifts" type make up the gift attachment, and the same JSON text
        // becomes the message content.
        param.put("giftCount", event.getGiftGiveNum());
        param.put("giftUrl", event.getGiftUrl());
        param.put("giftName", event.getGiftName());
        param.put("receiveUserId", giftTargetId);
        param.put("effect", event.getEffectUrl());
        GiftSendAttachment attachment = new GiftSendAttachment("giveGifts");
        attachment.fromJson(param);
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, sessionType, param.toString(), attachment);
        // The push text: for example, a count of 3 of a gift named X gives "赠送了3份X礼物".
        message.setPushContent("赠送了" + event.getGiftGiveNum() + "份" + event.getGiftName() + "礼物");
        // Goes through sendMessage, so the price settings may be attached and the server counts it
        // like any other message.
        sendMessage(message);
    }

    /** 礼物: the kit's gift panel for the other user (GetUserIdApi gives the user id the gift goes to). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftAction(P2pMessageGiftEvent event) {
        // The IM account is exchanged for the app's user id before the panel opens.
        EasyHttp.get(this).api(new GetUserIdApi().setImAccount(sessionId))
                .request(new HttpCallback<GetUserIdApi.GetUserIdData>(this) {
                    @Override
                    public void onSucceed(GetUserIdApi.GetUserIdData data) {
                        if ("200".equals(data.getCode())) {
                            // Any failure code other than 401 only shows the server's msg, and no
                            // panel opens.
                            showGiftPanel(data.getData());
                        } else if ("401".equals(data.getCode())) {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                });
    }

    /** The panel in a bottom popup, as the call screens and the KTV room show theirs; its choice comes back as P2pGiftPopMessageEvent. */
    private void showGiftPanel(String userId) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_gift_card, null);
        ViewPager2 pager = view.findViewById(R.id.squareVp2);
        // Built with this fragment, so the panel lives in its child fragment manager; it has one
        // page only.
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Bundle args = new Bundle();
                // The receiver is passed under the key "id".
                args.putString("id", userId);
                GiftGiveMessageNewFragment panel = new GiftGiveMessageNewFragment();
                panel.setArguments(args);
                return panel;
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        // Each call makes a new popup and overwrites giftPop, so only the latest one is dismissed
        // after a purchase.
        giftPop = new BasePopupWindow(this) {
        };
        giftPop.setContentView(view);
        giftPop.setPopupGravity(Gravity.BOTTOM);
        giftPop.showPopupWindow();
    }

    /** 娱乐: the room creation screen with this user to invite, the way the chat's room invitations open it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEntertainment(P2pMessageEntertainmentEvent event) {
        // The saved KTV room master is cleared to an empty string before the room screen opens.
        UserManager.INSTANCE.saveKtvRoomMaster("");
        // The deep link resolves to whichever activity handles that URI, and SINGLE_TOP reuses
        // that activity if it is already on top.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("ydsocial://ktv/createroom")).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("mSourceType", "ktv").putExtra("mType", "1").putExtra("imAccount", sessionId));
    }

    /** A call record's call back: its type, 1 voice, else video, through the panel's call action. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallBack(P2pCallVoiceOrVideoEvent event) {
        // videoAction is set whenever voiceAction is, so one null check covers both. Type "1"
        // clicks voice and "2" clicks video.
        if (voiceAction != null) {
            ("1".equals(event.getType()) ? voiceAction : videoAction).onClick();
        }
    }

    /** The intimacy card's call: "2" a voice call (as CommunicateDetailApi's types), else video. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCall(P2pMessageCallEvent event) {
        // Unlike onCallBack, "2" picks voice here; any other value picks video.
        if (voiceAction != null) {
            ("2".equals(event.getValue()) ? voiceAction : videoAction).onClick();
        }
    }

    /** A gift shown in the chat changed the balances and the intimacy: the chat's settings are read again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftShown(P2pGiftMessageRefreshEvent event) {
        // Only a P2P chat reloads its settings, as in onCreateView.
        if (sessionType == SessionTypeEnum.P2P) {
            loadIntimacy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSynced(P2pMessageEvent event) {
        // The value is the intimacy string that syncMessage put in the event.
        UserManager.INSTANCE.saveIntimacy(event.getValue());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoMoney(P2pMessageMoneyNoEvent event) {
        CommonDialog dialog = new CommonDialog(requireContext());
        // The positive button opens the recharge screen by deep link, and both buttons dismiss the
        // dialog first.
        dialog.setTitle("").setMessage("红宝石余额不足，是否前往充值？").setSingle(false)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("ydsocial://mineassetpool/recharge")));
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBottom(P2pMessageBottomEvent event) {
        // Any screen can post this to bring the newest message into view.
        scrollToBottom();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImage(P2pMessageImageEvent event) {
        // Opens the full-screen viewer with the path carried by the event.
        WatchMessagePictureActivity.start(requireContext(), event.getPath().getPath());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(P2pMessageFinishEvent event) {
        // Closes the hosting activity, for example after syncMessage's 270 answer.
        requireActivity().finish();
    }
}
