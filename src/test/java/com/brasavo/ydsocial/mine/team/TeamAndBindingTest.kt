/*
 * Drives the mine tab and the screens it opens under Robolectric, against a LocalApiServer rule
 * that answers fixed JSON by request path, then checks both the views and the requests the server
 * recorded. Activities are opened through open, which keeps their controllers for tearDown, and
 * next builds the activity that the previous screen asked to start. teamReply is shared between
 * the server's handler and the test body, so a test can change the team reply between two loads.
 * waitFor polls until replies handled off the main thread have reached the views.
 */
package com.brasavo.ydsocial.mine.team

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.view.ChooseImageNimView
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.bind.BindingActivity
import com.brasavo.ydsocial.bind.RecordBindingActivity
import com.brasavo.ydsocial.databinding.FragmentMineNewBinding
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import com.brasavo.ydsocial.mine.MineInviteWebViewActivity
import com.brasavo.ydsocial.mine.MineNewFragment
import com.brasavo.ydsocial.mine.securitycenter.SecurityCenterActivity
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Invitations, my team and friends, and binding a recommender. */
@RunWith(RobolectricTestRunner::class)
class TeamAndBindingTest {

    @Volatile private var teamReply = """{"code":"200","msg":"ok","total":2,"rows":[
                {"id":"11","nickName":"Eve","invitationCode":"E11","vip":"0","diamondCount":"3"},
                {"id":"12","nickName":"Fay","invitationCode":"F12","vip":"1","diamondCount":"4"}]}"""

    /**
     * Every path the tests do not expect gets a code "500" reply, never a success.
     * releaseRelationship answers with an empty data string, and the binding record row has status
     * "2" and a cause, which the record test reads back.
     */
    @get:Rule
    val server = LocalApiServer { path, _ ->
        when (path) {
            "/appSocialize/userInfo/teamStatics" -> """{"code":"200","msg":"ok","data":{"fansNum":"2","totalRevenue":"8.5"}}"""
            "/appSocialize/userInfo/v2/getTeam" -> teamReply
            "/appSocialize/userInfo/releaseRelationship" -> """{"code":"200","msg":"ok","data":""}"""
            "/file/getAuditToken" -> """{"code":"200","msg":"ok","data":{}}"""
            "/appSocialize/invitationBind" -> """{"code":"200","msg":"ok"}"""
            "/appSocialize/invitationBind/list" -> """{"code":"200","msg":"ok","total":1,"rows":[{"id":"1","toInvitationCode":"R77",
                "createTime":"2026-12-01 10:00:00","status":"2","cause":"图片不清晰","images":""}]}"""
            else -> """{"code":"500","msg":"-"}"""
        }
    }
    /**
     * This holds the controller of every activity opened in a test, in opening order, so tearDown
     * can end each one.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        // MMKV is initialised on the Robolectric application before the UserManager saves below.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        UserManager.saveNonAge("0")
        // These values come back in assertions: tok49 at the end of the H5 URLs, and ME1 as
        // invitationCode in the binding request.
        UserManager.saveAccessToken("tok49")
        UserManager.saveInvitationCode("ME1")
    }

    /**
     * The list is reversed so the last activity opened is destroyed first, for example
     * BindingActivity, then SecurityCenterActivity, then MainActivity.
     */
    @After
    fun tearDown() = opened.asReversed().forEach { it.pause().stop().destroy() }

    /**
     * setup() moves the activity through create, start, resume and visible, so its views exist
     * when it is returned.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()

    /**
     * The tab click posts a fragment transaction. Idling the main looper runs it before the
     * fragment is looked up, and binding!! expects the fragment's view to exist by then.
     */
    private fun mineTab(): Pair<MainActivity, FragmentMineNewBinding> {
        val main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.tabMine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main to (main.supportFragmentManager.fragments.first { it is MineNewFragment } as MineNewFragment).binding!!
    }

