package com.brasavo.ydsocial.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.FragmentMineNewBinding
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import com.brasavo.ydsocial.mine.grade.GlamourValueFragment
import com.brasavo.ydsocial.mine.grade.HeroicValueFragment
import com.brasavo.ydsocial.mine.grade.MyGradeActivity
import com.brasavo.ydsocial.mine.hellosetting.HelloSettingActivity
import com.brasavo.ydsocial.mine.visits.LikeMineActivity
import com.brasavo.ydsocial.mine.visits.MineLikeActivity
import com.brasavo.ydsocial.mine.visits.RecentVisitsActivity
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

/** Visitors, who likes me, whom I like, and my grade, from the mine tab. */
@RunWith(RobolectricTestRunner::class)
class VisitsAndGradeTest {

    /**
     * A mutable map so that single tests can add or swap replies, as the accost and empty-list
     * tests do. getUserLeveAndVlaue is used as the path stands. It gives a glamour grade below its
     * maximum and a heroic grade equal to its maximum, so both grade cases can be checked.
     */
    private val replies = mutableMapOf(
        "/appSocialize/accessRecord/myList" to """{"code":"200","msg":"ok","total":1,"rows":[{"nickName":"Ann","distance":"1.5",
            "vistorId":"7","imAccount":"imAnn","accostStatus":"0","loginStatus":"1"}]}""",
        "/appSocialize/likeRelation/getOtherLove" to """{"code":"200","msg":"ok","total":2,"rows":[{"id":"5","nickName":"Bob","hasFollow":"0"},
            {"id":"6","nickName":"Cid","hasFollow":"1"}]}""",
        "/appSocialize/likeRelation/getOtherInfo" to """{"code":"200","msg":"ok","data":{"localPositionNum":"3","samehobbyNum":"4"}}""",
        "/appSocialize/likeRelation/getLove" to """{"code":"200","msg":"ok","total":1,"rows":[{"id":"9","nickName":"Dee","ageStr":25,"height":"170"}]}""",
        "/appSocialize/userInfo/getUserLeveAndVlaue" to """{"code":"200","msg":"ok","data":{"glamourGrade":3,"maxGlamourGrade":4,
            "glamourValue":150,"minGlamourValue":100,"maxGlamourValue":300,"heroicGrade":5,"maxHeroicGrade":5,
            "heroicValue":900,"minHeroicValue":800,"maxHeroicValue":1000}}""",
    )

