/*
 * Goes from the mine tab's second menu into the greeting settings and the price settings under
 * Robolectric, checking the requests sent and what the screens show. A LocalApiServer rule replies
 * by exact path, and its state sits in three volatile fields: newUserSwitch, which an update
 * request can turn on, and greetings and addReply, which tests replace before they open screens.
 * setUp seeds MMKV and the user values the screens read. Each activity opened goes into opened and
 * is taken down newest first. mineMenu2 and next carry a flow from a menu row to each screen
 * through the intents the screens start.
 */
package com.brasavo.ydsocial.mine.hellosetting

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import com.brasavo.ydsocial.login.SocialRealNameAuthenticationAgainActivity
import com.brasavo.ydsocial.mine.MineNewFragment
import com.brasavo.ydsocial.mine.PostageSettingActivity
import com.tencent.mmkv.MMKV
import org.junit.After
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/** Greeting settings and my prices, from the mine tab's second menu. */
@RunWith(RobolectricTestRunner::class)
class GreetingAndPricesTest {

    /** The server's new-user greeting switch (1 on). */
    @Volatile private var newUserSwitch = 0

    /** The server's greetings of the kind asked for. */
    @Volatile private var greetings = """[{"id":"1","content":"你好呀","type":0}]"""

    /** The server's reply to adding a greeting. */
    @Volatile private var addReply = """{"code":"200","msg":"添加成功","data":""}"""

    /**
     * Routes match the whole path, and any other path gets code 500. The price routes answer with
     * decimal strings, and the tests expect them shown without decimals.
     */
    @get:Rule
    val server = LocalApiServer { path, body ->
        when (path) {
            "/appSocialize/greetSetting/getSettingStatus" ->
                """{"code":"200","msg":"ok","data":{"文字":0,"语音":0,"图片":0,"receiveNewGreeting":$newUserSwitch,"receiveManGreeting":0}}"""
            "/appSocialize/greetSetting/updateGreeting" -> {
                // Only switching on is recorded, read from the update's body. getSettingStatus
                // then reports 1, and nothing switches it back off within the test.
                if (body.contains("\"receiveNewGreeting\":1")) newUserSwitch = 1
                """{"code":"200","msg":"ok","data":""}"""
            }
            "/appSocialize/greetSetting/getGreetSetting" -> """{"code":"200","msg":"ok","data":$greetings}"""
            "/appSocialize/greetSetting/addGreetSetting" -> addReply
            "/appSocialize/expensesSetting/info" -> """{"code":"200","msg":"ok","data":{"privateChatNum":"0","voiceChatNum":"10.0"}}"""
            "/appSocialize/expensesConfig/configList" -> """{"code":"200","msg":"ok","data":[{"id":1,"value":"5.0","grade":1,"currentGrade":2},
                {"id":2,"value":"20.0","grade":3,"currentGrade":2}]}"""
            "/appSocialize/expensesSetting/editSetting" -> """{"code":"200","msg":"设置成功"}"""
            else -> """{"code":"500","msg":"-"}"""
        }
    }
    /**
     * Controllers of every activity opened, kept for tearDown.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        // MMKV is set up with the application before the UserManager values below are saved.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // This is the user state the screens read. User id 42 comes back as the id in the price
        // edit request, and certified true lets 咨费设置 open; the last test turns certification off.
        UserManager.saveNonAge("0")
        UserManager.saveSex("1")
        UserManager.saveUserID(42L)
        UserManager.saveCertificated(true)
    }

    /**
     * Reversed, so the activity opened last, on top of the earlier ones, goes down first.
     */
    @After
    fun tearDown() = opened.asReversed().forEach { it.pause().stop().destroy() }

