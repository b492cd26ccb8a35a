/*
 * Drives the home tab's 广播 page, the sign-up sheet, the publish form and Mine's 我的广播 under
 * Robolectric. The LocalApiServer behind them answers by path suffix. The broadcast list reply
 * depends on the page asked for, and the enroll and add replies sit in fields a test swaps to make
 * the next request fail. Buttons guarded by setSingleClickListener ignore clicks for two
 * wall-clock seconds, so tests sleep past that before each guarded click. Rows are read only after
 * the list is measured and laid out by hand, and each further activity is built from the Intent
 * the previous screen started.
 */
package com.brasavo.ydsocial.main.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import com.brasavo.ydsocial.main.MainNewSecondFragment
import com.brasavo.ydsocial.mine.broadcast.MyBroadcastActivity
import com.brasavo.ydsocial.square1.SquareBroadcastActivity
import com.google.android.material.tabs.TabLayout
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The home tab's broadcasts, signing up to one, publishing one and managing my broadcasts. */
@RunWith(RobolectricTestRunner::class)
class BroadcastsTest {

    /**
     * One broadcast. The tests treat isClose "1" as an ended broadcast (报名结束) and isBroadcast "1"
     * as one already joined (您已经报名).
     */
    private fun record(id: String, isClose: String, isBroadcast: String = "0") =
        """{"id":"$id","userId":"u$id","nickName":"Mia $id","title":"周末看电影 $id","contents":"一起去","day":"3","peopleNum":"2",
            "tagName":"电影","isClose":"$isClose","isBroadcast":"$isBroadcast","accostStatus":"0","imAccount":"im$id","headImg":""}"""

    /**
     * One page of results. A total of 12 against three listed rows leaves more to load.
     */
    private fun page(total: Int, vararg records: String) =
        """{"code":"200","msg":"ok","data":{"total":$total,"records":[${records.joinToString(",")}]}}"""

    /**
     * Its two entries match the 已报名2人: that the row shows after a sign-up.
     */
    private var enroll = """{"code":"200","msg":"ok","data":["h1","h2"]}"""
    /**
     * Replaced by a test to make publishing fail.
     */
    private var add = """{"code":"200","msg":"ok"}"""

    @get:Rule
    val server = LocalApiServer { path, _ ->
        when {
            // Decided by the latest recorded request to this path. A query with current=2 gets the
            // one-record second page, and anything else gets the three-record first page; both
            // claim a total of 12.
            path.endsWith("/userBroadcast/getBroadcastList") ->
                if (lastQuery(path).contains("current=2")) page(12, record("b11", "0"))
                else page(12, record("b1", "0"), record("b2", "1"), record("b3", "0", "1"))
            path.endsWith("/userBroadcast/enroll") -> enroll
            path.endsWith("/userBroadcast/tagsList") -> """{"code":"200","msg":"ok","data":[{"id":"t1","tagName":"电影","checked":false},{"id":"t2","tagName":"运动","checked":false}]}"""
            path.endsWith("/userBroadcast/add") -> add
            path.endsWith("/userBroadcast/myBroadcastList") -> page(1, """{"id":"m1","status":"1","isClose":"0","title":"我的广播一","createTime":"2026-12-14","day":3,"peopleNum":2}""")
            path.endsWith("/userBroadcast/isClose") -> """{"code":"200","msg":"ok"}"""
            else -> """{"code":"500","msg":"-"}"""
        }
    }

