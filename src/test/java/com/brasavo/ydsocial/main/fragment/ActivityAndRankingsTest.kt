/*
 * Opens MainActivity under Robolectric, moves to a page of its entertainment tab and checks what
 * the 活动 and 榜单 pages show. The LocalApiServer replies are picked by path suffix. Fragments are
 * found by searching the fragment tree, including child managers, and are waited for until their
 * views exist. RecyclerViews are measured and laid out by hand so their rows exist to read. The
 * weekly ranking reply lives in a field that a test may swap, and the setup stores sex "0" before
 * any activity opens.
 */
package com.brasavo.ydsocial.main.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.FragmentEntertainmentBinding
import com.brasavo.ydsocial.entertainment.EntertainmentFragment
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import com.brasavo.ydsocial.redenvelope.RedAssistanceFragment
import com.brasavo.ydsocial.square.SquarePrideListFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import java.time.Duration

/** The 活动 and 榜单 pages of the entertainment tab. */
@RunWith(RobolectricTestRunner::class)
class ActivityAndRankingsTest {

    /**
     * One ranking entry. num fills both cashNum and num, so either field the screen shows reads
     * the same value.
     */
    private fun ranked(rank: String, nick: String, num: String) =
        """{"userId":7,"nickName":"$nick","headImg":"","rank":"$rank","cashNum":"$num","num":"$num"}"""

    /** The week's ranking the server holds (replaced by a test). */
    @Volatile private var weekRank = """{"code":"200","msg":"ok","data":{"dateStart":"2026-12-07","dateEnd":"2026-12-13 23:59",
        "myRank":${ranked("5", "Me", "10")},"rankList":[${ranked("1", "Ann", "900")},${ranked("2", "Bob", "800")},
        ${ranked("3", "Cy", "700")},${ranked("4", "Dan", "600")}]}}"""

