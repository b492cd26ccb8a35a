/*
 * Drives MainActivity's messages tab under Robolectric and checks what the conversation list, the
 * notice cards and the people-know screen show. Each test seeds IM messages first, logging in as
 * each sender and sending, then logs in as the receiver and opens the tab through messagesTab, so
 * the messages exist before the fragment loads. HTTP replies come from the rule's lambda, whose
 * one piece of state, noticesRead, changes when the app marks platform notices read. Every
 * activity built goes into opened, and tearDown takes each one down after its test.
 */
package com.brasavo.ydsocial.message

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import com.brasavo.ydsocial.login.SocialRealNameAuthenticationAgainActivity
import com.alibaba.fastjson.JSONObject
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.ImCustom.GiftSendAttachment
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity
import com.netease.nim.uikit.business.team.activity.ChatSettingActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.NimStore
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.tencent.mmkv.MMKV
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The messages tab's conversation list, its notices and opening a chat from it. */
@RunWith(RobolectricTestRunner::class)
class MessageHomeFragmentTest {

    /**
     * Routes are matched by how the path ends, and any other path gets code 500. JUnit makes a new
     * instance of the class for each test, so the rule and noticesRead start fresh every time.
     */
    @get:Rule
    val server = LocalApiServer { path, _ ->
        when {
            // unReadCount is 150 until a setRead request arrives and 0 after it, so the card's
            // count can only go away once the app has marked the notices read.
            path.endsWith("/userNotice/platformStatistics") ->
                """{"code":"200","data":{"content":"系统维护通知","unReadCount":${if (noticesRead) 0 else 150}}}"""
            // Sets noticesRead and nothing clears it, so every later platformStatistics reply in
            // the same test reports 0.
            path.endsWith("/userNotice/setRead") -> { noticesRead = true; """{"code":"200"}""" }
            // Here unReadCount is the string "3", not a number; the notices test expects the
            // system card to show it as 3.
            path.endsWith("/systemNotice/getLast") -> """{"code":"200","data":{"content":"新版本上线","unReadCount":"3"}}"""
            // The notices test expects the 实名认证 card, con24, to show under this reply, where
            // certificationStatus is "0".
            path.endsWith("/userInfo/selectUserCardHead") -> """{"code":"200","data":{"realHeadImage":"1","certificationStatus":"0"}}"""
            else -> """{"code":"500","msg":"-"}"""
        }
    }

