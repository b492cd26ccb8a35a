/*
 * Drives the VIP purchase flow, from the mine tab through the dress-up screen to the pay sheet,
 * against a scripted local API server. Tests set purchaseCode and aliOpen before opening the
 * sheet, to choose the purchase reply and whether the Alipay channel is offered. The server's
 * handler reads both from its own thread, hence @Volatile. openPaySheet is the path all tests
 * share; each then taps a tier, the agreement tick, a pay channel and confirm, and checks recorded
 * requests and toasts.
 */
package com.brasavo.ydsocial.mine.personality

import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import com.brasavo.ydsocial.mine.MineNewFragment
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

/** Personality dress-up, opened from the mine tab; its VIP tiers are bought in the pay sheet. */
@RunWith(RobolectricTestRunner::class)
class DressUpTest {

    /** The reply code the purchase gets, and whether Alipay is open. */
    @Volatile private var purchaseCode = "200"
    /**
     * "1" marks the channel as open; "0" makes the sheet hide clAliPay.
     */
    @Volatile private var aliOpen = "1"

    /**
     * Matching on the part before '?' lets the channel query, which carries the amount, reach
     * getRecord. The purchase reply's msg is "m" followed by its code.
     */
    @get:Rule
    val server = LocalApiServer { path, _ ->
        when (path.substringBefore('?')) {
            "/appSocialize/userCard/getVipPriceH5" -> """{"code":"200","msg":"ok","data":[
                {"id":"v1","vipName":"月卡","money":"0","priceSetting":{"date":"30","price":"30","discounting":1.0,"type":"0"},"redSendSetting":{"switch":"0"}},
                {"id":"v2","vipName":"年卡","money":"0","priceSetting":{"date":"365","price":"198","discounting":1.0,"type":"2"},"redSendSetting":{"switch":"0"}}]}"""
            "/appSocialize/rechargeLivingRecord/getRecord" -> """{"code":"200","msg":"ok","data":{"aliOpen":"$aliOpen","wxOpen":"1"}}"""
            "/appSocialize/userCard/purchase/equity" ->
                """{"code":"$purchaseCode","msg":"m$purchaseCode","data":{"appid":"wxapp","partnerId":"p1","prepayId":"o9","packageValue":"Sign=WXPay","noncestr":"n","timestamp":"1","sign":"s"}}"""
            else -> """{"code":"500","msg":"-"}"""
        }
    }

    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        // MMKV must be initialised before any activity that uses it starts. This runs before each
        // test because Robolectric gives each test a fresh application.
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        opened.forEach { it.pause().stop().destroy() }
    }

    private fun latestPopup(): PopupWindow {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
    }

    /**
     * Measure and layout make the RecyclerView bind its holders, so positions can be looked up.
     */
    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list
    }

    /** Mine tab → 个性装扮 → the VIP line; returns the pay sheet once its tiers are in. */
    private fun openPaySheet(): View {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened.add(it) }.get()
        main.findViewById<View>(R.id.tabMine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val mine = main.supportFragmentManager.fragments.first { it is MineNewFragment } as MineNewFragment
        // Position 3 in the mine tab's second list is the dress-up entry. The click only records
        // the intent.
        laidOut(mine.binding!!.recyclerView2).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PersonalityDressUpActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(PersonalityDressUpActivity::class.java, intent).setup().also { opened.add(it) }.get()
        activity.findViewById<TextView>(R.id.tvVip).performClick()
        // Waits until the popup's tier list holds both tiers from getVipPriceH5; latestPopup then
        // idles before returning it.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 2 }
        return latestPopup().contentView
    }

    private fun toast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        // Reads the message from the toast's own view, so it only works for toasts whose view
        // holds android.R.id.message.
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /** The second tier paid with WeChat sends that tier's id and the WeChat pay type. */
    @Test
    fun theChosenTierIsBoughtWithWeChat() {
        val sheet = openPaySheet()
        // Position 1 is the second tier, v2, priced 198.
        laidOut(sheet.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Choosing a tier queries the channels with its price as amount, so this tier gives
        // amount=198.
        waitFor { server.requests.contains("/appSocialize/rechargeLivingRecord/getRecord?amount=198") }
        // The WeChat line shows the price negated.
        assertEquals("-198", sheet.findViewById<TextView>(R.id.wxChatNum).text.toString())
        // iv_selector is the agreement tick.
        sheet.findViewById<View>(R.id.iv_selector).performClick()
        sheet.findViewById<View>(R.id.clWeChat).performClick()
        sheet.findViewById<View>(R.id.confirm).performClick()
        waitFor { server.saw("/appSocialize/userCard/purchase/equity") }
        val purchase = server.requests.first { it.startsWith("/appSocialize/userCard/purchase/equity") }
        // The body must carry the tier id v2 and payType "0" for the WeChat channel.
        assertTrue(purchase, purchase.contains("\"vipConfigId\":\"v2\"") && purchase.contains("\"payType\":\"0\""))
    }

    /** Without the agreement ticked, or without a pay method, nothing is bought; a closed channel is hidden. */
    @Test
    fun noAgreementOrNoPayMethodSendsNothingAndAClosedChannelIsHidden() {
        // Set before the sheet opens, so the first channel reply already reports Alipay closed.
        aliOpen = "0"
        val sheet = openPaySheet()
        // the channel reply has been handled once Alipay is hidden
        waitFor { sheet.findViewById<View>(R.id.clAliPay).visibility == View.GONE }
        sheet.findViewById<View>(R.id.clWeChat).performClick()
        // Confirming before the tick is set is refused with the agreement toast.
        sheet.findViewById<View>(R.id.confirm).performClick()
        assertEquals("请阅读并勾选来爱宇宙会员协议", toast())
        // As the next toast shows, this second tap on the WeChat channel leaves no pay method
        // chosen, while the tick is now set.
        sheet.findViewById<View>(R.id.clWeChat).performClick()
        sheet.findViewById<View>(R.id.iv_selector).performClick()
        sheet.findViewById<View>(R.id.confirm).performClick()
        assertEquals("请选择支付方式", toast())
        // Gives any stray purchase request time to reach the server before checking that none
        // arrived.
        Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.requests.none { it.startsWith("/appSocialize/userCard/purchase/equity") })
    }

    /** A face-check reply (502) asks for the check's token; the check is never passed, so nothing is bought again. */
    @Test
    fun aFaceCheckReplyIsNotPassed() {
        // A 502 purchase reply leads the app to request getRealToken.
        purchaseCode = "502"
        val sheet = openPaySheet()
        sheet.findViewById<View>(R.id.iv_selector).performClick()
        sheet.findViewById<View>(R.id.clWeChat).performClick()
        sheet.findViewById<View>(R.id.confirm).performClick()
        waitFor { server.saw("/appSocialize/userInfo/getRealToken") }
        Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle()
        // Exactly one purchase request: the purchase is not retried after the 502, and no audit
        // token is fetched.
        assertEquals(1, server.requests.count { it.startsWith("/appSocialize/userCard/purchase/equity") })
        assertTrue(server.requests.none { it.startsWith("/file/getAuditToken") })
    }
}