    /**
     * Routes by path suffix, and anything else gets a code 500 reply.
     */
    @get:Rule
    val server = LocalApiServer { path, _ ->
        when {
            path.endsWith("/redEnvelope/redEnvelopeSeeding") -> """{"code":"200","msg":"ok","data":{"nickName":"Me","headImg":"",
                "livenessPerson":"12","redEnvelopeRecordVOList":[{"userId":"3","nickName":"Amy","headImg":"","money":"5"}]}}"""
            path.endsWith("/redEnvelope/list") -> """{"code":"200","msg":"ok","total":1,"rows":[{"id":"e1","userName":"Shop A",
                "coverImage":"","moneyStr":"8.8","status":"0"}]}"""
            path.endsWith("/redEnvelope/redWars") -> """{"code":200,"msg":"ok","data":{"result":"1","money":"3","nickName":"Shop A","headImg":""}}"""
            path.endsWith("/redEnvelope/redEnvelopeRank") -> """{"code":200,"msg":"ok","data":{"myRedEnvelopeRankInfo":{"rank":"-1"},
                "rankList":[${ranked("1", "Top", "99")}]}}"""
            // Read on every request, so a swap takes effect from the next weekRank request on.
            path.endsWith("/heroic/weekRank") -> weekRank
            else -> """{"code":"500","msg":"-"}"""
        }
    }

    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        // Initialized before each test, ahead of the sex saved next. With sex "0" stored, the
        // ranking test expects sexType=1 in the weekRank query.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        UserManager.saveSex("0")
    }

    @After
    fun tearDown() {
        opened.forEach { it.pause().stop().destroy() }
    }

    /** MainActivity's entertainment tab, on its page [page]. */
    private fun entertainmentPage(page: Int): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened.add(it) }.get()
        // Clicks the entertainment tab and idles so its fragment attaches. It then selects tab
        // [page] through that fragment's data binding and idles again so the page is created.
        main.findViewById<View>(R.id.tabEntertainment).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = find(main.supportFragmentManager, EntertainmentFragment::class.java)!!.requireView()
        androidx.databinding.DataBindingUtil.getBinding<FragmentEntertainmentBinding>(tab)!!.squareTabLayout.getTabAt(page)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /**
     * Depth-first: each fragment is checked, then its child fragments, and the first match in that
     * order wins. Returns null when none matches.
     */
    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager, type) }

    private fun <T : Fragment> fragment(main: MainActivity, type: Class<T>): T {
        var found: T? = null
        // The lambda keeps the fragment as it finds it, so the wait ends only once the fragment
        // exists and has a view.
        waitFor { find(main.supportFragmentManager, type)?.also { found = it }?.view != null }
        return found!!
    }

    /**
     * A measure and layout at exactly 1080×1920 makes the list create and bind its visible rows,
     * which getChildAt needs.
     */
    private fun laidOut(list: RecyclerView): RecyclerView {
        val exactly = View.MeasureSpec.EXACTLY
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** The 活动 page shows the ticker and the envelopes; one is grabbed, and the ranking lists the reply's users. */
    @Test
    fun activityPageShowsTheTickerAndAnEnvelopeIsGrabbed() {
        val main = entertainmentPage(2)
        val page = fragment(main, RedEnvelopeFragments::class.java).requireView()
        // The header reads 今日活跃度 followed by livenessPerson, which is 12 here.
        waitFor { text(page, R.id.txt_mine_charts) == "今日活跃度12" }
        assertEquals("Me", text(page, R.id.txt_mine_name))
        val ticker = laidOut(page.findViewById(R.id.rvLabel))
        // The ticker row is built from the record: nickname, 抢到了, money 5, then 玄铁矿石红包.
        assertEquals("Amy 抢到了5玄铁矿石红包", text(ticker.getChildAt(0), R.id.txt1))

        val envelopes = fragment(main, RedAssistanceFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { envelopes.adapter?.itemCount == 1 }
        // Grabbing the only envelope sends its id e1 to redWars.
        laidOut(envelopes).getChildAt(0).findViewById<View>(R.id.snatch).performClick()
        waitFor { server.saw("/appSocialize/redEnvelope/redWars") }
        assertTrue(server.requests.any { it.startsWith("/appSocialize/redEnvelope/redWars") && it.contains("\"id\":\"e1\"") })
        // The row's button turns to 已抢, and a popup shows the money from the redWars reply.
        waitFor { text(laidOut(envelopes).getChildAt(0), R.id.snatch) == "已抢" }
        val won = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        assertEquals("3", text(won, R.id.price))

        val ranking = fragment(main, RedPrideListFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycle1)
        waitFor { ranking.adapter?.itemCount == 1 }
        assertEquals("Top", text(laidOut(ranking).getChildAt(0), R.id.txt2))
        // type=1 goes in the ranking query.
        assertTrue(server.requests.any { it.startsWith("/appSocialize/redEnvelope/redEnvelopeRank?") && it.contains("type=1") })
    }

    /** The ticker's timer stops once the 活动 page leaves the screen. */
    @Test
    fun tickerStopsWhenThePageLeavesTheScreen() {
        val page = fragment(entertainmentPage(2), RedEnvelopeFragments::class.java)
        waitFor { page.mAutoTask != null }
        // Taken out of opened so the teardown does not stop and destroy it a second time.
        val main = opened.removeAt(0)
        main.pause().stop()
        // Stopping the activity must clear the ticker's task.
        assertNull(page.mAutoTask)
        main.destroy()
    }

    /** The 榜单 page shows the week, the podium of three and the rest below it. */
    @Test
    fun weeklyRankingShowsThePodiumAndTheRest() {
        val main = entertainmentPage(4)
        val page = fragment(main, SquarePrideListFragment::class.java).binding!!
        // dateStart and dateEnd are shown as year/month/day-month/day, and the time in dateEnd is
        // dropped.
        waitFor { page.txt1.text.toString() == "2026/12/07-12/13" }
        assertTrue(server.requests.any { it.startsWith("/appSocialize/heroic/weekRank?") && it.contains("sexType=1") })
        // The podium order is txt15 for rank 1, txt13 for rank 2 and txt17 for rank 3.
        assertEquals(listOf("Ann", "Bob", "Cy"), listOf(page.txt15, page.txt13, page.txt17).map { it.text.toString() })
        assertEquals("壕气值", page.txt22.text.toString())
        val rest = laidOut(page.recycle1)
        // Entries past the third go to the list, so four entries leave one row.
        assertEquals(1, rest.adapter!!.itemCount)
        assertEquals("Dan", text(rest.getChildAt(0), R.id.txt2))
    }

    /** A ranking of one leaves the other podium places waiting, and a user not on it reads 未上榜. */
    @Test
    fun shortRankingLeavesPlacesOpenAndMarksTheUnrankedUser() {
        // Swapped before the page opens, so the very first request gets the short ranking.
        weekRank = """{"code":"200","msg":"ok","data":{"dateStart":"2026-12-07","dateEnd":"2026-12-13",
            "myRank":${ranked("未上榜", "Me", "0")},"rankList":[${ranked("1", "Ann", "900")}]}}"""
        val page = fragment(entertainmentPage(4), SquarePrideListFragment::class.java).binding!!
        waitFor { page.txt15.text.toString() == "Ann" }
        assertEquals("虚位以待", page.txt13.text.toString())
        assertEquals("虚位以待", page.txt17.text.toString())
        // With myRank 未上榜, txt22 shows it and txt19 is hidden.
        assertEquals("未上榜", page.txt22.text.toString())
        assertEquals(View.GONE, page.txt19.visibility)
    }

    /** A pull to refresh of the ranking whose request fails ends the refresh. */
    @Test
    fun aFailedRefreshOfTheRankingEndsTheRefresh() {
        val page = fragment(entertainmentPage(4), SquarePrideListFragment::class.java).binding!!
        waitFor { page.txt15.text.toString() == "Ann" }
        // Replies from here on are not JSON, so the refresh's request fails.
        weekRank = "-"
        page.smartRefreshLayout.autoRefresh()
        // Advances the main looper two seconds so the refresh starts its load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { server.requests.count { it.startsWith("/appSocialize/heroic/weekRank?") } == 2 }
        // The short real sleep lets the failing reply arrive before the looper runs its callback.
        // After that, the refresh must be back to None.
        Thread.sleep(200); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(RefreshState.None, page.smartRefreshLayout.state)
    }
}