    @get:Rule
    val server = LocalApiServer { path, _ -> replies[path] ?: """{"code":"500","msg":"-"}""" }
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // nonAge 0 and sex 1 are stored before any screen opens. Sex 1 gives a grade page with a
        // GlamourValueFragment, while the man's test switches to 0 and gets two tabs.
        UserManager.saveNonAge("0")
        UserManager.saveSex("1")
    }

    @After
    fun tearDown() = opened.asReversed().forEach { it.pause().stop().destroy() }

    /**
     * intent is null for screens opened directly rather than through follow.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()

    /** MainActivity on its mine tab (index 4). */
    private fun mineTab(): Pair<MainActivity, FragmentMineNewBinding> {
        val main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.tabMine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // binding!! fails the test if the fragment has no view binding yet.
        return main to (main.supportFragmentManager.fragments.first { it is MineNewFragment } as MineNewFragment).binding!!
    }

    /** Taps an entry of the mine tab and opens the screen it starts. */
    private fun <T : Activity> follow(main: MainActivity, entry: View, type: Class<T>): T {
        entry.performClick()
        // Takes the intent the tap recorded and checks that it names the expected class before the
        // activity is built from it.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return open(type, intent)
    }

    private fun firstRow(list: RecyclerView, count: Int): View {
        // count is the number of rows the server sent. Once the adapter holds them, measuring and
        // laying out the list makes getChildAt(0) return a real row.
        waitFor { list.adapter?.itemCount == count }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.getChildAt(0)
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** con10, con11 and con9 open my visitors, who likes me (with its counts) and whom I like. */
    @Test
    fun mineTabShowsVisitorsWhoLikesMeAndWhomILike() {
        val (main, tab) = mineTab()

        val visits = follow(main, tab.con10, RecentVisitsActivity::class.java)
        assertEquals("Ann", text(firstRow(visits.findViewById(R.id.recyclerView), 1), R.id.name))
        // distance 1.5 from the reply must show as " 1.5KM", leading space included.
        assertEquals(" 1.5KM", text(visits.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0), R.id.content))

        val likesMe = follow(main, tab.con11, LikeMineActivity::class.java)
        assertEquals("Bob", text(firstRow(likesMe.findViewById(R.id.recyclerView), 2), R.id.name))
        // The title counts the rows: total 2 gives 谁喜欢我（2）.
        assertEquals("谁喜欢我（2）", text(likesMe.window.decorView, R.id.tv_title))
        // distance_num and in_step_num come from the separate getOtherInfo reply (localPositionNum
        // 3, samehobbyNum 4), so they are waited for apart from the list.
        waitFor { text(likesMe.window.decorView, R.id.distance_num) == "3" }
        assertEquals("4", text(likesMe.window.decorView, R.id.in_step_num))

        val iLike = follow(main, tab.con9, MineLikeActivity::class.java)
        val liked = firstRow(iLike.findViewById(R.id.recyclerView), 1)
        assertEquals("Dee", text(liked, R.id.name))
        // ageStr 25 and height 170 join as 25岁·170cm.
        assertEquals("25岁·170cm", text(liked, R.id.content))
        // The title is set from HTML, so the expected text goes through Html.fromHtml the same
        // way, which drops the small tags.
        assertEquals(Html.fromHtml("我喜欢的<small>(1人)</small>").toString(), text(iLike.window.decorView, R.id.tv_title))
    }

    /** A visitor not yet greeted is accosted by id; a 411 reply (no greeting set) opens the greeting settings. */
    @Test
    fun accostingAVisitorWithoutAGreetingOpensGreetingSettings() {
        // The accost reply is code 411, which the visitor screen must answer by starting
        // HelloSettingActivity.
        replies["/appSocialize/userInfo/accost"] = """{"code":"411","msg":"请先设置招呼"}"""
        val visits = open(RecentVisitsActivity::class.java)
        // tvUnlock on Ann's row sends the accost. Her vistorId 7 must be sent as targetId.
        firstRow(visits.findViewById(R.id.recyclerView), 1).findViewById<View>(R.id.tvUnlock).performClick()
        // peekNextStartedActivity leaves the intent queued for the nextStartedActivity call below.
        waitFor { shadowOf(visits).peekNextStartedActivity() != null }
        assertTrue(server.requests.any { it.startsWith("/appSocialize/userInfo/accost") && it.contains("\"targetId\":\"7\"") })
        assertEquals(HelloSettingActivity::class.java.name, shadowOf(visits).nextStartedActivity.component?.className)
    }

    /** Who likes me, empty at first, shows the rows there are when I come back to it. */
    @Test
    fun whoLikesMeShowsTheRowsFoundOnReturnAfterAnEmptyList() {
        // Keeps the two-row reply so it can be restored after the empty phase.
        val rows = replies.getValue("/appSocialize/likeRelation/getOtherLove")
        replies["/appSocialize/likeRelation/getOtherLove"] = """{"code":"200","msg":"ok","total":0,"rows":[]}"""
        val controller = Robolectric.buildActivity(LikeMineActivity::class.java).setup().also { opened += it }
        val empty = controller.get().findViewById<View>(R.id.cl_empty_record)
        val list = controller.get().findViewById<RecyclerView>(R.id.recyclerView)
        // The empty view shows from the start: the list gone marks the empty reply as handled.
        waitFor { empty.visibility == View.VISIBLE && list.visibility == View.GONE }

        replies["/appSocialize/likeRelation/getOtherLove"] = rows
        // Pausing and resuming must make the screen fetch again, now getting the two rows.
        controller.pause().resume()
        waitFor { list.adapter?.itemCount == 2 }
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, empty.visibility)
    }

    /** A woman's grade page shows her glamour grade and what is left to the next one. */
    @Test
    fun mineTabGradeShowsTheGlamourGradeAndWhatIsLeft() {
        val (main, tab) = mineTab()
        val grade = follow(main, tab.grade, MyGradeActivity::class.java)
        // A lambda, so the fragment's view is looked up again on every check. single fails unless
        // exactly one GlamourValueFragment is attached.
        val page = { grade.supportFragmentManager.fragments.single { it is GlamourValueFragment }.requireView() }
        waitFor { text(page(), R.id.grade) == "魅力等级LV.3" }
        // maxGlamourValue 300 minus glamourValue 150 gives the 150 left to maxGlamourGrade 4.
        assertEquals("距离升级LV.4 还差150魅力值", text(page(), R.id.content))
    }

    /** A man gets the heroic and glamour tabs; at the top heroic grade no "left to go" line shows. */
    @Test
    fun aManAtTheTopHeroicGradeSeesNoValueLeft() {
        // Set before the activity opens, so MyGradeActivity builds the heroic and glamour tabs.
        UserManager.saveSex("0")
        val grade = open(MyGradeActivity::class.java)
        assertEquals(2, grade.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).tabCount)
        val page = { grade.supportFragmentManager.fragments.single { it is HeroicValueFragment }.requireView() }
        waitFor { text(page(), R.id.grade) == "壕气等级LV.5" }
        // heroicGrade 5 equals maxHeroicGrade 5, so the content line is gone and view1 shows
        // instead.
        assertEquals(View.GONE, page().findViewById<View>(R.id.content).visibility)
        assertEquals(View.VISIBLE, page().findViewById<View>(R.id.view1).visibility)
    }
}