    /**
     * Written and read only inside the reply lambda; volatile so a value set on one thread is seen
     * whichever thread runs the next reply.
     */
    @Volatile private var noticesRead = false
    /**
     * Every ActivityController a test builds, so tearDown can pause, stop and destroy it.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        // MMKV gets the Robolectric application before any activity in the test is built.
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // Activities go down in the order they were opened, and none outlives its test.
        opened.forEach { it.pause().stop().destroy() }
    }

    /** b writes to a; a opens the messages tab of MainActivity. */
    private fun messagesTab(a: String, b: String, vararg texts: String): MainActivity {
        // Logging in as b first makes each text a P2P message from b to account a.
        NimUIKit.login(LoginInfo(b, "t"), null)
        texts.forEach {
            NIMClient.getService(MsgService::class.java)
                .sendMessage(MessageBuilder.createTextMessage(a, SessionTypeEnum.P2P, it), false)
        }
        // a logs in and becomes the UIKit account only after the sends, so the list built when the
        // tab opens already has those messages.
        NimUIKit.login(LoginInfo(a, "t"), null)
        NimUIKit.setAccount(a)
        // setup() takes MainActivity through create, start and resume, and the controller is kept
        // for tearDown.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened.add(it) }.get()
        activity.findViewById<View>(R.id.tabMessage).performClick()
        // Idling the main looper runs the tab switch and the work it posted before the caller
        // looks at the views.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The conversation list: the RecyclerView that holds MessageHomeFragment's adapter. */
    private fun conversations(view: View): RecyclerView? = when {
        // Depth-first search of the view tree. A RecyclerView holding a RecentContactAdapter is
        // returned at once; other groups are searched child by child in index order and the first
        // match wins. A leaf gives null, and callers' !! then fails the test.
        view is RecyclerView && view.adapter is RecentContactAdapter -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { conversations(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun conversationListShowsTheLastMessageAndOpensTheChat() {
        // Two texts are sent, so the row should show the last one and an unread count of 2.
        val activity = messagesTab("mh_open_a", "mh_open_b", "first", "hello a")
        val list = conversations(activity.window.decorView)!!
        // waitFor polls until the adapter holds the single conversation with mh_open_b.
        waitFor { list.adapter?.itemCount == 1 }
        // A RecyclerView creates no child views until it is measured and laid out; without this,
        // getChildAt(0) would be null. 1080×1920 gives the rows room.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        assertEquals("hello a", row.findViewById<TextView>(R.id.tvDesc).text.toString())
        assertEquals("2", row.findViewById<TextView>(R.id.tv_num).text.toString())

        row.performClick()
        // nextStartedActivity takes the intent the row click started; its component naming
        // P2PMessageActivity means the chat was opened.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(P2PMessageActivity::class.java.name, next.component?.className)
    }

    @Test
    fun longPressOrTheChatSettingsPinAConversationAboveTheOthers() {
        // mh_pin_old writes to mh_pin_a before messagesTab runs, so its conversation is the older
        // of the two.
        NimUIKit.login(LoginInfo("mh_pin_old", "t"), null)
        NIMClient.getService(MsgService::class.java)
            .sendMessage(MessageBuilder.createTextMessage("mh_pin_a", SessionTypeEnum.P2P, "older"), false)
        // The 5 ms pause keeps the two messages' times apart, so the newer one sorts first.
        Thread.sleep(5)
        val activity = messagesTab("mh_pin_a", "mh_pin_new", "newer")
        val list = conversations(activity.window.decorView)!!
        waitFor { list.adapter?.itemCount == 2 }
        val adapter = list.adapter as RecentContactAdapter
        // Unpinned, the list runs newest first: mh_pin_new at 0 and mh_pin_old at 1.
        assertEquals("mh_pin_new", adapter.getItem(0).contactId)

        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Long-pressing row 1, mh_pin_old, should pin it. The wait passes once it has moved to
        // position 0, and isTop is then checked.
        list.getChildAt(1).performLongClick()
        waitFor { adapter.getItem(0).contactId == "mh_pin_old" }
        assertEquals(true, adapter.getItem(0).isTop)

        // a pin set in the chat's settings sorts the list again: both pinned, the newer first
        ChatSettingActivity.start(activity, "mh_pin_new", "mh_pin_new")
        // ChatSettingActivity.start only queues an intent on the activity. Building from that
        // intent opens the settings for mh_pin_new, where img5 is the control clicked to pin it.
        val settings = Robolectric.buildActivity(ChatSettingActivity::class.java, shadowOf(activity).nextStartedActivity).setup().also { opened.add(it) }.get()
        settings.findViewById<View>(R.id.img5).performClick()
        waitFor { adapter.getItem(0).contactId == "mh_pin_new" }
    }

    /** The notices' rows and the prompt card open their screens; the platform notices read there leave no count. */
    @Test
    fun noticesShowTheirCountsAndOpenTheirScreens() {
        // No texts are sent, so the notice cards are all the tab shows, and they are fed by the
        // HTTP routes.
        val activity = messagesTab("mh_note_a", "mh_note_b")
        waitFor { activity.findViewById<TextView>(R.id.unread).visibility == View.VISIBLE }
        assertEquals("系统维护通知", activity.findViewById<TextView>(R.id.desc).text.toString())
        // 150 is above 99, so the count is expected to read 99+.
        assertEquals("99+", activity.findViewById<TextView>(R.id.unread).text.toString())
        // The system card's count and description come from the getLast reply.
        waitFor { activity.findViewById<TextView>(R.id.unreadSystem).text.toString() == "3" }
        assertEquals("新版本上线", activity.findViewById<TextView>(R.id.descSystem).text.toString())

        activity.findViewById<View>(R.id.con22).performClick()
        val notices = shadowOf(activity).nextStartedActivity
        assertEquals(ServiceMessageActivity::class.java.name, notices.component?.className)
        // Building ServiceMessageActivity lets it run. noticesRead flips only on a setRead
        // request, after which platformStatistics reports 0, and the wait below expects the count
        // hidden then.
        opened.add(Robolectric.buildActivity(ServiceMessageActivity::class.java, notices).setup())
        waitFor { activity.findViewById<TextView>(R.id.unread).visibility == View.GONE }

        // opens clicks a view and returns the class of the activity that click started. It takes
        // that intent off the queue, so the next call sees only its own.
        fun opens(id: Int) = run { activity.findViewById<View>(id).performClick(); shadowOf(activity).nextStartedActivity.component?.className }
        assertEquals(SystemMessageActivity::class.java.name, opens(R.id.con25))
        assertEquals(PeopleKnowActivity::class.java.name, opens(R.id.txtPeopleKnow))
        // con24 shows only after the selectUserCardHead reply, so the test waits before reading
        // its text and clicking it.
        waitFor { activity.findViewById<View>(R.id.con24).visibility == View.VISIBLE }
        assertEquals("实名认证", activity.findViewById<TextView>(R.id.txtCard).text.toString())
        assertEquals(SocialRealNameAuthenticationAgainActivity::class.java.name, opens(R.id.con24))
    }

    /**
     * A gift reads [礼物]; a group row shows the group's name and its sender's nick, as the app's server
     * gave them to the IM server; the last day's accost is under 想认识我的人, not in the list.
     */
    @Test
    fun rowsShowGiftsAndGroupsAndLeaveTheDaysAccostsToPeopleKnow() {
        // Three senders are set up in turn, each logging in before it sends; mh_row_a logs in
        // last, through messagesTab.
        val msgs = NIMClient.getService(MsgService::class.java)
        // mh_row_g gets the nick 小明, and 周末群 is made with mh_row_a and mh_row_g as members, so the
        // group row can show both names.
        NimStore.get().users["mh_row_g"] = NimUserInfo("mh_row_g", "小明", "", null)
        NimStore.get().createTeam("mh_t25", "周末群", listOf("mh_row_a", "mh_row_g"))
        NimUIKit.login(LoginInfo("mh_row_g", "t"), null)
        msgs.sendMessage(MessageBuilder.createTextMessage("mh_t25", SessionTypeEnum.Team, "大家好"), false)
        NimUIKit.login(LoginInfo("mh_row_c", "t"), null)
        // This text carries accostExtTag "1". The test expects it kept out of the main list and
        // shown under PeopleKnowActivity instead.
        msgs.sendMessage(MessageBuilder.createTextMessage("mh_row_a", SessionTypeEnum.P2P, "认识一下")
            .apply { remoteExtension = mapOf("accostExtTag" to "1") }, false)
        NimUIKit.login(LoginInfo("mh_row_b", "t"), null)
        // The same JSON is both the custom message's content and the data fed to
        // GiftSendAttachment.
        val gift = JSONObject().apply { put("receiveUserId", "g2"); put("giftName", "跑车") }
        msgs.sendMessage(MessageBuilder.createCustomMessage("mh_row_a", SessionTypeEnum.P2P, gift.toString(),
            GiftSendAttachment("giveGifts").apply { fromJson(gift) }), false)

        // mh_row_b is passed with no texts, so its only message is the gift sent above.
        val activity = messagesTab("mh_row_a", "mh_row_b")
        val list = conversations(activity.window.decorView)!!
        // Two rows are expected, the gift and the group. The accost is the third conversation and
        // is left out.
        waitFor { list.adapter?.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Rows are keyed by their description, so the check does not depend on which row sorts
        // first. The gift row's name is expected to be empty.
        val rows = (0 until 2).map { list.getChildAt(it) }
            .associate { it.findViewById<TextView>(R.id.tvDesc).text.toString() to it.findViewById<TextView>(R.id.tvName).text.toString() }
        assertEquals(mapOf("[礼物]" to "", "小明: 大家好" to "周末群"), rows)

        // The txtPeopleKnow click only queues the intent; the activity is built from it here.
        val people = Robolectric.buildActivity(PeopleKnowActivity::class.java, run {
            activity.findViewById<View>(R.id.txtPeopleKnow).performClick(); shadowOf(activity).nextStartedActivity
        }).setup().also { opened.add(it) }.get()
        // originAdapter is read because the check needs the RecentContactAdapter itself rather
        // than the adapter SwipeRecyclerView shows.
        val accosts = people.findViewById<SwipeRecyclerView>(R.id.recycle1).originAdapter as RecentContactAdapter
        waitFor { accosts.itemCount == 1 }
        assertEquals("mh_row_c", accosts.getItem(0).contactId)
    }

    /** An accost I sent today stays in my own list; 想认识我的人 lists only the accosts of others. */
    @Test
    fun anAccostISentStaysInMyListNotUnderPeopleKnow() {
        // mh_own_a sends this accost itself, to mh_own_c.
        NimUIKit.login(LoginInfo("mh_own_a", "t"), null)
        NIMClient.getService(MsgService::class.java).sendMessage(MessageBuilder.createTextMessage("mh_own_c", SessionTypeEnum.P2P, "认识一下")
            .apply { remoteExtension = mapOf("accostExtTag" to "1") }, false)
        // mh_own_a is saved as the IM account in UserManager before the tab opens.
        UserManager.saveImAccount("mh_own_a")
        // mh_own_b sends nothing, so mh_own_c is the only conversation.
        val activity = messagesTab("mh_own_a", "mh_own_b")
        val list = conversations(activity.window.decorView)!!
        waitFor { list.adapter?.itemCount == 1 }
        assertEquals("mh_own_c", (list.adapter as RecentContactAdapter).getItem(0).contactId)

        val people = Robolectric.buildActivity(PeopleKnowActivity::class.java, run {
            activity.findViewById<View>(R.id.txtPeopleKnow).performClick(); shadowOf(activity).nextStartedActivity
        }).setup().also { opened.add(it) }.get()
        // The wait for con3 to become visible marks the people-know screen as loaded; the list
        // must then be empty.
        waitFor { people.findViewById<View>(R.id.con3).visibility == View.VISIBLE }
        assertEquals(0, (people.findViewById<SwipeRecyclerView>(R.id.recycle1).originAdapter as RecentContactAdapter).itemCount)
    }

    /** A contact whose IM profile extension is not JSON is listed with the 44dp avatar. */
    @Test
    fun contactWithAPlainExtensionIsListedWithTheSmallAvatar() {
        NimStore.get().users["mh_plain_b"] = NimUserInfo("mh_plain_b", "Bo", "", "vip")
        val activity = messagesTab("mh_plain_a", "mh_plain_b", "hi")
        val list = conversations(activity.window.decorView)!!
        waitFor { list.adapter?.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val avatar = list.getChildAt(0).findViewById<View>(R.id.ivAvatar)
        // The expected width is 44dp in pixels, rounded by adding 0.5 and truncating. At density
        // 2.0 that is 44·2+0.5=88.5, which gives 88.
        assertEquals((44 * avatar.resources.displayMetrics.density + 0.5f).toInt(), avatar.layoutParams.width)
    }
}
