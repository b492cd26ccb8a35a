/*
 * Exercises the one-to-one chat screen under Robolectric against the IM store and a local HTTP
 * stub. Each test logs in a receiver, then a sender, and opens the chat screen from the intent
 * that NimUIKit builds, using a fresh pair of account ids. Some tests seed history first by
 * logging in as the other account and sending directly through MsgService. Assertions then read
 * the message list, the messages delivered to the receiver's observer and the request paths the
 * stub recorded. Every activity a test opens is torn down after it.
 */
package com.netease.nim.uikit.business.session;

import static com.brasavo.ydsocial.http.LocalApiServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.brasavo.lib_base.constant.UserManager;
import com.brasavo.ydsocial.http.LocalApiServer;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.ImCustom.AccostGiftPcAttachment;
import com.netease.nim.uikit.business.ImCustom.CustomAttachment;
import com.netease.nim.uikit.business.ImCustom.GiftSendAttachment;
import com.netease.nim.uikit.business.ImCustom.LockIntimacyPcAttachment;
import com.netease.nim.uikit.business.ImCustom.OrderInformationAttachment;
import com.netease.nim.uikit.business.ImCustom.PersonInformationAttachment;
import com.netease.nim.uikit.business.ImCustom.ShareDynamicImagePcAttachment;
import com.netease.nim.uikit.business.ImCustom.ShopInformationAttachment;
import com.netease.nim.uikit.business.ImCustom.SolitaireAttachment;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.team.activity.event.P2pGiftNameMessageEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The P2P chat between two accounts of the in-process IM store (each test its own pair). */
@RunWith(RobolectricTestRunner.class)
public class P2PChatTest {

    /**
     * Answers by path suffix: syncMsg returns an intimacy value of 12, getUserId returns "77",
     * purchaseOrSend succeeds, and any other path gets code 500. The gift test expects "77" as
     * both the purchase targetId and the gift's receiveUserId.
     */
    @Rule
    public final LocalApiServer server = new LocalApiServer((path, body) -> path.endsWith("/intimateInfo/syncMsg")
            ? "{\"code\":\"200\",\"data\":{\"intimateValue\":12,\"privateChatCount\":3,\"targetSex\":\"1\",\"freeAudio\":\"0\",\"freeVideo\":\"0\"}}"
            : path.endsWith("/userInfo/getUserId") ? "{\"code\":\"200\",\"data\":\"77\"}"
            : path.endsWith("/giftRelated/purchaseOrSend") ? "{\"code\":\"200\",\"msg\":\"ok\"}"
            : "{\"code\":\"500\",\"msg\":\"-\"}");
    /**
     * Filled by chat() so tearDown can pause, stop and destroy each screen, including screens a
     * test has already finished.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Filled by the receive observer that chat() registers while the second account is logged in.
     */
    private final List<IMMessage> received = new ArrayList<>();

