/*
 * Walks from the security centre into the first step of the minors' refund and into the adult
 * refund's order list, against a LocalApiServer rule. It checks the requests sent and whether each
 * step may open the next screen. securityCentre finds a menu entry by its exact text and clicks
 * the row holding it. guardianStep fills the guardian form except for one named field. open keeps
 * every controller so tearDown can destroy them in opening order.
 */
package com.brasavo.ydsocial.minority

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.adult.AdultFirstActivity
import com.brasavo.ydsocial.adult.AdultSecondActivity
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import com.brasavo.ydsocial.mine.securitycenter.SecurityCenterActivity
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
import org.robolectric.shadows.ShadowToast

/** The first steps of the minors' consumption-dispute refund and of the adult refund. */
@RunWith(RobolectricTestRunner::class)
class RefundsTest {

    /**
     * adultRecord serves two orders, r1 and r2, and r2 sits at index 1. Other paths answer code
     * "200".
     */
    @get:Rule
    val server = LocalApiServer { path, _ ->
        when (path) {
            "/appSocialize/userNonageRefund/checkCard" -> """{"code":"200","msg":"ok","data":""}"""
            "/appSocialize/userNonageRefund/download" -> """{"code":"200","msg":"ok","data":[{"id":"1","linkUrl":"http://127.0.0.1:9/notice?a=1"}]}"""
            "/appSocialize/userNonageRefund/adultRecord" -> """{"code":"200","msg":"ok","data":{"time":"2026-12-01","orderPage":{"total":2,"records":[
                {"id":"r1","createTime":"2026-11-30","payAccount":30.0},{"id":"r2","createTime":"2026-11-29","payAccount":6.0}]}}}"""
            else -> """{"code":"200","msg":"ok"}"""
        }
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

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }.get()

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        // intent?. makes a missing intent fail the assertion instead of throwing.
        assertEquals(type.name, intent?.component?.className)
        return open(type, intent)
    }

    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list
    }

    /**
     * This searches depth-first for the first TextView whose whole text equals text, and returns
     * null when there is none.
     */
    private fun textView(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun securityCentre(label: String): SecurityCenterActivity {
        val centre = open(SecurityCenterActivity::class.java)
        val menu = laidOut(centre.findViewById(R.id.recyclerView))
        // The search climbs from the matched label to the ancestor whose parent is the menu, which
        // is the row item, and clicks that row. The !! throws when no label matches.
        generateSequence(textView(menu, label)!!) { it.parent as? View }.first { it.parent === menu }.performClick()
        return centre
    }

    /**
     * The main looper is idled so a pending popup is shown before its content view is read.
     */
    private fun latestPopup(): View {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    }

    /** The guardian step, filled in (guardian picked as 父母) but for what `skip` names. */
    private fun guardianStep(skip: String = ""): MinorityFirstActivity {
        val step = next(securityCentre("未成年人\n消费纠纷"), MinorityFirstActivity::class.java)
        step.findViewById<View>(R.id.txt_select).performClick()
        // The guardian picker's confirm is tapped without changing the choice, and the test
        // expects that to give 父母.
        latestPopup().findViewById<View>(R.id.confirm).performClick()
        // skip is compared with each field's resource entry name, so "et_input_sms" leaves the SMS
        // code empty and the default "" fills every field.
        mapOf(R.id.edt_nick_name to "李华", R.id.edt_id_card to "110101198001011234", R.id.txt_phone to "13800138000", R.id.et_input_sms to "1234")
            .forEach { (id, text) -> if (step.resources.getResourceEntryName(id) != skip) step.findViewById<EditText>(id).setText(text) }
        step.findViewById<View>(R.id.ivSelector).performClick()
        return step
    }

    /**
     * tv_right is the next button on both the guardian step and the adult order step.
     */
    private fun nextOf(activity: Activity) = activity.findViewById<View>(R.id.tv_right).performClick()

    /** The minors' first step sends the guardian's details; the face check that follows never passes, so step two stays shut. */
    @Test
    fun minorRefundSendsTheGuardianAndStopsAtTheFaceCheck() {
        val step = guardianStep()
        assertEquals("父母", step.findViewById<TextView>(R.id.txt_select).text.toString())
        nextOf(step)
        waitFor { server.saw("/appSocialize/userNonageRefund/checkCard") }
        // A space after the path matches the logged request with its body.
        val sent = server.requests.first { it.startsWith("/appSocialize/userNonageRefund/checkCard ") }
        assertTrue(sent, sent.contains("\"guardianName\":\"李华\"") && sent.contains("\"guardianCard\":\"110101198001011234\"") &&
            sent.contains("\"phone\":\"13800138000\"") && sent.contains("\"code\":\"1234\""))
        // The pause and the idle give a started activity time to appear, so the null intent shows
        // that step two stayed shut.
        Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(step).nextStartedActivity)
    }

    /** Without the SMS code the guardian's details are not sent. */
    @Test
    fun minorRefundWithoutCodeIsNotSent() {
        val step = guardianStep(skip = "et_input_sms")
        nextOf(step)
        // The missing code is reported by a toast at the tap, before any request.
        assertEquals("请输入验证码", toast())
        Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle()
        assertFalse(server.saw("/appSocialize/userNonageRefund/checkCard"))
    }

    /** 退款 shows the refund notice, whose button opens the adult refund; a picked order goes on to step two. */
    @Test
    fun adultRefundListsOrdersAndCarriesThePickedOne() {
        val centre = securityCentre("退款\n")
        // Opening 退款 asks for the notice with status=19.
        waitFor { server.requests.any { it.startsWith("/appSocialize/userNonageRefund/download?") && it.contains("status=19") } }
        // The notice popup with con4 appears only after that reply is handled.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<View>(R.id.con4) != null }
        latestPopup().findViewById<View>(R.id.con4).performClick()
        val first = next(centre, AdultFirstActivity::class.java)
        val list = first.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter?.itemCount == 2 }
        // The order list asks for the first page with current=1.
        assertTrue(server.requests.any { it.startsWith("/appSocialize/userNonageRefund/adultRecord?") && it.contains("current=1") })

        nextOf(first)
        // With no order picked, next shows a toast and starts nothing.
        assertEquals("请选择需要退款的订单", toast())
        assertNull(shadowOf(first).nextStartedActivity)
        // Position 1 is order r2.
        laidOut(list).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        nextOf(first)
        val intent = shadowOf(first).nextStartedActivity
        assertEquals(AdultSecondActivity::class.java.name, intent?.component?.className)
        // The picked order's id goes to step two as the orderId extra.
        assertEquals("r2", intent.getStringExtra("orderId"))
    }
}
