/*
 * Tests the daily sign-in page and the beauty settings screen, both reached by tapping the mine
 * tab of MainActivity. The local server answers the sign record with two days, an old signed one
 * and today, and their signDays and today's isSign follow the signed flag. userSign turns signed
 * on only while accept holds. fromMineTab opens the mine tab, lets the test tap an entry and
 * returns the intent that tap started, which the test then builds into the next activity. Every
 * controller is kept in opened so tearDown can take it down.
 */
package com.brasavo.ydsocial.mine

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.faceunity.view.FaceBeautyActivity
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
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
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Beauty settings and the daily sign-in, both opened from the mine tab. */
@RunWith(RobolectricTestRunner::class)
class SignInAndBeautyTest {

    /**
     * Today's date in the yyyy-MM-dd form the reply uses, so the second day in the record is
     * always today.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

    /** Whether today is signed in on the server, and whether the server accepts a sign-in. */
    @Volatile private var signed = false
    @Volatile private var accept = true

    /**
     * Matches on the path without its query string. Before a sign-in, signDays is 2 and today's
     * isSign is 0. An accepted userSign sets signed, so the next getUserSign gives signDays 3 and
     * isSign 1, and the left count goes from 2 to 3. A refused one answers code 500 with 签到未开放.
     */
    @get:Rule
    val server = LocalApiServer { path, _ ->
        when (path.substringBefore('?')) {
            "/appSocialize/ordinaryUserSignRecord/getUserSign" -> """{"code":"200","msg":"ok","data":{"signDays":${if (signed) 3 else 2},
                "rubySignSum":15,"signConfig":{"signRule":"每日签到得红宝石"},"ordinarySignVOS":[
                {"isSign":"1","date":"2000-01-01","dayReward":"5","isExtraRewards":"0"},
                {"isSign":"${if (signed) 1 else 0}","date":"$today","dayReward":"10","isExtraRewards":"0"}]}}"""
            "/appSocialize/ordinaryUserSignRecord/userSign" ->
                if (accept) { signed = true; """{"code":"200","msg":"ok"}""" } else """{"code":"500","msg":"签到未开放"}"""
            else -> """{"code":"500","msg":"-"}"""
        }
    }

    /**
     * Controllers of every activity a test builds, kept for tearDown.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // Takes each opened activity through pause, stop and destroy so none outlives its test.
        opened.forEach { it.pause().stop().destroy() }
    }

    /** Opens the mine tab, lets [tap] act on it and returns the activity it started. */
    private fun fromMineTab(tap: (MineNewFragment) -> Unit): android.content.Intent {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened.add(it) }.get()
        main.findViewById<View>(R.id.tabMine).performClick()
        // Runs pending main-looper work so the mine fragment is attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // first throws if no MineNewFragment is attached, which fails the test.
        tap(main.supportFragmentManager.fragments.first { it is MineNewFragment } as MineNewFragment)
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric records startActivity calls instead of launching them. nextStartedActivity
        // takes the recorded intent off the activity's queue.
        return shadowOf(main).nextStartedActivity
    }

    private fun signIn(): SignInActivity {
        // imgSignIn must start SignInActivity, and the returned intent is built into that
        // activity.
        val intent = fromMineTab { it.binding!!.imgSignIn.performClick() }
        assertEquals(SignInActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(SignInActivity::class.java, intent).setup().also { opened.add(it) }.get()
        // tvLeftNum reading 2 marks the first getUserSign reply as shown, since the server reports
        // signDays 2 before any sign-in.
        waitFor { activity.findViewById<TextView>(R.id.tvLeftNum).text.toString() == "2" }
        return activity
    }

    /** The week's days and totals show; 签到 signs today in and the page shows it signed. */
    @Test
    fun signingInSendsItAndShowsTodaySigned() {
        val activity = signIn()
        // rubySignSum 15 from the reply.
        assertEquals("15", activity.findViewById<TextView>(R.id.tvRightNum).text.toString())
        // One row per entry of ordinarySignVOS, which the server always sends with two days.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount)
        val button = activity.findViewById<TextView>(R.id.tvSignIn)
        assertEquals("签到", button.text.toString())
        button.performClick()
        // The button text changes once the sign-in is handled. The left count then reads 3, which
        // only a second getUserSign after signed was set can give.
        waitFor { button.text.toString() == "今日已签到" }
        assertTrue(server.requests.any { it.startsWith("/appSocialize/ordinaryUserSignRecord/userSign") })
        assertEquals("3", activity.findViewById<TextView>(R.id.tvLeftNum).text.toString())
    }

    /** A refused sign-in shows the server's message and leaves today unsigned. */
    @Test
    fun aRefusedSignInShowsTheMessage() {
        // userSign now answers code 500 with 签到未开放, and signed stays false.
        accept = false
        val activity = signIn()
        activity.findViewById<TextView>(R.id.tvSignIn).performClick()
        waitFor { server.saw("/appSocialize/ordinaryUserSignRecord/userSign") }
        waitFor {
            // The toast's text is read from the android message TextView inside its view.
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "签到未开放"
        }
        assertEquals("签到", activity.findViewById<TextView>(R.id.tvSignIn).text.toString())
        // Exactly one getUserSign, so a refused sign-in must not fetch the record again.
        assertEquals(1, server.requests.count { it.startsWith("/appSocialize/ordinaryUserSignRecord/getUserSign") })
    }

    /** 美颜设置 opens with camera and microphone granted; a saved strength is kept and shown next time. */
    @Test
    fun beautySettingsAreKeptAndShown() {
        // Grants both permissions before the tap. The intent the menu tap starts must then name
        // FaceBeautyActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val intent = fromMineTab { mine ->
            val menu = mine.binding!!.recyclerView2
            // Measuring and laying out the list at 1080 by 1920 creates its item views, so
            // findViewHolderForAdapterPosition can return position 2.
            menu.measure(0, 0); menu.layout(0, 0, 1080, 1920)
            menu.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        }
        assertEquals(FaceBeautyActivity::class.java.name, intent.component?.className)

        val first = Robolectric.buildActivity(FaceBeautyActivity::class.java, intent).setup().also { opened.add(it) }.get()
        val sliders = first.findViewById<LinearLayout>(R.id.llBeauty)
        (sliders.getChildAt(3) as SeekBar).progress = 42
        assertEquals("美白 42", (sliders.getChildAt(2) as TextView).text.toString())
        first.findViewById<View>(R.id.tvSave).performClick()
        // Saving must finish the activity.
        assertTrue(first.isFinishing)

        // A second instance built from the same intent must read the saved 42 back into both the
        // label and the slider.
        val again = Robolectric.buildActivity(FaceBeautyActivity::class.java, intent).setup().also { opened.add(it) }.get()
        val shown = again.findViewById<LinearLayout>(R.id.llBeauty)
        assertEquals("美白 42", (shown.getChildAt(2) as TextView).text.toString())
        assertEquals(42, (shown.getChildAt(3) as SeekBar).progress)
    }
}
