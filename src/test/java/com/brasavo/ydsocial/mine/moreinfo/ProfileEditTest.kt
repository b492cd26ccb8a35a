package com.brasavo.ydsocial.mine.moreinfo

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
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

/** Job 35: editing my profile (the 编辑资料 screen and its tag pages). */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {

    /** The hometown the server holds once one is saved. */
    @Volatile private var province = ""

    @get:Rule
    val server = LocalApiServer { path, body ->
        when {
            path.endsWith("/appSocialize/userInfo/selectMore") ->
                """{"code":"200","msg":"ok","data":{"nickName":"小明","career":"教师","education":"","province":"$province","city":"$province",
                "gameTagList":[{"id":"1","likeConfigId":"g1","pictureUrl":"","likeConfigName":"王者荣耀","accountName":""}]}}"""
            path.endsWith("/appSocialize/userInfo/myHometown") -> {
                province = Regex("\"province\":\"([^\"]*)\"").find(body)?.groupValues?.get(1) ?: ""
                """{"code":"200","msg":"ok","data":{"haveReward":true,"taskReward":"20"}}"""
            }
            path.endsWith("/appSocialize/userInfo/upDataUserGame") -> """{"code":"200","msg":"ok","data":{"haveReward":false,"taskReward":""}}"""
            path.endsWith("/appSocialize/likeConfig/getList") ->
                """{"code":"200","msg":"ok","data":[{"id":"1","name":"看电影"},{"id":"2","name":"打游戏"},{"id":"3","name":"爬山"}]}"""
            else -> """{"code":"200","msg":"ok"}"""
        }
    }

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        opened.forEach { it.pause().stop().destroy() }
    }

    private fun latestPopup(): PopupWindow {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
    }

    @Test
    fun theProfileShowsItsFieldsAndMarksEmptyOnes() {
        val activity = Robolectric.buildActivity(MaterialsMoreActivity::class.java).setup().also { opened.add(it) }.get()
        val career = activity.findViewById<TextView>(R.id.careerInfo)
        waitFor { career.text.toString() == "教师" }
        assertEquals("小明", activity.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("未填写", activity.findViewById<TextView>(R.id.educationInfo).text.toString())
    }

    @Test
    fun interestTagsKeepTheGivenOnesAndSaveTheChosenIds() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InterestTagActivity::class.java)
            .putExtra("type", "1").putExtra("signTag", "游戏")
        val activity = Robolectric.buildActivity(InterestTagActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter?.itemCount == 3 && list.childCount == 3 }
        list.getChildAt(2).findViewById<CheckBox>(R.id.cbName).performClick()
        activity.binding!!.viewTitle.tvRight.performClick()
        waitFor { activity.isFinishing }
        assertTrue(server.requests.any { it.startsWith("/appSocialize/userInfo ") && it.contains("\"interestTag\":\"2,3\"") })
        assertEquals("PUT", server.method)
    }

    /** Job 35: a hometown picked in the two-column picker is sent, shown in place of 添加, and its reward shown. */
    @Test
    fun aSavedHometownIsSentAndShownWithItsReward() {
        val activity = Robolectric.buildActivity(MaterialsMoreActivity::class.java).setup().also { opened.add(it) }.get()
        val add = activity.findViewById<TextView>(R.id.addMyHometown)
        waitFor { server.saw("/appSocialize/userInfo/selectMore") && add.visibility == View.VISIBLE }
        add.performClick()
        latestPopup().contentView.findViewById<View>(R.id.confirm).performClick()
        waitFor { server.saw("/appSocialize/userInfo/myHometown") }
        assertTrue(server.requests.any { it.contains("\"province\":\"北京市\"") && it.contains("\"city\":\"北京市\"") })
        val hometown = activity.findViewById<TextView>(R.id.tvMyHometown)
        waitFor { hometown.text.toString() == "北京市" && hometown.visibility == View.VISIBLE }
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<TextView>(R.id.txt2)?.text?.toString() == "20" }
    }

    /** Job 35: a game account is sent for the game tapped; an empty one is not sent. */
    @Test
    fun aGameAccountIsSentForItsGameAndAnEmptyOneIsNot() {
        val activity = Robolectric.buildActivity(MaterialsMoreActivity::class.java).setup().also { opened.add(it) }.get()
        val games = activity.findViewById<RecyclerView>(R.id.rvGameAccount)
        waitFor { games.adapter?.itemCount == 1 }
        games.measure(0, 0); games.layout(0, 0, 1080, 1920)
        games.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val popup = latestPopup()
        assertEquals("王者荣耀", popup.contentView.findViewById<TextView>(R.id.title).text.toString())
        popup.contentView.findViewById<View>(R.id.confirm).performClick()
        Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.requests.none { it.startsWith("/appSocialize/userInfo/upDataUserGame") })
        popup.contentView.findViewById<EditText>(R.id.edtAccount).setText("abc123")
        popup.contentView.findViewById<View>(R.id.confirm).performClick()
        waitFor { server.saw("/appSocialize/userInfo/upDataUserGame") }
        val sent = server.requests.first { it.startsWith("/appSocialize/userInfo/upDataUserGame") }
        assertTrue(sent, sent.contains("\"likeConfigId\":\"g1\"") && sent.contains("\"accountName\":\"abc123\""))
        waitFor { shadowOf(Looper.getMainLooper()).idle(); !popup.isShowing }
    }
}