    @Before
    public void setUp() {
        // Runs before each test so that MMKV is initialized against the Robolectric application
        // before any chat code runs.
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    /** b listens for messages, then a logs in and opens the chat with b as the app does. */
    private P2PMessageActivity chat(String a, String b, String type, String json) {
        // The receiver logs in and registers its observer first, then the sender logs in. This
        // leaves the sender as the sending account and the receiver's deliveries in received.
        NimUIKit.login(new LoginInfo(b, "t"), null);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(received::addAll, true);
        NimUIKit.login(new LoginInfo(a, "t"), null);
        NimUIKit.setAccount(a);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric does not launch started activities. The intent that startP2PSession1
        // produced is therefore taken from the caller's shadow and used to build the chat screen.
        NimUIKit.startP2PSession1(caller, b, null, type, json);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ActivityController<P2PMessageActivity> controller = Robolectric.buildActivity(P2PMessageActivity.class, intent).setup();
        opened.add(controller);
        // Drains work posted to the main looper during setup before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.messageListView);
    }

    @Test
    public void textSentReachesTheOtherAccountAndBothHistories() throws Exception {
        P2PMessageActivity activity = chat("imk_text_a", "imk_text_b", null, null);
        // Resets the stored intimacy so the wait below can only pass once the server's value of 12
        // has been applied.
        UserManager.INSTANCE.saveIntimacy("0");
        ((EditText) activity.findViewById(R.id.editTextMessage)).setText("hello");
        activity.findViewById(R.id.buttonSendMessage).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // On the receiver's side the session id is the sender's account.
        assertEquals(1, received.size());
        assertEquals("hello", received.get(0).getContent());
        assertEquals("imk_text_a", received.get(0).getSessionId());
        List<IMMessage> history = new ArrayList<>();
        // Uses an empty anchor message at the current time, querying older messages with a limit
        // of 10, to read the session with b. The callback is delivered on the main looper, hence
        // the idle before reading.
        NIMClient.getService(MsgService.class).queryMessageListEx(MessageBuilder.createEmptyMessage("imk_text_b",
                SessionTypeEnum.P2P, System.currentTimeMillis()), QueryDirectionEnum.QUERY_OLD, 10, true).setCallback(
                new com.netease.nimlib.sdk.RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        history.addAll(result);
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", history.get(0).getContent());
        RecyclerView list = list(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("hello", ((TextView) list.getChildAt(0).findViewById(R.id.nim_message_item_text_body)).getText().toString());

        // the server's count of the message sets the intimacy the panel's actions check
        waitFor(() -> "12".equals(UserManager.INSTANCE.getIntimacy()));
        // The sync request names the other account as the targetImAccid query parameter.
        assertTrue(server.requests.contains("/appSocialize/intimateInfo/syncMsg?targetImAccid=imk_text_b"));
    }

    @Test
    public void earlierMessagesShowWhenTheChatOpens() {
        // This first screen is only opened and closed. The reply is then sent as b, so the
        // reopened screen can only show it by loading history.
        chat("imk_hist_a", "imk_hist_b", null, null).finish();
        NimUIKit.login(new LoginInfo("imk_hist_b", "t"), null);
        IMMessage reply = MessageBuilder.createTextMessage("imk_hist_a", SessionTypeEnum.P2P, "hi back");
        NIMClient.getService(MsgService.class).sendMessage(reply, false);

        P2PMessageActivity activity = chat("imk_hist_a", "imk_hist_b", null, null);
        RecyclerView list = list(activity);
        // Only the reply is expected, because nothing was sent from the first, closed screen.
        assertEquals(1, list.getAdapter().getItemCount());
        TextView body = list.getChildAt(0).findViewById(R.id.nim_message_item_text_body);
        assertEquals("hi back", body.getText().toString());
        // a received message sits on the left, with the sender's avatar
        assertTrue(list.getChildAt(0).findViewById(R.id.nim_message_item_avatar_left).isShown());
    }

    /** 娱乐 opens room creation with the other user to invite; 礼物 opens the gift panel, whose gift is bought for that user and sent. */
    @Test
    public void panelGiftArrivesAsAGiftMessageAndEntertainmentOpensRoomCreation() throws Exception {
        P2PMessageActivity activity = chat("imk_gift_a", "imk_gift_b", null, null);
        LinearLayout actions = activity.findViewById(R.id.actionsLayout);
        // Child 5 of the action row opens room creation and child 3 opens the gift panel, matching
        // the order in this test's comment.
        actions.getChildAt(5).performClick();
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals("ydsocial://ktv/createroom", room.getDataString());
        assertEquals("imk_gift_b", room.getStringExtra("imAccount"));

        actions.getChildAt(3).performClick();
        // The panel is a popup window that appears, and fills in, asynchronously, so both steps
        // poll instead of idling once.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor(() -> panel.findViewById(R.id.txt13) != null);
        // a gift tapped in the panel's list, then 10 of it given
        EventBus.getDefault().post(new P2pGiftNameMessageEvent("g1", "effect.svga", "玫瑰", "rose.png", "10"));
        panel.findViewById(R.id.txt5).performClick();
        panel.findViewById(R.id.txt13).performClick();
        waitFor(() -> !received.isEmpty());
        // The purchase request must carry the user id the stub returned for the other account.
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("/appSocialize/giftRelated/purchaseOrSend") && r.contains("\"targetId\":\"77\"")));

        GiftSendAttachment gift = (GiftSendAttachment) received.get(0).getAttachment();
        assertEquals("玫瑰", JSON.parseObject(gift.packData()).getString("giftName"));
        assertEquals(10, (int) JSON.parseObject(gift.packData()).getInteger("giftCount"));
        assertEquals("77", JSON.parseObject(gift.packData()).getString("receiveUserId"));
        TextView row = list(activity).getChildAt(0).findViewById(R.id.txt1);
        // The row joins the gift name and its count, here 玫瑰 and 10.
        assertEquals("送出玫瑰礼物*10", row.getText().toString());
    }

    /** Cards and texts the other side sends with parts left out still show, as does my own text held by the audit. */
    @Test
    public void messagesWithMissingPartsShowWhenTheChatOpens() {
        chat("imk_part_a", "imk_part_b", null, null).finish();
        NimUIKit.login(new LoginInfo("imk_part_b", "t"), null);
        // These messages are sent while b is logged in, so each one arrives from b. The first
        // three cards get no data at all.
        card(new LockIntimacyPcAttachment("userInteractionDegreeUnlockNotification"), null);
        card(new ShareDynamicImagePcAttachment("newDynamicPushNotification"), null);
        card(new AccostGiftPcAttachment("accostGift"), null);
        card(new OrderInformationAttachment("order"), "{\"orderItemVOList\":[{\"spuName\":\"鞋\"}],\"orderNo\":\"n1\"}");
        card(new ShopInformationAttachment("goods"), "{\"name\":\"帽子\",\"priceDown\":\"9\"}");
        card(new SolitaireAttachment("solitaire"), "{\"name\":\"团购\"}");
        text("imk_part_a", "有免费次数", "{\"privateChatCount\":\"10\",\"rechargePercent\":\"60\",\"givePercent\":\"40\","
                + "\"rubyCount\":\"20\",\"sendRubyCount\":\"20\",\"freePrivateChatCount\":1,\"freeChatCount\":0}");
        // Switching to a makes the audited text below a's own message to b.
        NimUIKit.login(new LoginInfo("imk_part_a", "t"), null);
        text("imk_part_b", "审核中", "{\"messageAuditStatus\":\"3\",\"privateChatCount\":\"10\"}");

        RecyclerView list = list(chat("imk_part_a", "imk_part_b", null, null));
        // Measures at a fixed width of 1080 with an unbounded height so that the RecyclerView lays
        // out every row, not just the ones a default viewport would hold.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Eight rows: six cards and two texts.
        assertEquals(8, list.getChildCount());
        Set<String> shown = new HashSet<>();
        texts(list, shown);
        // The expected texts come partly from the sent data and partly from text the rows compose
        // themselves.
        for (String text : new String[]{"鞋", "帽子", "团购", "共0种商品", "有免费次数", "审核中"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
    }

    /** A text from the other side whose extension carries none of the chat's price settings shows as plain text. */
    @Test
    public void receivedTextWithAnUnrelatedExtensionShowsWhenTheChatOpens() {
        chat("imk_ext_a", "imk_ext_b", null, null).finish();
        NimUIKit.login(new LoginInfo("imk_ext_b", "t"), null);
        // None of these extension keys are ones the chat reads, so the row must fall back to plain
        // text.
        text("imk_ext_a", "你好", "{\"source\":\"recommendation\",\"page\":\"home\"}");

        RecyclerView list = list(chat("imk_ext_a", "imk_ext_b", null, null));
        assertEquals(1, list.getChildCount());
        assertEquals("你好", ((TextView) list.getChildAt(0).findViewById(R.id.nim_message_item_text_body)).getText().toString());
        // message_item_con2 holds the price-related part of the row and must stay hidden for this
        // message.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.message_item_con2).getVisibility());
    }

    private static void card(CustomAttachment attachment, String data) {
        // With null data, fastjson's parseObject returns null, so fromJson must cope with a null
        // object. Each card is always addressed to imk_part_a, from whichever account is logged
        // in.
        attachment.fromJson(JSON.parseObject(data));
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createCustomMessage("imk_part_a", SessionTypeEnum.P2P,
                "", attachment), false);
    }

    private static void text(String to, String content, String extension) {
        IMMessage message = MessageBuilder.createTextMessage(to, SessionTypeEnum.P2P, content);
        // The parsed JSON object is copied into a HashMap to serve as the message's remote
        // extension.
        message.setRemoteExtension(new HashMap<>(JSON.parseObject(extension)));
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    private static void texts(View view, Set<String> into) {
        // Walks the tree depth first and collects every TextView's text, hidden ones included.
        // Views that are neither a TextView nor a ViewGroup are skipped.
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** A picture tapped before its original is on this device shows what is there, then the original once its download completes. */
    @Test
    public void pictureTappedBeforeItsDownloadShowsTheOriginalWhenItArrives() throws Exception {
        // The second login makes imk_pic_b the sender of the picture to imk_pic_a.
        NimUIKit.login(new LoginInfo("imk_pic_a", "t"), null);
        NimUIKit.login(new LoginInfo("imk_pic_b", "t"), null);
        // An empty temporary file stands in for the picture. The def attach status marks its
        // original as not yet on this device.
        File picture = File.createTempFile("pic", ".jpg");
        IMMessage message = MessageBuilder.createImageMessage("imk_pic_a", SessionTypeEnum.P2P, picture, "pic.jpg");
        message.setAttachStatus(AttachStatusEnum.def);
        NIMClient.getService(MsgService.class).sendMessage(message, false);

        P2PMessageActivity activity = chat("imk_pic_a", "imk_pic_b", null, null);
        // Opening the chat as a and tapping the picture first starts a viewer with the local path.
        // A second started activity is expected for the original once its download completes.
        list(activity).getChildAt(0).findViewById(R.id.nim_message_item_content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(picture.getAbsolutePath(), shadowOf(activity).getNextStartedActivity().getStringExtra("path"));
        Intent original = shadowOf(activity).getNextStartedActivity();
        assertTrue(original != null && picture.getAbsolutePath().equals(original.getStringExtra("path")));
    }

    @Test
    public void sharedProfileIsSentWhenTheChatOpens() {
        // Passing a type and JSON makes the screen send a profile card to b as it opens, with no
        // user action, so received already holds it after setup.
        chat("imk_share_a", "imk_share_b", "userPersonalHomePage", "{\"userId\":\"7\",\"nickName\":\"N\"}");

        assertEquals(1, received.size());
        PersonInformationAttachment share = (PersonInformationAttachment) received.get(0).getAttachment();
        assertEquals("userPersonalHomePage", share.getType());
        assertEquals("7", JSON.parseObject(share.packData()).getString("userId"));
    }
}
