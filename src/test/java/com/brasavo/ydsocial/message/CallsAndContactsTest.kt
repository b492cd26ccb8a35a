/*
 * Builds MainActivity under Robolectric against a LocalApiServer with canned replies for the call
 * history, the intimate friends and a chat's cost, and checks the messages tab's call history, its
 * contacts page and the call flows. Robolectric records started activities instead of running
 * them, so the tests read the next started intent and build the target activity from it when they
 * need its screen. A settlement notification is pushed through NimStore to bring up the dialogs
 * that follow a call. Every built activity goes into opened for tearDown.
 */
package com.brasavo.ydsocial.message

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import com.netease.nim.uikit.business.session.activity.AudioCallerUIActivity
import com.netease.nim.uikit.business.session.activity.VideoCallerUIActivity
import com.netease.nimlib.sdk.NimStore
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.CallKitUIOptions
import com.netease.yunxin.nertc.ui.p2p.P2PCallFragmentActivity
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import org.robolectric.shadows.ShadowDialog

/** The call history, the contacts page of the messages tab and a call from it. */
@RunWith(RobolectricTestRunner::class)
class CallsAndContactsTest {

    /**
     * Serves one call row from myList, one friend from myIntimates and one getDetail reply; any
     * other path gets code 500.
     */
    @get:Rule
    val server = LocalApiServer { path, _ ->
        when {
            path.endsWith("/communicate/myList") ->
                """{"code":"200","msg":"ok","total":1,"rows":[{"id":"c1","nickName":"Tom","imAccount":"imTom","targetId":"9","type":"3","caller":"0","during":"130","endTime":"2026-12-01 10:00:00","headImg":"","intimateValue":"5"}]}"""
            path.endsWith("/intimateInfo/myIntimates") ->
                """{"code":"200","msg":"ok","data":[{"userId":"5","nickName":"Ann","intimateValue":"88","imAccount":"imAnn","headImg":"","whistleBanType":"0"}]}"""
            // The videoFormerPrice of 8 is the fee that the settlement test expects to read back.
            path.endsWith("/communicate/getDetail") ->
                """{"code":"200","data":{"targetSex":"1","freeAudio":"0","freeVideo":"0","voiceCount":0,"videoCount":0,"voiceFormerCount":0,"voiceFormerPrice":0,"videoFormerCount":0,"videoFormerPrice":8}}"""
            else -> """{"code":"500","msg":"-"}"""
        }
    }