    /**
     * A RecyclerView creates row views only after layout. Measuring with zero specs and then
     * laying it out in a 1080 by 1920 box makes getChildAt return the visible rows.
     */
    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list
    }

    /** Taps the entry of a menu grid whose label is name. */
    private fun tapEntry(menu: RecyclerView, id: Int, name: String) = (0 until laidOut(menu).childCount).map { menu.getChildAt(it) }
        .first { it.findViewById<TextView>(id).text.toString() == name }.performClick()

    /**
     * nextStartedActivity takes the intent off the shadow's queue, so each call gets the next one.
     * The class name is checked before the activity is built from that intent.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return open(type, intent)
    }

    /** Taps the bind button: it takes one tap in 2 s, counted across all such buttons of the app. */
    private fun submit(bind: BindingActivity) {
        // Waiting 2100 ms clears the 2 s window by 100 ms, so an earlier tap in this test or
        // another one cannot swallow this tap.
        Thread.sleep(2100)
        bind.findViewById<View>(R.id.con5).performClick()
    }

    /**
     * This is the text of the latest toast's message view, or null when no toast has been shown.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** 我的好友 lists my friends with their totals; unbinding one is confirmed, sent and drops the row. */
    @Test
    fun myFriendsListsThemAndAnUnboundFriendLeavesTheList() {
        val (main, tab) = mineTab()
        tapEntry(tab.recyclerView, R.id.name, "我的好友")
        val friends = next(main, MineTeamNewActivity::class.java)
        val list = friends.findViewById<RecyclerView>(R.id.recyclerView)
        // The row count is polled because getTeam is answered off the main thread.
        waitFor { list.adapter?.itemCount == 2 }
        // tvLeftNum shows fansNum "2" and tvRightNum shows totalRevenue "8.5", both from
        // teamStatics.
        waitFor { friends.findViewById<TextView>(R.id.tvLeftNum).text.toString() == "2" }
        assertEquals("8.5", friends.findViewById<TextView>(R.id.tvRightNum).text.toString())
        // The code view shows the first row's invitationCode with an "ID:" prefix.
        assertEquals("ID:E11", laidOut(list).getChildAt(0).findViewById<TextView>(R.id.code).text.toString())

        // The unbind button opens a confirmation dialog, and only its positive button sends
        // releaseRelationship.
        list.getChildAt(0).findViewById<View>(R.id.unbind).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.brasavo.lib_base.R.id.positive).performClick()
        waitFor { list.adapter?.itemCount == 1 }
        // The request log puts the path, a space, then the body. targetId "11" is the id of the
        // first row.
        assertTrue(server.requests.any { it.startsWith("/appSocialize/userInfo/releaseRelationship ") && it.contains("\"targetId\":\"11\"") })
        // After the first row is removed, the second row moves to position 0.
        assertEquals("Fay", laidOut(list).getChildAt(0).findViewById<TextView>(R.id.name).text.toString())
    }

    /** 我的好友 empty today shows its empty view; the 近7天 range with friends then shows their list. */
    @Test
    fun friendsOfAnotherRangeShowAfterAnEmptyDay() {
        val friendsReply = teamReply
        // The two-row reply is saved and an empty one is served before the screen opens, so the
        // first load comes back empty.
        teamReply = """{"code":"200","msg":"ok","total":0,"rows":[]}"""
        val (main, tab) = mineTab()
        tapEntry(tab.recyclerView, R.id.name, "我的好友")
        val friends = next(main, MineTeamNewActivity::class.java)
        val list = friends.findViewById<RecyclerView>(R.id.recyclerView)
        val empty = friends.findViewById<View>(R.id.con3)
        // con3 is the empty view, and the list is hidden while it shows.
        waitFor { list.visibility == View.GONE && empty.visibility == View.VISIBLE }
        // The two-row reply is restored before 近7天 is tapped, so that range's request gets both
        // rows.
        teamReply = friendsReply
        friends.findViewById<View>(R.id.tvSevenDays).performClick()
        waitFor { list.adapter?.itemCount == 2 }
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, empty.visibility)
    }

    /** The invite page and the team's activity page load their H5 pages with my session token. */
    @Test
    fun inviteAndTeamPagesLoadTheirPagesWithMyToken() {
        val (main, tab) = mineTab()
        tab.imgMineAddFriend.performClick()
        val invite = next(main, MineInviteWebViewActivity::class.java)
        // The WebView shadow records the last loadUrl. Only the ending is checked, so the host
        // does not matter.
        assertTrue(shadowOf(invite.findViewById<WebView>(R.id.webView)).lastLoadedUrl.endsWith("/#/pages/invite?token=tok49"))

        tab.con12.performClick()
        val team = next(main, MineTeamActivity::class.java)
        // Idling lets MineTeamActivity attach its fragments. single then also asserts there is
        // exactly one MineActivityFragment.
        shadowOf(Looper.getMainLooper()).idle()
        val page = team.supportFragmentManager.fragments.single { it is MineActivityFragment }.requireView()
        assertTrue(shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl.endsWith("/#/pages/liveness?token=tok49"))
    }

    /** A blank friend search is refused and opens nothing. */
    @Test
    fun aBlankFriendSearchOpensNothing() {
        val friends = open(MineTeamNewActivity::class.java)
        // Two spaces count as blank input here.
        friends.findViewById<EditText>(R.id.etSearch).setText("  ")
        friends.findViewById<View>(R.id.tvSearch).performClick()
        // The toast is posted to the main looper, so the looper is idled before the toast is read.
        ShadowLooper.idleMainLooper()
        assertEquals("请输入搜索的ID/昵称", toast())
        // A null intent means the search started no activity.
        assertNull(shadowOf(friends).nextStartedActivity)
    }

    /** 绑定关系 (security centre) uploads the proof picture and sends the binding with its URL; 记录 lists my bindings. */
    @Test
    fun bindingARecommenderUploadsTheProofAndTheRecordListsIt() {
        val (main, tab) = mineTab()
        tapEntry(tab.recyclerView, R.id.name, "安全中心")
        val centre = next(main, SecurityCenterActivity::class.java)
        // The label includes its trailing newline, because tapEntry compares the whole text
        // exactly.
        tapEntry(centre.findViewById(R.id.recyclerView), R.id.content, "绑定关系\n")
        val bind = next(centre, BindingActivity::class.java)

        // This two-byte temp file is the proof picture, and its bytes are compared later with what
        // the server serves back.
        val proof = File.createTempFile("proof", ".jpg").apply { writeBytes(byteArrayOf(3, 1)) }
        bind.findViewById<EditText>(R.id.edt2).setText("R77")
        // The test adds to the picker's path list directly, without the picker screen, and sets
        // only realPath.
        bind.findViewById<ChooseImageNimView>(R.id.img11).getImageLocalPath().add(LocalMedia().apply { realPath = proof.path })
        submit(bind)
        // The binding request is awaited, and it is sent after the upload.
        waitFor { server.saw("/appSocialize/invitationBind") }
        // getAuditToken carries ext=jpg, which matches the temp file's ".jpg" suffix.
        assertTrue(server.requests.any { it.startsWith("/file/getAuditToken?") && it.contains("ext=jpg") })
        val sent = server.requests.first { it.startsWith("/appSocialize/invitationBind ") }
        assertTrue(sent, sent.contains("\"invitationCode\":\"ME1\"") && sent.contains("\"toInvitationCode\":\"R77\""))
        // The URL sent as images is fetched from the local server, and it must return the same two
        // bytes that were written.
        assertArrayEquals(proof.readBytes(), java.net.URL(Regex("\"images\":\"([^\"]+)\"").find(sent)!!.groupValues[1]).readBytes())

        // tvRight opens the record list of bindings.
        bind.findViewById<View>(R.id.tvRight).performClick()
        val record = next(bind, RecordBindingActivity::class.java)
        val list = record.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter?.itemCount == 1 }
        val row = laidOut(list).getChildAt(0)
        assertEquals("R77", row.findViewById<TextView>(R.id.txt2).text.toString())
        // Status "2" is shown as 已驳回, and the cause is shown after 驳回原因:.
        assertEquals("已驳回", row.findViewById<TextView>(R.id.txt6).text.toString())
        assertEquals("驳回原因:图片不清晰", row.findViewById<TextView>(R.id.txt5).text.toString())
    }

    /** Without a recommender ID, or without a proof picture, nothing is uploaded. */
    @Test
    fun aBindingWithoutIdOrProofIsRefused() {
        val bind = open(BindingActivity::class.java)
        // With no ID entered, the first check refuses the submission.
        submit(bind)
        assertEquals("被推荐人ID不能为空", toast())

        bind.findViewById<EditText>(R.id.edt2).setText("R77")
        // This second submit again waits out the 2 s window inside submit.
        submit(bind)
        assertEquals("推荐关系证明图不能为空", toast())
        // The 200 ms pause and the idle give any upload time to start before asserting that none
        // was made.
        Thread.sleep(200); ShadowLooper.idleMainLooper()
        assertFalse(server.saw("/file/getAuditToken"))
    }
}
