package com.brasavo.ydsocial.search

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import com.brasavo.ydsocial.main.MainNewSecondFragment
import com.brasavo.ydsocial.main.MainSlideDetailResultActivity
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
import java.time.Duration

/** Searching users from the home tab, another user's profile and following from it. */
@RunWith(RobolectricTestRunner::class)
class SearchAndProfileTest {

    private fun row(id: String, nick: String) =
        """{"id":"$id","nickName":"$nick","invitationCode":"10$id","age":"25","imAccount":"im$id","accostStatus":"0","loginStatus":"1","avStatus":"0","vip":"0","headImg":"","loginTime":"t$id"}"""

    /** Search replies: total 12 over two pages; the nickname "nobody" finds none. */
    private fun search(query: String) = when {
        query.contains("nickname=nobody") -> """{"code":"200","msg":"ok","total":0,"rows":[]}"""
        query.contains("pageNum=2") && secondPageFails -> """{"code":"500","msg":"busy"}""".also { secondPageFails = false }
        query.contains("pageNum=2") -> """{"code":"200","msg":"ok","total":12,"rows":[${row("19", "Lily B")}]}"""
        else -> """{"code":"200","msg":"ok","total":12,"rows":[${(1..10).joinToString(",") { row("$it", "Lily $it") }}]}"""
    }

    @Volatile private var secondPageFails = false
    private var follow = "1"
    private var details = """{"code":"200","msg":"ok","data":{"id":"7","nickName":"Lily","invitationCode":"107",
                "age":"25","imAccount":"im7","hasFollow":"0","loginStatus":"1","avStatus":"0","vip":"0","photoWallList":[{"type":"1","url":"","checked":false}]}}"""

    private var dynamics = """{"code":"200","msg":"ok","total":0,"rows":[]}"""

    @get:Rule
    val server = LocalApiServer { path, _ ->
        when {
            path.endsWith("/userInfo/getList") -> search(lastQuery(path))
            path.endsWith("/userInfo/v3/userDetails") -> details
            path.endsWith("/socialPublishInfo/getUserPublishInfoPageV3") -> dynamics
            path.endsWith("/userInfo/attention") -> """{"code":"200","msg":"关注成功","data":"$follow"}"""
            else -> """{"code":"500","msg":"-"}"""
        }
    }

    private fun lastQuery(path: String): String = synchronized(server.requests) {
        server.requests.last { it.startsWith("$path?") }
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

    private fun <T : FragmentActivity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }.get()

    /** Whether a toast with this text was shown (other pages' replies may toast after it). */
    private fun toasted(text: String): Boolean {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(RuntimeEnvironment.getApplication()).shownToasts
            .any { it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() == text }
    }

