/*
 * Drives the profile-editing screens with Robolectric against a local API server whose replies are
 * scripted in the rule below. Each test reaches the edit screen as a user would, from the main
 * activity's mine tab, then taps rows, types into popups and checks the requests the server
 * recorded. The province and tagGroups fields are shared between the test thread and the server's
 * handler. Tests assign tagGroups before any tag screen loads, and the hometown handler writes
 * province so the next profile load shows the saved value. Every activity built through open is
 * recorded so tearDown can shut it down.
 */
package com.brasavo.ydsocial.mine.moreinfo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import com.brasavo.ydsocial.mine.MineNewFragment
import com.brasavo.ydsocial.model.MoreInformationApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Editing my profile (the 编辑资料 screen and its tag pages). */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {

    /** The hometown the server holds once one is saved. */
    @Volatile private var province = ""

    /** The tag list's groups, each with its tags. */
    @Volatile private var tagGroups =
        """[{"id":"1","name":"看电影","likeConfigList":[]},{"id":"2","name":"打游戏","likeConfigList":[]},{"id":"3","name":"爬山","likeConfigList":[]}]"""

    /**
     * Sub-paths are matched by suffix, but the plain save path is matched exactly, so a profile
     * save at /appSocialize/userInfo is never confused with selectMore, myHometown or
     * upDataUserGame under it. Any other path gets code 500.
     */
    @get:Rule
    val server = LocalApiServer { path, body ->
        when {
            // The profile reply has an empty education, two interest tags (k1, k2) and one game
            // whose likeConfigId is g1. The stored province fills both province and city, so a
            // saved hometown shows up on the next load.
            path.endsWith("/appSocialize/userInfo/selectMore") ->
                """{"code":"200","msg":"ok","data":{"nickName":"小明","career":"教师","education":"","province":"$province","city":"$province",
                "cause":"爱你一万年","sign":"安静","likeType":"浪漫,幽默","charmingPlace":"眼睛","comePlatformPurpose":"交友",
                "interestTagList":[{"id":"k1","name":"看电影"},{"id":"k2","name":"爬山"}],
                "gameTagList":[{"id":"1","likeConfigId":"g1","pictureUrl":"","likeConfigName":"王者荣耀","accountName":""}]}}"""
            // The hometown save reply reports a reward of 20, which the hometown test later looks
            // for in a popup.
            path.endsWith("/appSocialize/userInfo/myHometown") -> {
                // Pulls the province out of the raw request body with a regex; a body without one
                // resets it to empty.
                province = Regex("\"province\":\"([^\"]*)\"").find(body)?.groupValues?.get(1) ?: ""
                """{"code":"200","msg":"ok","data":{"haveReward":true,"taskReward":"20"}}"""
            }
            // A game save earns no reward.
            path.endsWith("/appSocialize/userInfo/upDataUserGame") -> """{"code":"200","msg":"ok","data":{"haveReward":false,"taskReward":""}}"""
            // Serves whatever tagGroups holds when the request arrives, so a test must assign it
            // before opening the tag screen.
            path.endsWith("/appSocialize/likeConfig/getList") -> """{"code":"200","msg":"ok","data":$tagGroups}"""
            path == "/appSocialize/userInfo" -> """{"code":"200","msg":"ok"}"""
            else -> """{"code":"500","msg":"-"}"""
        }
    }

    /**
     * Controllers of every activity started through open, kept so tearDown can take each one
     * through pause, stop and destroy.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        opened.forEach { it.pause().stop().destroy() }
    }

    /**
     * Runs pending main-looper work first, so a popup shown from a posted task is registered
     * before the application shadow's latest popup is read.
     */
    private fun latestPopup(): PopupWindow {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
    }

    /**
     * A null intent means the default launch intent; setup runs create, start and resume before
     * the controller is recorded.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }.get()

    /** MainActivity's mine tab → 编辑资料 (clEditInfo), once the profile has come. */
    private fun profile(): MaterialsMoreActivity {
        val main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.tabMine).performClick()
        // Idling lets the tab's fragment transaction commit, so MineNewFragment can be found in
        // the fragment manager.
        shadowOf(Looper.getMainLooper()).idle()
        (main.supportFragmentManager.fragments.first { it is MineNewFragment } as MineNewFragment).binding!!.clEditInfo.performClick()
        // The click only records the intent on main's shadow; the edit screen is then built from
        // that recorded intent.
        val activity = open(MaterialsMoreActivity::class.java, shadowOf(main).nextStartedActivity)
        // mData is set once the selectMore reply has been handled, so the bindings read afterwards
        // hold the server's values.
        waitFor { activity.mData != null }
        return activity
    }

    /**
     * Request entries start with the path followed by a space, which rules out sub-paths, and the
     * body must hold the field as an exact JSON string. For example, saved("career", "医生") needs
     * "career":"医生" in a request to /appSocialize/userInfo.
     */
    private fun saved(field: String, value: String) =
        waitFor { server.requests.any { it.startsWith("/appSocialize/userInfo ") && it.contains("\"$field\":\"$value\"") } }

    /** The profile shows its fields and tags; the career and the declaration (cause) are typed in their popups and saved. */
    @Test
    fun theProfileShowsItsFieldsAndSavesCareerAndDeclaration() {
        val activity = profile()
        val b = activity.binding!!
        assertEquals("教师", b.careerInfo.text.toString())
        assertEquals("小明", b.name.text.toString())
        // The reply's empty education is shown as the 未填写 placeholder.
        assertEquals("未填写", b.educationInfo.text.toString())
        assertEquals("爱你一万年", b.declarationInfo.text.toString())
        // The counts follow the reply: likeType "浪漫,幽默" gives 2 items, charmingPlace,
        // comePlatformPurpose and sign give 1 each, and interestTagList gives 2.
        assertEquals(listOf(2, 1, 1, 1, 2), listOf(b.rvLikeType, b.rvMyCharmingPlace, b.rvPurpose, b.rvPersonalityTag, b.rvInterestTag).map { it.adapter!!.itemCount })

        // con8 opens the career popup, prefilled with the current career.
        b.con8.performClick()
        val career = latestPopup().contentView
        assertEquals("教师", career.findViewById<EditText>(R.id.content).text.toString())
        career.findViewById<EditText>(R.id.content).setText("医生")
        career.findViewById<View>(R.id.confirm).performClick()
        saved("career", "医生")

        b.con22.performClick()
        val cause = latestPopup().contentView
        // The counter reads 5/100 for the five characters of 爱你一万年, so it counts characters
        // against a limit of 100.
        assertEquals("5/100", cause.findViewById<TextView>(R.id.count).text.toString())
        cause.findViewById<EditText>(R.id.content).setText("一生一世")
        cause.findViewById<View>(R.id.confirm).performClick()
        saved("cause", "一生一世")
    }

    /** Education and the tag rows open their screens with the last reply's values, and each screen starts with them. */
    @Test
    fun eachRowOpensItsScreenWithTheReplysValues() {
        val activity = profile()
        val b = activity.binding!!
        // Taps the row, checks the class of the activity it started, builds that activity so its
        // startup runs, and returns the intent so its extras can be checked.
        fun next(row: View, type: Class<out Activity>): Intent {
            row.performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(type.name, intent.component?.className)
            open(type, intent)
            return intent
        }
        next(b.clEducation, EducationSituationActivity::class.java)
        // signTag carries the reply's raw comma-joined string, unsplit.
        assertEquals("浪漫,幽默", next(b.addLikeType, LikeTypeTagActivity::class.java).getStringExtra("signTag"))
        assertEquals("眼睛", next(b.addMyCharmingPlace, MyCharmingPlaceTagActivity::class.java).getStringExtra("signTag"))
        assertEquals("交友", next(b.addPurpose, PurposeTagActivity::class.java).getStringExtra("signTag"))
        assertEquals("安静", next(b.addPersonalityTag, PersonalityTagActivity::class.java).getStringExtra("signTag"))
        // The interest screen gets type "0" and the tag objects themselves, with ids in the order
        // the reply gave them.
        val interest = next(b.con27, SignTag1Activity::class.java)
        assertEquals("0", interest.getStringExtra("type"))
        assertEquals(listOf("k1", "k2"), interest.getParcelableArrayListExtra<MoreInformationApi.SignTag>("signTagList")!!.map { it.id })
    }

    /** A tapped interest tag is removed: the others are saved. */
    @Test
    fun aTappedInterestTagIsRemovedAndTheOthersSaved() {
        val tags = profile().binding!!.rvInterestTag
        // Measuring and laying out at a phone-sized frame makes the RecyclerView bind its holders.
        // Without this, findViewHolderForAdapterPosition returns null.
        tags.measure(0, 0); tags.layout(0, 0, 1080, 1920)
        // Tapping k1 at position 0 removes it, so the save is left with k2 alone.
        tags.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        saved("interestTag", "k2")
    }

    /** An interest tag I had, tapped off, stays off once its group is scrolled away and back; one I had further down stays on. */
    @Test
    fun anInterestTagTappedOffStaysOffAndTheOthersStayOn() {
        // Thirty single-tag groups, more than fit on screen, so the list must recycle. Group 0
        // holds k1 and group 29 holds k2, the two tags the profile already has. The others hold t1
        // to t28, which start unselected.
        tagGroups = (0 until 30).joinToString(",", "[", "]") { g ->
            """{"id":"g$g","name":"组$g","likeConfigList":[{"id":"${if (g == 0) "k1" else if (g == 29) "k2" else "t$g"}","name":"标签$g"}]}"""
        }
        val activity = profile()
        activity.binding!!.con27.performClick()
        val interest = open(SignTag1Activity::class.java, shadowOf(activity).nextStartedActivity)
        val groups = interest.findViewById<RecyclerView>(R.id.recyclerView1)
        waitFor { groups.childCount > 0 }
        // Fewer than 30 bound children shows that not every group is on screen at once, so the
        // scroll below recycles group 0's view.
        assertTrue(groups.childCount < 30)
        fun tag(group: Int) = groups.findViewHolderForAdapterPosition(group)!!.itemView
            .findViewById<RecyclerView>(R.id.recyclerView2).getChildAt(0).findViewById<CheckBox>(R.id.cbName)
        tag(0).performClick()
        // Scrolling to the end and back rebinds group 0's holder. The save then shows whether k1's
        // unchecked state survived rebinding and whether k2 stayed checked.
        groups.scrollBy(0, 100000); shadowOf(Looper.getMainLooper()).idle()
        groups.scrollBy(0, -100000); shadowOf(Looper.getMainLooper()).idle()
        // The title bar's right-hand text is the confirm action.
        interest.binding!!.viewTitle.tvRight.performClick()
        saved("interestTag", "k2")
    }

    /**
     * Opens InterestTagActivity directly with type "1" and signTag "游戏", and its list holds the
     * three getList groups (ids 1, 2, 3). Only the third item is tapped, yet "2,3" is expected, so
     * item 2 must already be chosen from the given signTag.
     */
    @Test
    fun interestTagsKeepTheGivenOnesAndSaveTheChosenIds() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InterestTagActivity::class.java)
            .putExtra("type", "1").putExtra("signTag", "游戏")
        val activity = Robolectric.buildActivity(InterestTagActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for both the adapter count and the laid-out children, so getChildAt(2) exists.
        waitFor { list.adapter?.itemCount == 3 && list.childCount == 3 }
        list.getChildAt(2).findViewById<CheckBox>(R.id.cbName).performClick()
        activity.binding!!.viewTitle.tvRight.performClick()
        // The activity finishing marks that the save reply has been handled.
        waitFor { activity.isFinishing }
        assertTrue(server.requests.any { it.startsWith("/appSocialize/userInfo ") && it.contains("\"interestTag\":\"2,3\"") })
        assertEquals("PUT", server.method)
    }

    /** A hometown picked in the two-column picker is sent, shown in place of 添加, and its reward shown. */
    @Test
    fun aSavedHometownIsSentAndShownWithItsReward() {
        val activity = profile()
        val add = activity.findViewById<TextView>(R.id.addMyHometown)
        // The add button is expected to show only after the profile reply, whose province is
        // empty, has been handled.
        waitFor { server.saw("/appSocialize/userInfo/selectMore") && add.visibility == View.VISIBLE }
        add.performClick()
        // Confirming without scrolling takes the picker's starting values, which are expected to
        // be 北京市 in both columns.
        latestPopup().contentView.findViewById<View>(R.id.confirm).performClick()
        waitFor { server.saw("/appSocialize/userInfo/myHometown") }
        assertTrue(server.requests.any { it.contains("\"province\":\"北京市\"") && it.contains("\"city\":\"北京市\"") })
        val hometown = activity.findViewById<TextView>(R.id.tvMyHometown)
        waitFor { hometown.text.toString() == "北京市" && hometown.visibility == View.VISIBLE }
        // The reward popup shows the reply's taskReward of 20 in txt2.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<TextView>(R.id.txt2)?.text?.toString() == "20" }
    }

    /** A game account is sent for the game tapped; an empty one is not sent. */
    @Test
    fun aGameAccountIsSentForItsGameAndAnEmptyOneIsNot() {
        val activity = profile()
        val games = activity.findViewById<RecyclerView>(R.id.rvGameAccount)
        waitFor { games.adapter?.itemCount == 1 }
        games.measure(0, 0); games.layout(0, 0, 1080, 1920)
        games.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val popup = latestPopup()
        assertEquals("王者荣耀", popup.contentView.findViewById<TextView>(R.id.title).text.toString())
        // Confirming with an empty account sends nothing. The sleep and idle give any stray
        // request time to arrive before the check.
        popup.contentView.findViewById<View>(R.id.confirm).performClick()
        Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.requests.none { it.startsWith("/appSocialize/userInfo/upDataUserGame") })
        popup.contentView.findViewById<EditText>(R.id.edtAccount).setText("abc123")
        popup.contentView.findViewById<View>(R.id.confirm).performClick()
        waitFor { server.saw("/appSocialize/userInfo/upDataUserGame") }
        val sent = server.requests.first { it.startsWith("/appSocialize/userInfo/upDataUserGame") }
        // The body must carry the game's likeConfigId g1 from the reply, not its row id "1".
        assertTrue(sent, sent.contains("\"likeConfigId\":\"g1\"") && sent.contains("\"accountName\":\"abc123\""))
        // Idling inside the condition runs the popup's dismissal, which is posted to the main
        // looper after the reply.
        waitFor { shadowOf(Looper.getMainLooper()).idle(); !popup.isShowing }
    }
}
