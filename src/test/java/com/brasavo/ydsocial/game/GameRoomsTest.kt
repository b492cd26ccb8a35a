/*
 * Drives the game-room screens under Robolectric against LocalApiServer, whose reply function maps
 * each request path to a fixed JSON answer. Activities open through controllers kept in opened so
 * tearDown can destroy them. Fragments are found at any nesting depth, and lists get a fixed
 * layout so their rows exist as children. createRoomPage builds on karaokePage: it taps the third
 * menu row and opens the game-room fragment of CreateRoomActivity. Tests check started intents,
 * recorded requests, toasts and dialogs, and noOneFound changes the invite search reply partway
 * through a test.
 */
package com.brasavo.ydsocial.game

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import com.brasavo.ydsocial.ktv.CreateRoomActivity
import com.brasavo.ydsocial.ktv.KaraokeFragments
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Game rooms on the 娱乐 page, created through the 游戏房 tab and run in GameActivity (the Sud stand-in draws no game). */
@RunWith(RobolectricTestRunner::class)
class GameRoomsTest {

    /**
     * A new server starts for each test. Any path not listed gets code 500, so a request the tests
     * do not expect is answered as a failure.
     */
    @get:Rule
    val server = LocalApiServer { path, _ ->
        when {
            // The one record fills the game list. karaokePage waits for exactly this count of 1,
            // and fullRoomOfTheListIsRefused taps this row and expects it refused.
            path.endsWith("/game/gameRoomInfo/roomList") -> """{"code":"200","msg":"ok","data":{"total":1,"records":[{"id":"g1",
                "roomId":"3001","roomName":"Spot it","type":"4","seatStatus":"1","headImg":""}]}}"""
            path.endsWith("/game/gameRoomInfo/getGameConfig") -> """{"code":"200","msg":"ok","data":{"charge":"0","regulation":"rules"}}"""
            // The create call is matched exactly, so subpaths such as getGameConfig keep their own
            // replies. The roomId 3002 is what GameActivity later shows as its room number.
            path == "/game/gameRoomInfo" -> """{"code":"200","msg":"ok","data":{"id":"g2","roomId":"3002","gameId":"1844296850934181889",
                "type":"4","signalChannelId":"sig2"}}"""
            path.endsWith("/game/sudInit/get_code") -> """{"code":"200","msg":"ok","data":{"data":{"code":"c1"}}}"""
            path.endsWith("/closeRoom") || path.endsWith("/userLeave") -> """{"code":"200","msg":"ok"}"""
            // Read each time a search arrives, so setting noOneFound between two searches changes
            // only the later reply: empty records instead of the one user Ann.
            path.endsWith("/userInfo/getGameUserList") -> if (noOneFound) """{"code":"200","msg":"ok","data":{"total":0,"records":[]}}"""
                else """{"code":"200","msg":"ok","data":{"total":1,"records":[{"id":"u1","nickName":"Ann","invitationCode":"1001",
                    "headImg":"","loginStatus":"1","invitedJoinStatus":"0","loginTime":"t1"}]}}"""
            else -> """{"code":"500","msg":"-"}"""
        }
    }