    /** Tab 0's search icon opens the search page; returns it. */
    private fun searchPage(): MainSearchActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = main.supportFragmentManager.fragments.first { it is MainNewSecondFragment }
        home.requireView().findViewById<View>(R.id.img1).performClick()
        val next = shadowOf(main).nextStartedActivity
        return open(MainSearchActivity::class.java, next)
    }

    private fun results(activity: MainSearchNewResultActivity, count: Int): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.recycle_release_right)
        waitFor { list.adapter?.itemCount == count }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list
    }

    /** A finger drawn up from the bottom of the list, as a user asks for the next page; then the frames run. */
    private fun dragUp(activity: FragmentActivity, list: View) {
        val decor = activity.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 20000)
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        val x = at[0] + list.width / 2f
        val y = at[1] + list.height - 5f
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, dy: Float, dt: Long) = decor.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, x, y + dy, 0))
        send(MotionEvent.ACTION_DOWN, 0f, 0)
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, -60f * it, 16L * it) }
        send(MotionEvent.ACTION_UP, -600f, 200)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    /** A nickname typed on the home tab's search page lists the users of the reply. */
    @Test
    fun searchByNicknameListsTheUsersOfTheReply() {
        val page = searchPage()
        page.findViewById<EditText>(R.id.edt_home_search).setText("Lily")
        page.findViewById<View>(R.id.txt_home_search).performClick()
        val result = open(MainSearchNewResultActivity::class.java, shadowOf(page).nextStartedActivity)
        val list = results(result, 10)
        assertEquals("Lily 1", list.getChildAt(0).findViewById<TextView>(R.id.name).text.toString())
        assertTrue(server.requests.any { it.startsWith("/appSocialize/userInfo/getList?") && it.contains("type=3") && it.contains("nickname=Lily") && it.contains("pageNum=1") })
    }

    /** A tap on a found user's head opens the profile, which shows the user of the details reply. */
    @Test
    fun tapOnAFoundUserOpensTheProfile() {
        val result = open(MainSearchNewResultActivity::class.java, Intent().putExtra("content", "Lily"))
        results(result, 10).getChildAt(0).findViewById<View>(R.id.head).performClick()
        val profile = open(MainSlideDetailResultActivity::class.java, shadowOf(result).nextStartedActivity)
        waitFor { profile.findViewById<TextView>(R.id.name).text.toString() == "Lily" }
        assertTrue(server.requests.any { it.startsWith("/appSocialize/userInfo/v3/userDetails?") && it.contains("userId=1") })
    }

    /** The ydsocial://person link opens the profile of its userId. */
    @Test
    fun personLinkOpensTheProfileOfItsUser() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("ydsocial://person/person?userId=7"))
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!
        assertEquals(MainSlideDetailResultActivity::class.java.name, target.activityInfo.name)
        val profile = open(MainSlideDetailResultActivity::class.java, link)
        waitFor { profile.findViewById<TextView>(R.id.name).text.toString() == "Lily" }
        assertTrue(server.requests.any { it.startsWith("/appSocialize/socialPublishInfo/getUserPublishInfoPageV3?") && it.contains("userId=7") })
    }

    /** 关注 on the profile follows the user; a second tap asks before unfollowing. */
    @Test
    fun followFromTheProfileAndUnfollowAfterConfirming() {
        val profile = open(MainSlideDetailResultActivity::class.java, Intent().putExtra("userId", "7"))
        val button = profile.findViewById<TextView>(R.id.txt_follow)
        waitFor { button.text.toString() == "关注" }
        button.performClick()
        waitFor { button.text.toString() == "已关注" }
        assertTrue(server.requests.any { it.startsWith("/appSocialize/userInfo/attention") && it.contains("\"likeId\":\"7\"") })

        follow = "0"
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, server.requests.count { it.startsWith("/appSocialize/userInfo/attention") })
        val confirm = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        assertEquals("确认取消关注？", confirm.findViewById<TextView>(R.id.txt_public_title).text.toString())
        confirm.findViewById<View>(R.id.con2).performClick()
        waitFor { button.text.toString() == "关注" }
    }

    /** A blank search is refused and sends nothing. */
    @Test
    fun blankSearchIsRefused() {
        val page = searchPage()
        page.findViewById<EditText>(R.id.edt_home_search).setText("  ")
        page.findViewById<View>(R.id.txt_home_search).performClick()
        assertTrue(toasted("请输入搜索的内容"))
        assertEquals(null, shadowOf(page).nextStartedActivity)
    }

    /** Pages follow the total, the next one asked by a drag up at the end of the list; no hit shows the empty view. */
    @Test
    fun resultsPageOnAndNoHitShowsTheEmptyView() {
        val result = open(MainSearchNewResultActivity::class.java, Intent().putExtra("content", "Lily"))
        dragUp(result, results(result, 10))
        results(result, 11)
        assertTrue(server.requests.any { it.contains("pageNum=2") && it.contains("nickname=Lily") })

        result.findViewById<EditText>(R.id.edt_home_search).setText("nobody")
        result.findViewById<View>(R.id.txt_home_search).performClick()
        waitFor { result.findViewById<View>(R.id.con_square_search_list_hide).visibility == View.VISIBLE }
        assertEquals(View.GONE, result.findViewById<View>(R.id.con_square_search_list_show).visibility)
    }

    /** A next page that fails is asked for again by the next drag, and its rows are shown. */
    @Test
    fun aFailedNextPageIsAskedForAgain() {
        secondPageFails = true
        val result = open(MainSearchNewResultActivity::class.java, Intent().putExtra("content", "Lily"))
        val list = results(result, 10)
        dragUp(result, list)
        waitFor { toasted("busy") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dragUp(result, list)
        results(result, 11)
        assertEquals(2, server.requests.count { it.contains("pageNum=2") })
    }

    /** The profile of a user with no photo on the wall opens and shows the user. */
    @Test
    fun profileWithAnEmptyPhotoWallOpens() {
        details = details.replace("""[{"type":"1","url":"","checked":false}]""", "[]")
        val profile = open(MainSlideDetailResultActivity::class.java, Intent().putExtra("userId", "7"))
        waitFor { profile.findViewById<TextView>(R.id.name).text.toString() == "Lily" }
    }

    /** The lifestyle section shows the food preference and the sleep habit, each with its own value. */
    @Test
    fun lifestyleTagsShowFoodAndSleepEachWithItsOwnValue() {
        details = details.replace(""""vip":"0",""", """"vip":"0","authInfo":{"lifestyleHabitsLockFlag":"1"},"foodPreference":"清淡","sleepingHabit":"早睡早起",""")
        val profile = open(MainSlideDetailResultActivity::class.java, Intent().putExtra("userId", "7"))
        val tags = profile.findViewById<RecyclerView>(R.id.recycle103)
        waitFor { tags.adapter != null }
        assertEquals(listOf("饮食偏好~清淡", "睡眠习惯~早睡早起"), (tags.adapter as BaseQuickAdapter<*, *>).data)
    }

    /** A pulled refresh of a profile whose dynamics are all of one past year shows that year on the first row again. */
    @Test
    fun firstRowOfAPastYearKeepsItsYearAfterARefresh() {
        dynamics = """{"code":"200","msg":"ok","total":3,"rows":[${(1..3).joinToString(",") { """{"date":"2020-0$it-01","timestamp":"1580000000000",
            "dynamicVOList":[{"id":"m$it","content":"动态$it","commentNum":"0","hasLike":"0","likeNum":0,"type":"1"}]}""" }}]}"""
        val profile = open(MainSlideDetailResultActivity::class.java, Intent().putExtra("userId", "7"))
        val list = profile.findViewById<RecyclerView>(R.id.recycle7)
        waitFor { list.adapter?.itemCount == 3 }
        val first = list.adapter
        profile.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { list.adapter !== first && list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup
        // The row's own txt1: its nested dynamics hold a txt1 of their own.
        val year = (0 until row.childCount).map(row::getChildAt).first { it.id == R.id.txt1 } as TextView
        assertEquals(View.VISIBLE, year.visibility)
        assertEquals("2020", year.text.toString())
    }

    /** A profile the server refuses with 270 (account closed) shows the reason and closes. */
    @Test
    fun refusedProfileShowsTheReasonAndCloses() {
        details = """{"code":"270","msg":"该账号已注销"}"""
        val profile = open(MainSlideDetailResultActivity::class.java, Intent().putExtra("userId", "7"))
        waitFor { profile.isFinishing }
        assertTrue(toasted("该账号已注销"))
    }
}