    /**
     * Holds the controllers of the activities each test builds; after the test they are paused,
     * stopped and destroyed in that order.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        opened.forEach { it.pause().stop().destroy() }
    }

    @Test
    fun historyShowsTheCallsAndATapAsksForTheChatCost() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened.add(it) }.get()
        main.findViewById<View>(R.id.tabMessage).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.fragments.first { it is MessageFragment }.requireView()
        // The tab's views come from data binding, so img1 is reached through the binding of the
        // fragment's root view.
        androidx.databinding.DataBindingUtil.getBinding<com.brasavo.ydsocial.databinding.FragmentMessageBinding>(tab)!!.img1.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MessageIncomingCallActivity::class.java.name, intent.component?.className)

        // The activity is built from the recorded intent, because the click only recorded it.
        val activity = Robolectric.buildActivity(MessageIncomingCallActivity::class.java, intent).setup().also { opened.add(it) }.get()
        val list = activity.findViewById<RecyclerView>(R.id.recycle1)
        waitFor { list.adapter?.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("Tom", list.getChildAt(0).findViewById<TextView>(R.id.txt1).text.toString())
        // The row's during is 130 and its caller "0", and the expected text carries a 3 for those
        // 130.
        assertEquals("来电 视频通话3分钟", list.getChildAt(0).findViewById<TextView>(R.id.txt2).text.toString())

        list.getChildAt(0).findViewById<View>(R.id.con1).performClick()
        waitFor { server.saw("/appSocialize/communicate/getDetail") }
        // Tapping a row is expected to ask getDetail about the row's imAccount with type 1.
        assertTrue(server.requests.any { it.startsWith("/appSocialize/communicate/getDetail?") && it.contains("targetImAccount=imTom") && it.contains("type=1") })
    }

    /** The contacts page lists the intimate friends; a voice call from a row's menu on a fresh login carries the chat's settings. */
    @Test
    fun contactsPageListsTheIntimateFriendsAndCallsOne() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened.add(it) }.get()
        main.findViewById<View>(R.id.tabMessage).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.fragments.first { it is MessageFragment }.requireView()
        androidx.databinding.DataBindingUtil.getBinding<com.brasavo.ydsocial.databinding.FragmentMessageBinding>(tab)!!
            .squareTabLayout.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()

        // The contacts fragment is a child of MessageFragment, not of the activity.
        val contacts = main.supportFragmentManager.fragments.first { it is MessageFragment }
            .childFragmentManager.fragments.first { it is MessageCloseFriendFragment } as MessageCloseFriendFragment
        // Waits on the adapter itself, which is filled from the single myIntimates entry.
        waitFor { contacts.mAdapter.itemCount == 1 }
        val list = contacts.requireView().findViewById<RecyclerView>(R.id.recycle1)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("Ann", list.getChildAt(0).findViewById<TextView>(R.id.tvName).text.toString())

        // CallKitUI is set up with the caller activities and a current account before a call is
        // started from the row.
        CallKitUI.init(RuntimeEnvironment.getApplication(), CallKitUIOptions.Builder().p2pAudioActivity(AudioCallerUIActivity::class.java)
            .p2pVideoActivity(VideoCallerUIActivity::class.java).currentUserAccId("me").build())
        // The second child of the row's swipe_right menu opens the call sheet, a popup window
        // found through Robolectric's latest one.
        list.getChildAt(0).findViewById<ViewGroup>(R.id.swipe_right).getChildAt(1).performClick()
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<View>(R.id.clEmpty1) != null }
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.clEmpty1).performClick()
        val call = shadowOf(main).nextStartedActivity
        // The called account is the friend's imAccount, and the extra info carries the counts from
        // the getDetail reply.
        assertEquals("imAnn", call.getStringExtra(P2PCallFragmentActivity.EXTRA_CALLED))
        assertTrue(call.getStringExtra(P2PCallFragmentActivity.EXTRA_INFO)!!.contains("\"voiceCount\""))

        // 私信 on the row asks for the chat's cost first.
        list.getChildAt(0).findViewById<View>(R.id.linear1).performClick()
        waitFor { server.requests.any { it.startsWith("/appSocialize/communicate/getDetail?") && it.contains("targetImAccount=imAnn") && it.contains("type=1") } }
    }

    /** The payer who closes a call's settlement and goes on by video is shown his own fee and the other's. */
    @Test
    fun continuingByVideoAfterTheSettlementShowsBothFees() {
        // Saving the token and "me" as the IM account makes this user the one named by
        // baseCostUserImAccount in the settlement below.
        UserManager.saveAccessToken("tok")
        UserManager.saveImAccount("me")
        Robolectric.buildActivity(MainActivity::class.java).setup().also { opened.add(it) }
        val settlement = """{"baseCostUserImAccount":"me","imAccount":"imTom","expend":"30","switchMediaFinish":1,"switchMediaFinishRewards":"20"}"""
        // Type 35, with the settlement JSON as its msg, is delivered as a custom notification,
        // which is expected to bring up the settlement dialog.
        NimStore.get().notify("customNotification", null, CustomNotification(JSONObject().put("type", "35").put("msg", settlement).toString()))
        // Returns a view only from the latest dialog while it is showing, so a dismissed dialog is
        // never matched.
        fun dialogView(id: Int): View? = ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)?.findViewById(id)
        waitFor { dialogView(R.id.close) != null }
        dialogView(R.id.close)!!.performClick()
        waitFor { dialogView(R.id.video) != null }
        dialogView(R.id.video)!!.performClick()

        // The fee sheet is a popup window; this returns null until it shows.
        fun sheetText(id: Int) = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<TextView>(id)?.text?.toString()
        waitFor { sheetText(R.id.txt4) != null }
        // Going on by video is expected to ask getDetail about the other party with type 3.
        assertTrue(server.requests.any { it.startsWith("/appSocialize/communicate/getDetail?") && it.contains("targetImAccount=imTom") && it.contains("type=3") })
        // The 8 here is the videoFormerPrice of the getDetail reply.
        assertEquals("我的资费：8玄铁矿石/分钟（对方付费）", sheetText(R.id.txt4))
        assertEquals("（对方资费：免费）", sheetText(R.id.txt2))
    }
}