    /**
     * Locks the requests list during the search so it is not read while a request is being added.
     * last throws when no request to the path is recorded.
     */
    private fun lastQuery(path: String): String = synchronized(server.requests) {
        server.requests.last { it.startsWith(path) }
    }

    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        opened.forEach { it.pause().stop().destroy() }
    }

    /** Whether a toast with this text was shown (other pages' replies may toast after it). */
    private fun toasted(text: String): Boolean {
        // Idles first so toasts posted by replies are shown before the search.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(RuntimeEnvironment.getApplication()).shownToasts
            .any { it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() == text }
    }

    /** Lets the 2 s (wall clock) that setSingleClickListener mutes every such button pass. */
    private fun waitOutClickGuard() {
        // 2100 ms clears the 2 s guard with a small margin. It is a real sleep because the guard
        // reads the wall clock, and idling the looper alone does not advance it.
        Thread.sleep(2100)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Row i of the list, laid out in full. */
    private fun row(list: RecyclerView, i: Int): View {
        // measure(0, 0) passes unspecified specs, and the 5000-pixel layout is tall enough for
        // every row. That way the holder for position i exists, and otherwise the !! throws.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    /**
     * Searches the view tree depth-first for the RecyclerView whose adapter is the broadcast
     * adapter, which skips the home page's other lists.
     */
    private fun broadcastList(view: View): RecyclerView? = when {
        view is RecyclerView && view.adapter is BroadcastFragments.BroadcastItemTypeAdapter -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { broadcastList(view.getChildAt(it)) }
        else -> null
    }

    private fun main(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened.add(it) }.get()
        // Idles so the fragments attached during setup get created.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** Tab 0's 广播 page (the home fragment's last tab), once its first page is listed. */
    private fun broadcastsPage(main: MainActivity, count: Int): Pair<BroadcastFragments, RecyclerView> {
        val home = main.supportFragmentManager.fragments.first { it is MainNewSecondFragment }
        val tabs = home.requireView().findViewById<TabLayout>(R.id.squareTabLayout)
        tabs.getTabAt(tabs.tabCount - 1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        lateinit var list: RecyclerView
        // Waits until the list shows count rows; the first page's reply has 3.
        waitFor { broadcastList(home.requireView())?.also { list = it }?.adapter?.itemCount == count }
        // The page fragment sits in the home fragment's child manager.
        val page = home.childFragmentManager.fragments.first { it is BroadcastFragments } as BroadcastFragments
        return page to list
    }

    /** The broadcasts of the reply are listed; signing up sends the reason and shows the sign-ups. */
    @Test
    fun broadcastsAreListedAndSigningUpSendsTheReason() {
        val (_, list) = broadcastsPage(main(), 3)
        val row = row(list, 0)
        assertEquals("Mia b1", row.findViewById<TextView>(R.id.nickNameTv).text.toString())
        assertEquals("周末看电影 b1", row.findViewById<TextView>(R.id.nickNameContent).text.toString())
        // The first request asks for page 1 with size 10.
        assertTrue(server.requests.any { it.startsWith("/appSocialize/userBroadcast/getBroadcastList?") && it.contains("current=1") && it.contains("size=10") })

        row.findViewById<View>(R.id.btn_name_count).performClick()
        waitFor { popup()?.contentView?.findViewById<View>(R.id.etInput) != null }
        val sheet = popup().contentView
        sheet.findViewById<EditText>(R.id.etInput).setText("会开车")
        // The submit button is guarded, so the wait comes before the click.
        waitOutClickGuard()
        sheet.findViewById<View>(R.id.submit).performClick()
        waitFor { server.saw("/appSocialize/userBroadcast/enroll") }
        val sent = server.requests.first { it.startsWith("/appSocialize/userBroadcast/enroll") }
        assertTrue(sent, sent.contains("\"userBroadcastId\":\"b1\"") && sent.contains("\"advantage\":\"会开车\""))
        waitFor { toasted("报名成功") }
        // The row's count now reflects the enroll reply's two entries.
        assertEquals("已报名2人:", row(list, 0).findViewById<TextView>(R.id.txt_name_count).text.toString())
    }

    /** The broadcast page's publish button opens the form; title, text, tag, days and people are sent. */
    @Test
    fun publishFromTheBroadcastPageSendsTheForm() {
        val main = main()
        val (page, _) = broadcastsPage(main, 3)
        waitOutClickGuard()
        page.requireView().findViewById<View>(R.id.img_broadcast_square).performClick()
        // The form activity is built from the Intent the publish button started.
        val form = Robolectric.buildActivity(SquareBroadcastActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().also { opened.add(it) }.get()
        val tags = form.findViewById<RecyclerView>(R.id.recycle2)
        waitFor { tags.adapter?.itemCount == 2 }
        tags.measure(0, 0); tags.layout(0, 0, 1080, 200)
        // Ticking the first tag selects t1, which is sent as tags.
        tags.getChildAt(0).findViewById<View>(R.id.con2).performClick()
        form.findViewById<EditText>(R.id.dynamicEt).setText("周末爬山")
        form.findViewById<EditText>(R.id.dynamic_et1).setText("早上八点出发")
        form.findViewById<View>(R.id.con4).performClick()
        waitFor { popup()?.contentView?.findViewById<View>(R.id.confirm) != null }
        // Confirms the picker that con4 opened without changing it. con5's picker is then
        // confirmed the same way, and the form reads 9天 and 15人, sent as day 9 and peopleNum 15.
        popup().contentView.findViewById<View>(R.id.confirm).performClick()
        form.findViewById<View>(R.id.con5).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        popup().contentView.findViewById<View>(R.id.confirm).performClick()
        assertEquals("9天", form.findViewById<TextView>(R.id.txt_broadcast_day).text.toString())
        assertEquals("15人", form.findViewById<TextView>(R.id.txt_broadcast_people).text.toString())

        waitOutClickGuard()
        form.findViewById<View>(R.id.txt_video_submit).performClick()
        // A successful add finishes the form.
        waitFor { form.isFinishing }
        val sent = server.requests.first { it.startsWith("/appSocialize/userBroadcast/add") }
        assertTrue(sent, listOf("\"title\":\"周末爬山\"", "\"contents\":\"早上八点出发\"", "\"tags\":\"t1\"", "\"day\":\"9\"", "\"peopleNum\":\"15\"").all { sent.contains(it) })
        assertTrue(toasted("发布成功,审核通过后展示"))
    }

    /** Mine's 我的广播 lists my open broadcasts; ending one early is sent and the list reloads. */
    @Test
    fun myBroadcastsListsAndEndsOneEarly() {
        val main = main()
        main.findViewById<View>(R.id.tabMine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = main.supportFragmentManager.fragments.first { it is com.brasavo.ydsocial.mine.MineNewFragment }
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        menu.measure(0, 0); menu.layout(0, 0, 1080, 400)
        // The third menu row opens 我的广播.
        menu.getChildAt(2).performClick()
        val mine = Robolectric.buildActivity(MyBroadcastActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().also { opened.add(it) }.get()
        waitFor { server.requests.any { it.startsWith("/appSocialize/userBroadcast/myBroadcastList?") && it.contains("type=1") } }
        // The page whose list was queried with type=1 is looked up by its tag.
        val list = mine.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter?.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        // Status "1" reads 报名中.
        assertEquals("报名中", row.findViewById<TextView>(R.id.status).text.toString())
        row.findViewById<View>(R.id.earlyTermination).performClick()
        waitFor { server.saw("/appSocialize/userBroadcast/isClose") }
        assertTrue(server.requests.any { it.startsWith("/appSocialize/userBroadcast/isClose") && it.contains("\"userBroadcastId\":\"m1\"") })
        // A second myBroadcastList request shows that the list reloaded after ending early.
        waitFor { server.requests.count { it.startsWith("/appSocialize/userBroadcast/myBroadcastList?") } >= 2 }
    }

    /** An ended or already joined broadcast opens no sign-up; a refused sign-up shows why and keeps the sheet. */
    @Test
    fun closedOrJoinedBroadcastsAreRefusedAndAnErrorReplyIsShown() {
        val (_, list) = broadcastsPage(main(), 3)
        // Row 1 is b2 with isClose "1" and row 2 is b3 with isBroadcast "1". Each toasts its
        // reason and opens no sheet.
        row(list, 1).findViewById<View>(R.id.btn_name_count).performClick()
        assertTrue(toasted("报名结束"))
        row(list, 2).findViewById<View>(R.id.btn_name_count).performClick()
        assertTrue(toasted("您已经报名"))
        assertEquals(null, popup())

        // From here on, the enroll reply fails with the message the screen must toast.
        enroll = """{"code":"500","msg":"名额已满"}"""
        row(list, 0).findViewById<View>(R.id.btn_name_count).performClick()
        waitFor { popup()?.contentView?.findViewById<View>(R.id.submit) != null }
        waitOutClickGuard()
        popup().contentView.findViewById<View>(R.id.submit).performClick()
        waitFor { toasted("名额已满") }
        val sent = server.requests.first { it.startsWith("/appSocialize/userBroadcast/enroll") }
        // The reason was left empty, and the body then has no advantage field.
        assertTrue(sent, !sent.contains("advantage"))
        // The sheet stays open after the refusal.
        assertTrue(popup().isShowing)
    }

    /** A further page is asked for while the total exceeds what is listed, and appended. */
    @Test
    fun loadMoreAppendsTheNextPage() {
        val (page, list) = broadcastsPage(main(), 3)
        // Called directly instead of by a drag. With a total of 12 and three rows listed, a second
        // page is asked for and its one record is appended, making four.
        page.onLoadMore(page.requireView().findViewById(R.id.smartRefreshLayout))
        waitFor { list.adapter?.itemCount == 4 }
        assertTrue(server.requests.any { it.startsWith("/appSocialize/userBroadcast/getBroadcastList?") && it.contains("current=2") })
    }

    /** A blank title is refused and nothing is sent; an error reply is shown and the form stays. */
    @Test
    fun publishNeedsATitleAndShowsAnErrorReply() {
        val form = Robolectric.buildActivity(SquareBroadcastActivity::class.java).setup().also { opened.add(it) }.get()
        waitOutClickGuard()
        form.findViewById<View>(R.id.txt_video_submit).performClick()
        assertTrue(toasted("请输入分享的标题"))
        assertTrue(!server.saw("/appSocialize/userBroadcast/add"))

        // The next add fails with a message the form must toast.
        add = """{"code":"500","msg":"标题含敏感词"}"""
        form.findViewById<EditText>(R.id.dynamicEt).setText("周末爬山")
        waitOutClickGuard()
        form.findViewById<View>(R.id.txt_video_submit).performClick()
        waitFor { toasted("标题含敏感词") }
        assertTrue(!form.isFinishing)
        // The submit button stays enabled after the failed reply.
        assertTrue(form.findViewById<View>(R.id.txt_video_submit).isEnabled)
    }
}
