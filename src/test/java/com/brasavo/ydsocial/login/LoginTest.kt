/*
 * Drives the login screens under Robolectric against LocalApiServer, whose replies come from a map
 * keyed by request path. Each test fills in the replies it needs and clicks through real
 * activities. It follows each screen change by passing the Intent that next() takes from the
 * shadow application to open(). Checks read the request bodies the server recorded, toasts, popups
 * and what UserManager stored, and every opened controller is kept for the teardown.
 */
package com.brasavo.ydsocial.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.entertainment.EntertainmentFragment
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import com.brasavo.ydsocial.main.MainNewFragment
import com.brasavo.ydsocial.main.MainNewSecondFragment
import com.brasavo.ydsocial.message.MessageFragment
import com.brasavo.ydsocial.mine.MineNewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The login screen's ways in, registration, password reset and the first profile. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Seeded with the SMS code reply. Tests add paths before driving a screen, because the
     * server's lambda reads this map when each request arrives.
     */
    private val replies = mutableMapOf("/resource/sms/code" to """{"code":"200","data":"123456"}""")

    /**
     * Any path missing from the map gets a code 500 reply.
     */
    @get:Rule
    val server = LocalApiServer { path, _ -> replies[path] ?: """{"code":"500","msg":"-"}""" }
    private val app get() = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Destroys in reverse order of opening, so an activity that was started goes before the one
     * that started it.
     */
    @After
    fun tearDown() = opened.asReversed().forEach { it.pause().stop().destroy() }

    /**
     * setup() takes the activity through to resume, and the controller is kept for the teardown.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }
    private val phone = "13800138000"

    /**
     * Waits for a recorded start, then takes it. Peeking leaves the start queued and
     * nextStartedActivity removes it, so two calls give two successive starts.
     */
    private fun next(): Intent {
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    private fun sms() = open(LoginBySmsActivity::class.java)

    /**
     * The token is "tok-" plus the account, so the stored token can be checked against the account
     * a test chose. registed false is what sends the first-login test to the profile screen.
     */
    private fun loginReply(account: String, registed: Boolean) =
        """{"code":"200","data":{"access_token":"tok-$account","user_key":"k","expires_in":"3600","registed":$registed,
        "certificated":true,"userInfo":{"id":7,"nickName":"Ann","sex":"1","imAccount":"$account","imToken":"t"}}}"""

    /** The phone typed, a code sent and typed, the terms ticked, then 登录. */
    private fun smsLogin(): LoginBySmsActivity = sms().get().apply {
        binding!!.etInputPhone.setText(phone)
        binding!!.tvSendCode.performClick()
        // The countdown label is taken as a sign that the code request has returned, so the code
        // is typed only after it.
        waitFor { binding!!.tvSendCode.text.startsWith("倒计时") }
        binding!!.etInputSms.setText("123456")
        binding!!.ivSelector.performClick()
        binding!!.leaNext.performClick()
    }

    /**
     * The trailing space keeps "/auth/web/login" from matching a "/auth/web/loginThird" request.
     */
    private fun body(path: String) = server.requests.first { it.startsWith("$path ") }

    /**
     * Null when there was no toast or its view has no message TextView.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text

    private fun popupView(id: Int): View? = shadowOf(app).latestPopupWindow?.contentView?.findViewById(id)

    @Test
    fun smsCodeLoginKeepsTokenAndUserThenOpensTheFiveTabs() {
        replies["/auth/web/login"] = loginReply("jobs_sms", true)
        smsLogin()
        val main = open(MainActivity::class.java, next()).get()

        // The typed code travels in the login body.
        assertTrue(body("/auth/web/login").contains("\"code\":\"123456\""))
        assertEquals("tok-jobs_sms", UserManager.getAccessToken())
        assertEquals("Ann", UserManager.getNickName())
        assertEquals("jobs_sms", UserManager.getImAccount())
        assertEquals(
            listOf(MainNewSecondFragment::class, MainNewFragment::class, EntertainmentFragment::class,
                MessageFragment::class, MineNewFragment::class),
            main.fragments.map { it::class })
    }

    @Test
    fun oneTapLoginThatCannotStartLeavesTheSmsScreenAsItIs() {
        val screen = sms().get()
        screen.binding!!.leaLoginSwitchOne.performClick()
        // Runs the tasks the click posted, so anything it would start has happened before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(screen.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(server.saw("/auth/web/loginThird"))
    }

    @Test
    fun thirdPartyLoginFailsForQqAndWeiboAndAsksAWeChatUserToBindAPhone() {
        // This reply is what brings up the phone-binding popup awaited below.
        replies["/auth/web/loginThird"] = """{"code":"270","msg":"bind"}"""
        val controller = sms()
        controller.get().binding!!.run {
            ivSelector.performClick()
            imgLoginQq.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("授权失败", toast())
            imgLoginWechat.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("您的设备未安装微信客户端", toast())
            imgLoginWb.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("微博授权出错", toast()) // the served SDK: never registered by the app (no Wb.install)
        }
        // WeChat's answer comes back in the preference its callback screen writes
        app.getSharedPreferences("KEY_STATUS_WX_BIND", 0).edit().putString("KEY_STATUS_WX_BIND", "wx-open-id").apply()
        // Pausing and resuming lets the screen read the preference on resume, which is when it
        // sends the third-party login with that open id.
        controller.pause().resume()

        waitFor { popupView(R.id.edt1) != null }
        assertTrue(body("/auth/web/loginThird").contains("\"wxOpenId\":\"wx-open-id\""))
        assertTrue(body("/auth/web/loginThird").contains("\"loginType\":\"3\""))
    }

    @Test
    fun aWeChatUserWhoBindsAPhoneIsSavedUnderThatPhone() {
        replies["/auth/web/loginThird"] = """{"code":"270","msg":"bind"}"""
        replies["/auth/web/bindUserInfo"] = loginReply("jobs_wx", true)
        // Written before the screen opens, so its first resume already finds the open id and the
        // popup comes up without a click.
        app.getSharedPreferences("KEY_STATUS_WX_BIND", 0).edit().putString("KEY_STATUS_WX_BIND", "wx-open-id").apply()
        sms()
        waitFor { popupView(R.id.edt1) != null }
        (popupView(R.id.edt1) as EditText).setText(phone)
        (popupView(R.id.edt2) as EditText).setText("123456")
        // con5 submits the phone and code, and the bindUserInfo reply then logs the user in.
        popupView(R.id.con5)!!.performClick()

        assertEquals(MainActivity::class.java.name, next().component?.className)
        assertEquals(phone, UserManager.getUserName())
    }

    @Test
    fun registerWithPasswordAndResetPasswordBothLeadBackToLogin() {
        replies["/auth/web/registerAccount"] = """{"code":"200","data":"注册成功"}"""
        replies["/auth/web/forget"] = """{"code":"200","msg":"ok"}"""
        val screen = sms().get()
        screen.binding!!.tvRegister.performClick()
        // This screen's SMS code reply comes from the map's seeded entry.
        open(LoginRegisterSmsActivity::class.java, next()).get().binding!!.run {
            etPhone.setText(phone)
            tvSendCode.performClick()
            etInputSms.setText("123456")
            etPassward.setText("abcd1234")
            etAgainPassward.setText("abcd1234")
            confirm.performClick()
        }
        // A successful registration returns to the SMS login screen.
        assertEquals(LoginBySmsActivity::class.java.name, next().component?.className)
        assertTrue(body("/auth/web/registerAccount").contains("\"password\":\"abcd1234\""))

        screen.binding!!.txtPasswordLogin.performClick() // password mode shows 忘记密码
        screen.binding!!.tvPassword.performClick()
        val reset = open(LoginNewSmsActivity::class.java, next()).get()
        reset.findViewById<EditText>(R.id.et_input_phone).setText(phone)
        reset.findViewById<View>(R.id.tv_send_code).performClick()
        reset.findViewById<EditText>(R.id.et_input_sms).setText("123456")
        reset.findViewById<EditText>(R.id.et_input_phone_password).setText("newpass99")
        reset.findViewById<EditText>(R.id.et_input_phone_again).setText("newpass99")
        reset.findViewById<View>(R.id.lea_next).performClick()
        // The con4 button in the popup shown after a successful reset returns to login.
        waitFor { popupView(R.id.con4) != null }
        popupView(R.id.con4)!!.performClick()
        assertEquals(LoginBySmsActivity::class.java.name, next().component?.className)
        assertTrue(body("/auth/web/forget").contains("\"password\":\"newpass99\""))
    }

    @Test
    fun firstLoginCompletesTheProfileThenOpensMain() {
        // registed false sends this login to the profile screen rather than to MainActivity.
        replies["/auth/web/login"] = loginReply("jobs_new", false)
        replies["/appSocialize/userInfo/nickNameRandom"] = """{"code":"200","data":"Bea"}"""
        replies["/appSocialize/userInfo/getNickName"] = """{"code":"200","data":{"status":"0","arrayList":[]}}"""
        replies["/appSocialize/userInfo/register/update"] = """{"code":"200","data":{"userInfo":{"id":8,
            "username":"$phone","nickName":"Bea","sex":"1","imAccount":"jobs_new","imToken":"t"}}}"""
        smsLogin()
        val select = open(LoginBySelectActivity::class.java, next()).get()
        // The random nickname reply fills the field asynchronously, so the test waits for it.
        waitFor { select.findViewById<TextView>(R.id.etNickName).text.toString() == "Bea" }
        select.findViewById<View>(R.id.clSexWoman).performClick()
        select.findViewById<TextView>(R.id.etBirthday).text = "1990-01-01"
        select.findViewById<View>(R.id.confirm).performClick()

        assertEquals(MainActivity::class.java.name, next().component?.className)
        val update = body("/appSocialize/userInfo/register/update")
        // Choosing clSexWoman is expected to send gender "1", along with the random nickname.
        assertTrue(update.contains("\"gender\":\"1\"") && update.contains("\"nickName\":\"Bea\""))
        // The token and IM account still come from the login reply, since the update reply carries
        // no token.
        assertEquals("tok-jobs_new", UserManager.getAccessToken())
        assertEquals("jobs_new", UserManager.getImAccount())
    }
}