    /**
     * Builds the activity through create, start and resume and keeps its controller for tearDown.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()

    /** Opens MainActivity's mine tab and taps the entry of its second menu that bears this name. */
    private fun mineMenu2(name: String): MainActivity {
        val main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.tabMine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // binding!! fails the test if the fragment's view binding is not set by now; recyclerView2
        // is the second menu.
        val menu = (main.supportFragmentManager.fragments.first { it is MineNewFragment } as MineNewFragment).binding!!.recyclerView2
        // Measuring and laying out make the menu create its rows before they are searched by their
        // name text.
        menu.measure(0, 0); menu.layout(0, 0, 1080, 1920)
        (0 until menu.childCount).map { menu.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.name).text.toString() == name }.performClick()
        // MainActivity is returned so next can take the intent that the row click started.
        return main
    }

    /** Opens the screen that the activity just started. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // Takes the intent off the queue. If nothing was started, the intent is null and the test
        // fails there.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return open(type, intent)
    }

    /**
     * The resource id Robolectric recorded for the drawable, so icons can be compared with mipmap
     * ids.
     */
    private fun switchIcon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /**
     * Text of the latest toast's message view, or null if no toast has been shown.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** A text greeting is added from 打招呼设置, and the new-user switch is turned on. */
    @Test
    fun aTextGreetingIsAddedAndTheNewUserSwitchTurnedOn() {
        val settings = next(mineMenu2("打招呼设置"), HelloSettingActivity::class.java)
        // The settings screen must have fetched its switch state before anything is clicked.
        waitFor { server.saw("/appSocialize/greetSetting/getSettingStatus") }

        settings.findViewById<View>(R.id.con1).performClick()
        val texts = next(settings, CharacterHelloSettingActivity::class.java)
        // The one greeting in the reply should show as 1/10.
        waitFor { texts.findViewById<TextView>(R.id.count).text.toString() == "1/10" }
        texts.findViewById<View>(R.id.tvRight).performClick()
        val add = next(texts, CharacterAddHelloSettingActivity::class.java)
        add.findViewById<EditText>(R.id.content).setText("今晚一起听歌吗")
        // 今晚一起听歌吗 is seven characters long, so the counter reads 7/60.
        assertEquals("7/60", add.findViewById<TextView>(R.id.count).text.toString())
        add.findViewById<View>(R.id.tv_right).performClick()
        waitFor { add.isFinishing }
        // The add request must carry type 0 for a text greeting, along with the content typed.
        assertTrue(server.requests.any {
            it.startsWith("/appSocialize/greetSetting/addGreetSetting ") && it.contains("\"type\":0") && it.contains("\"content\":\"今晚一起听歌吗\"")
        })

        // The settings screen stays open under the others, so its new-user switch can still be
        // clicked.
        val newUser = settings.findViewById<ImageView>(R.id.img_new_user)
        newUser.performClick()
        waitFor { server.saw("/appSocialize/greetSetting/updateGreeting") }
        // The update must set receiveNewGreeting to 1, which also turns on newUserSwitch for the
        // next status fetch.
        assertTrue(server.requests.first { it.startsWith("/appSocialize/greetSetting/updateGreeting") }.contains("\"receiveNewGreeting\":1"))
        waitFor { settings.receiveNewGreeting == 1 } // the state reloaded after the change
        // The switch then shows the selected icon from lib_base's resources.
        assertEquals(com.brasavo.lib_base.R.mipmap.img_hello_setting_switch_select, switchIcon(newUser))
    }

    /** A voice greeting played to its end shows its play button again, so the next tap plays it again. */
    @Test
    fun aVoiceGreetingPlayedToItsEndCanBePlayedAgain() {
        // A three-byte .aac temp file is listed as the only voice greeting, with type 1 and
        // duration "1".
        val clip = File.createTempFile("greeting", ".aac").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        greetings = """[{"id":"v1","url":"${clip.path}","duration":"1","type":1}]"""
        val settings = next(mineMenu2("打招呼设置"), HelloSettingActivity::class.java)
        settings.findViewById<View>(R.id.con2).performClick()
        val voices = next(settings, VoiceHelloSettingActivity::class.java)
        // records fills from the getGreetSetting reply.
        waitFor { voices.records?.size == 1 }
        val play = voices.findViewById<ImageView>(R.id.iv)
        play.performClick()
        // While the greeting plays, the button shows shenghuakuang_music_btn.
        assertEquals(R.mipmap.shenghuakuang_music_btn, switchIcon(play))
        // Moving the main looper on by one second, the greeting's duration, should bring the play
        // icon back.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(R.mipmap.shenghuakuang_play_btn, switchIcon(play))
    }

    /** An empty text greeting is refused and not sent. */
    @Test
    fun anEmptyTextGreetingIsNotSent() {
        // The add screen is opened directly, without going through the menus.
        val add = open(CharacterAddHelloSettingActivity::class.java)
        add.findViewById<View>(R.id.tv_right).performClick()
        // The sleep and idle give the toast and any request time to appear before the checks.
        Thread.sleep(200); ShadowLooper.idleMainLooper()
        assertEquals("请输入文字内容", toast())
        assertFalse(server.saw("/appSocialize/greetSetting/addGreetSetting"))
        assertFalse(add.isFinishing)
    }

    /** A text greeting the server refuses shows its message and stays open with the text kept. */
    @Test
    fun aRefusedTextGreetingStaysOpenWithItsText() {
        // addGreetSetting is refused with 最多添加10条.
        addReply = """{"code":"500","msg":"最多添加10条","data":""}"""
        val add = open(CharacterAddHelloSettingActivity::class.java)
        add.findViewById<EditText>(R.id.content).setText("今晚一起听歌吗")
        add.findViewById<View>(R.id.tv_right).performClick()
        waitFor { toast() == "最多添加10条" }
        // The screen must stay open, with the text still in its field.
        assertFalse(add.isFinishing)
        assertEquals("今晚一起听歌吗", add.findViewById<EditText>(R.id.content).text.toString())
    }

    /** 咨费设置 shows my prices; a chat price picked from the server's list is sent and shown. */
    @Test
    fun aChatPricePickedFromTheListIsSentAndShown() {
        val prices = next(mineMenu2("咨费设置"), PostageSettingActivity::class.java)
        // txt5 should show voiceChatNum "10.0" as 10玄铁矿石/每分钟; below, privateChatNum "0" shows as
        // 免费, and txt8 reads 未设置 for a price the info reply does not carry.
        waitFor { prices.findViewById<TextView>(R.id.txt5).text.toString() == "10玄铁矿石/每分钟" }
        assertEquals("免费", prices.findViewById<TextView>(R.id.txt2).text.toString())
        assertEquals("未设置", prices.findViewById<TextView>(R.id.txt8).text.toString())

        // con3 opens the chat price sheet as a PopupWindow, found as the application's latest one.
        prices.findViewById<View>(R.id.con3).performClick()
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<View>(R.id.chatRv) != null }
        val sheet = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val picker = sheet.findViewById<NumberPicker>(R.id.chatRv)
        // 免费 comes first, then one entry for each configList item. Only the 20.0 item, whose grade
        // 3 is above currentGrade 2, carries the level note.
        assertEquals(listOf("免费", "5玄铁矿石/条", "20玄铁矿石/条（魅力值等级3级后启用）"), picker.displayedValues.toList())
        // Value 1 picks the 5.0 entry.
        picker.value = 1
        sheet.findViewById<View>(R.id.txt_confirm).performClick()
        waitFor { server.saw("/appSocialize/expensesSetting/editSetting") }
        val sent = server.requests.first { it.startsWith("/appSocialize/expensesSetting/editSetting") }
        // The request must carry user id 42 from setUp and privateChatNum "5", which is 5.0
        // without its decimals, and must leave out the voice price.
        assertTrue(sent, sent.contains("\"id\":42") && sent.contains("\"privateChatNum\":\"5\"") && !sent.contains("voiceChatNum"))
        waitFor { prices.findViewById<TextView>(R.id.txt2).text.toString() == "5玄铁矿石/1条" }
    }

    /** A user not real-name certified is not let into 咨费设置 but asked to certify first. */
    @Test
    fun anUncertifiedUserIsSentToRealNameCertificationInstead() {
        // Overrides the certified flag that setUp saved.
        UserManager.saveCertificated(false)
        val main = mineMenu2("咨费设置")
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<View>(R.id.confirm) != null }
        // peekNextStartedActivity looks without taking the intent off the queue: nothing may open
        // before the popup is confirmed.
        assertNull(shadowOf(main).peekNextStartedActivity())
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.confirm).performClick()
        // Confirming the popup opens the real-name certification screen.
        assertEquals(SocialRealNameAuthenticationAgainActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        // The price info is never fetched for an uncertified user.
        assertFalse(server.saw("/appSocialize/expensesSetting/info"))
    }
}