    private val opened = mutableListOf<ActivityController<*>>()
    /** Whether the invite list's search finds no one. */
    @Volatile private var noOneFound = false

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // JUnit runs this inside the rule, so activities are destroyed before LocalApiServer
        // cancels its calls and stops.
        opened.forEach { it.pause().stop().destroy() }
    }

    /**
     * Depth-first: a fragment of the type at this level wins, otherwise each child manager is
     * searched in turn. The result is null when there is none at any depth.
     */
    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager, type) }

    /**
     * A RecyclerView has row children only after measure and layout, so this forces an exact 1080
     * by 1920 pass. getChildAt(n) is then the n-th visible row.
     */
    private fun laidOut(list: RecyclerView): RecyclerView {
        val exactly = View.MeasureSpec.EXACTLY
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }.get()

    /** MainActivity's entertainment tab on its 娱乐 page. */
    private fun karaokePage(): Pair<MainActivity, KaraokeFragments> {
        val main = open(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        main.findViewById<View>(R.id.tabEntertainment).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        var page: KaraokeFragments? = null
        // Polls until the nested KaraokeFragments exists and its game adapter holds the one room
        // of the list reply, keeping the found page on the way.
        waitFor { find(main.supportFragmentManager, KaraokeFragments::class.java)?.also { page = it }?.mGameListAdapter?.itemCount == 1 }
        return main to page!!
    }

    /** The 游戏房 page of room creation as the 找茬 menu item opens it, with the agreement [ticked] or not. */
    private fun createRoomPage(ticked: Boolean): Pair<CreateRoomActivity, View> {
        val (main, page) = karaokePage()
        // Index 2, the third menu row, opens room creation. Its intent is read from the shadow
        // rather than launched.
        laidOut(page.binding!!.rvMenu).getChildAt(2).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(CreateRoomActivity::class.java.name, intent.component?.className)
        val create = open(CreateRoomActivity::class.java, intent)
        var view: View? = null
        waitFor { find(create.supportFragmentManager, CreateGameRoomFragment::class.java)?.view?.also { view = it } != null }
        // Without this click the agreement stays unticked, which the refusal test relies on.
        if (ticked) view!!.findViewById<View>(R.id.ivSelector).performClick()
        return create to view!!
    }

    /** A room created from 娱乐's 找茬 menu opens GameActivity, which asks for the game's code and shows its controls. */
    @Test
    fun roomCreatedFromTheMenuOpensTheGame() {
        // Both create tests mark the user certified, so the agreement tick is the only thing that
        // differs between them.
        UserManager.saveCertificated(true)
        val (create, page) = createRoomPage(ticked = true)
        page.findViewById<View>(R.id.confirm).performClick()
        waitFor { shadowOf(create).peekNextStartedActivity() != null }
        // Body requests are recorded as "path body", so the trailing space matches only the create
        // call and not "/game/gameRoomInfo/getGameConfig".
        val sent = server.requests.first { it.startsWith("/game/gameRoomInfo ") }
        assertTrue(sent, sent.contains("\"type\":\"4\"") && sent.contains("\"gameId\":\"1844296850934181889\""))
        val intent = shadowOf(create).nextStartedActivity
        assertEquals(GameActivity::class.java.name, intent.component?.className)
        // The creation screen finishes itself once the game is started.
        assertTrue(create.isFinishing)

        val game = open(GameActivity::class.java, intent)
        assertEquals("房间号 3002", game.findViewById<TextView>(R.id.top_tv_room_id).text.toString())
        waitFor { game.findViewById<android.view.ViewGroup>(R.id.game_container).childCount == 1 }
        assertTrue(server.saw("/game/sudInit/get_code"))
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.con_gift).visibility)
    }

    /** Without the agreement ticked no room is created. */
    @Test
    fun roomIsNotCreatedWithoutTheAgreement() {
        UserManager.saveCertificated(true)
        val (_, page) = createRoomPage(ticked = false)
        page.findViewById<View>(R.id.confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请勾选协议", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString())
        // saw compares only the part before the first space or "?", so a getGameConfig request
        // from this page does not count as a create call.
        assertFalse(server.saw("/game/gameRoomInfo"))
    }

    /** The list shows the room; a full one is refused with the full-room dialog, asking for no code. */
    @Test
    fun fullRoomOfTheListIsRefused() {
        val (_, page) = karaokePage()
        val row = laidOut(page.binding!!.rvGameSelected).getChildAt(0)
        assertEquals("Spot it", row.findViewById<TextView>(R.id.roomName).text.toString())
        // This game name is not in the reply, so the row fills it in itself.
        assertEquals("找茬特攻队", row.findViewById<TextView>(R.id.txtGameName).text.toString())
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        // No get_code request means no attempt was made to enter the game.
        assertFalse(server.saw("/game/sudInit/get_code"))
    }

    /** A search of the invite list that finds no one leaves no one to invite: the bulk invite sends nothing. */
    @Test
    fun inviteSearchThatFindsNoOneSendsNoInvitation() {
        val (_, page) = createRoomPage(ticked = false)
        page.findViewById<View>(R.id.invite).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The invite popup is the application's latest popup window. The wait holds until its list
        // shows the one user of the first reply.
        waitFor { app.latestPopupWindow?.contentView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 1 }
        val popup = app.latestPopupWindow.contentView
        // Set only now, so the list above came from the non-empty reply and only the search gets
        // nothing.
        noOneFound = true
        popup.findViewById<EditText>(R.id.etSearch).setText("Zed")
        popup.findViewById<View>(R.id.txtSearch).performClick()
        waitFor { popup.findViewById<View>(R.id.clHide).visibility == View.VISIBLE }
        assertTrue(server.requests.any { it.startsWith("/appSocialize/userInfo/getGameUserList?") && it.contains("nickName=Zed") })
        // With the list emptied by the search, the bulk invite has no one selected: it shows a
        // toast and sends no gameSendMessage.
        popup.findViewById<View>(R.id.txtSelect).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请选择邀请对象", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString())
        assertFalse(server.saw("/appSocialize/userInfo/gameSendMessage"))
    }

    /** The room's creator closes it on the server; a player who joined only leaves it. */
    @Test
    fun creatorClosesTheRoomAndAPlayerLeavesIt() {
        // The saved game-room user picks the expected call. "1" is the creator and expects
        // closeRoom, while "" is a player and expects userLeave.
        for ((user, path) in listOf("1" to "/game/gameRoomInfo/closeRoom", "" to "/game/gameRoomInfo/userLeave")) {
            UserManager.saveGameRoomUser(user)
            val intent = Intent(RuntimeEnvironment.getApplication(), GameActivity::class.java)
                .putExtra("gameId", "1844296850934181889").putExtra("roomId", "3002").putExtra("id", "g2").putExtra("type", "4")
            val game = open(GameActivity::class.java, intent)
            game.findViewById<View>(R.id.img_close_room).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
            waitFor { server.saw(path) }
            assertTrue(server.requests.any { it.startsWith(path) && it.contains("\"id\":\"g2\"") })
        }
        // Exactly one closeRoom over both passes shows that the player's pass did not close the
        // room.
        assertEquals(1, server.requests.count { it.startsWith("/game/gameRoomInfo/closeRoom") })
    }
}
