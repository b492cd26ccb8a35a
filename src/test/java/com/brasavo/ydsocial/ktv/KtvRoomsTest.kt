/*
 * Covers the karaoke rooms: finding a room by number and joining it with a password, creating a
 * room only after the real-name check, and a history row's score detail. The server's reply
 * depends on the path and, for a join, on the password in the body. ROOMS and JOINED hold the list
 * and join replies. toastText reads the latest toast whether it has plain text or its own view,
 * and joinFirstRoom taps the first row and fills the password dialog.
 */
package com.brasavo.ydsocial.ktv

import android.Manifest
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import io.agora.scene.ktv.live.RoomLivingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class KtvRoomsTest {

    /**
     * Unlike the other suites, unknown paths here are answered with code 200.
     */
    @get:Rule
    val server = LocalApiServer { path, body ->
        when {
            path.endsWith("/appKtv/ktvRoomRecord/roomList") -> ROOMS
            path.endsWith("/appKtv/ktvRoomRecord/joinKtvRoom") ->
                if (body.contains("\"roomPassword\":\"1234\"")) JOINED else """{"code":"500","msg":"房间密码错误"}"""
            // This list answers with total and rows at the top level rather than under data.
            path.endsWith("/appKtv/KtvRoomSeat/list") -> """{"code":"200","msg":"ok","total":1,"rows":[{"id":"k1","targetId":"t1",
                "type":"1","roomName":"Night songs","roomNum":"1001","roomTime":"3分钟","createTime":"2026-12-01"}]}"""
            path.endsWith("/appKtv/KtvRoomSeat/getScoreDetail") -> """{"code":"200","msg":"ok","data":{"type":"1","nickName":"Me",
                "score":"88","rewardRuby":"30","roomName":"Night songs","users":[]}}"""
            // The created room has id 7, which the test later finds saved as "7".
            path.endsWith("/appKtv/ktvRoomRecord/create") -> """{"code":"200","msg":"ok","data":{"token":"t","rtmToken":"rt","room":{"id":7,
                "roomName":"My room","roomNum":"2002","roomChannel":"ch7","signalChannelId":"sig7","status":"1","type":"2","userId":"5",
                "ktvRoomSeats":[{"id":"s7","headImg":"","nickName":"Me","rtcUid":5,"seatIndex":0,"userId":5,"isMaster":"1",
                "isAudioMuted":"0","isVideoMuted":"1","ktvRoomRecordId":7}]}}}"""
            else -> """{"code":"200","msg":"ok"}"""
        }
    }

    /** The text of the latest toast (ToastUtils shows its own view). */
    private fun toastText(): String? {
        fun find(v: android.view.View?): String? = when (v) {
            is android.widget.TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // A toast made with setText has its text recorded, and one with its own view falls back to
        // the view walk. No toast gives null.
        return ShadowToast.getLatestToast()?.let { ShadowToast.getTextOfLatestToast() ?: find(it.view) }
    }

    /** Taps the first room of the list and joins it with the given password. */
    private fun joinFirstRoom(activity: KtvRoomListSearchActivity, password: String) {
        val rooms = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rooms.findViewHolderForAdapterPosition(0) != null }
        rooms.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The row's click shows the password dialog, taken as the latest alert dialog.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<EditText>(R.id.etPassward).setText(password)
        dialog.findViewById<android.view.View>(R.id.joinRoom).performClick()
    }

    @Test
    fun roomFoundByNumberIsJoinedWithItsPasswordAndAWrongOneIsRefused() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(KtvRoomListSearchActivity::class.java).setup().get()
        val search = activity.findViewById<EditText>(R.id.etSearch)
        search.setText("1001")
        // The keyboard's search action starts the search, and the request carries roomNum=1001.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { server.requests.any { it.startsWith("/appKtv/ktvRoomRecord/roomList?") && it.contains("roomNum=1001") } }

        joinFirstRoom(activity, "0000")
        waitFor { "房间密码错误" == toastText() }
        // A refused join starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        joinFirstRoom(activity, "1234")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { app.peekNextStartedActivity() != null }
        assertEquals(RoomLivingActivity::class.java.name, app.nextStartedActivity.component!!.className)
        // The join body names the listed room r9.
        assertTrue(server.requests.any { it.startsWith("/appKtv/ktvRoomRecord/joinKtvRoom ") && it.contains("\"id\":\"r9\"") })
        // The one seat is this user's: the app makes them the room's master and keeps the room.
        assertEquals("1", UserManager.getKtvRoomMaster())
        assertEquals("r9", UserManager.getKtvRoomId())
    }

    @Test
    fun roomIsCreatedOnlyAfterTheRealNameCheck() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Uncertified first, so the same tap is seen refused and then accepted.
        UserManager.saveCertificated(false)
        // As the 娱乐 page's "solo" menu opens it.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), CreateRoomActivity::class.java)
            .putExtra("mSourceType", "ktv").putExtra("mType", "2")
        val activity = Robolectric.buildActivity(CreateRoomActivity::class.java, intent).setup().get()
        var confirm: android.view.View? = null
        waitFor { activity.findViewById<android.view.View?>(R.id.confirm)?.also { confirm = it } != null }
        activity.findViewById<EditText>(R.id.editSolid).setText("1234")
        activity.findViewById<android.view.View>(R.id.ivSelector).performClick()
        confirm!!.performClick()
        // Idling shows the popup, and the application's latest popup window is the certification
        // prompt.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).also { shadowOf(android.os.Looper.getMainLooper()).idle() }.latestPopupWindow
        assertEquals("立即认证", popup.contentView.findViewById<TextView>(R.id.confirm).text.toString())
        assertTrue(!server.saw("/appKtv/ktvRoomRecord/create"))

        UserManager.saveCertificated(true)
        // The same confirm view is tapped again on the screen that is still open.
        confirm!!.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { app.peekNextStartedActivity() != null }
        assertEquals(RoomLivingActivity::class.java.name, app.nextStartedActivity.component!!.className)
        // The password typed into editSolid is sent in the create body.
        assertTrue(server.requests.any { it.startsWith("/appKtv/ktvRoomRecord/create ") && it.contains("\"roomPassword\":\"1234\"") })
        assertEquals("7", UserManager.getKtvRoomId())
    }

    @Test
    fun ktvHistoryRowOpensItsScoreDetail() {
        val activity = Robolectric.buildActivity(InteractionRecordActivity::class.java).setup().get()
        var rows: RecyclerView? = null
        waitFor { activity.findViewById<RecyclerView?>(R.id.recyclerView)?.also { rows = it }?.findViewHolderForAdapterPosition(0) != null }
        val row = rows!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("房间名：Night songs", row.findViewById<TextView>(R.id.roomName).text.toString())

        row.performClick()
        // The detail query names the row's id and targetId from the history reply, in that order.
        waitFor { server.requests.contains("/appKtv/KtvRoomSeat/getScoreDetail?id=k1&targetId=t1") }
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog shows before its data arrives, so the score is polled.
        waitFor { "88" == dialog.findViewById<TextView>(R.id.score).text.toString() }
        assertEquals("心动合唱", dialog.findViewById<TextView>(R.id.title).text.toString())
        // The reward text is built around rewardRuby 30.
        assertEquals("得分奖励:30玄铁矿石", dialog.findViewById<TextView>(R.id.reward).text.toString())
        // No percentage from the server counts as 0%.
        assertEquals("您已超过0%的用户啦！", dialog.findViewById<TextView>(R.id.content).text.toString())
    }

    companion object {
        /**
         * One room, r9 with number 1001, which the search finds and joinFirstRoom taps.
         */
        const val ROOMS = """{"code":"200","msg":"ok","data":{"total":1,"records":[{"id":"r9","roomName":"Night songs","roomNum":"1001",
            "roomPassword":"1","status":"1","type":"0","userId":5,"ktvRoomSeats":[{"id":"s1","headImg":"","nickName":"Owner","seatIndex":0}]}]}}"""
        const val JOINED = """{"code":"200","msg":"ok","data":{"token":"t","rtmToken":"rt","uid":5,"roomRecord":{"id":"r9","roomName":"Night songs",
            "roomNum":"1001","roomChannel":"ch9","signalChannelId":"sig9","status":"1","type":"0","userId":"5",
            "ktvRoomSeats":[{"id":"s1","headImg":"","nickName":"Me","rtcUid":5,"seatIndex":0,"userId":5,"isMaster":"1",
            "isAudioMuted":"0","isVideoMuted":"1","ktvRoomRecordId":"r9"}]}}}"""
    }
}
