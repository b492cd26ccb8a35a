/*
 * Drives the VIP centre, the recharge centre and the unlock-VIP tab through choosing a tier and
 * paying, against a LocalApiServer rule. It checks the request each step sends and what each
 * purchase reply code leads to. purchaseCode is set before a flow to pick the branch: 504 is the
 * platform's limit, 505 the user's own limit, 503 the real-name screen, 502 the face check, 211
 * VIP by red envelope, and 200 an order handed to the WeChat SDK. buyVipWithWeChat runs the whole
 * VIP-centre flow up to the purchase request, and each test then waits for that reply's effect.
 */
package com.brasavo.ydsocial.mine.vip

import android.os.Looper
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import com.brasavo.ydsocial.login.SocialRealNameAuthenticationMoneyAgainActivity
import com.brasavo.ydsocial.mine.MineAssetPoolRechargeActivity
import com.brasavo.ydsocial.mine.MineAssetPoolVipActivity
import com.brasavo.ydsocial.model.VipPriceApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class VipAndRechargeTest {

    /** The reply code the purchase requests get. */
    @Volatile
    private var purchaseCode = "504"

    /**
     * Paths not listed answer code "200". The purchase reply always carries the same pay order,
     * but only a code-200 reply sends it on. Tier v2 is priced 198 and the ruby tier r2 costs 30.
     */
    @get:Rule
    val server = LocalApiServer { path, _ ->
        when (path) {
            "/appSocialize/userCard/getVipPriceH5" -> """{"code":"200","msg":"ok","data":[
                {"id":"v1","vipName":"月卡","money":"0","priceSetting":{"date":"30","price":"30","discounting":1.0,"type":"0"},"redSendSetting":{"redSendCount":"0","switch":"0"}},
                {"id":"v2","vipName":"年卡","money":"200","priceSetting":{"date":"365","price":"198","discounting":1.0,"type":"2"},"redSendSetting":{"redSendCount":"0","switch":"0"}}]}"""
            "/appSocialize/rechargeLivingRecord/getRecord" -> """{"code":"200","msg":"ok","data":{"aliOpen":"1","wxOpen":"1"}}"""
            "/appSocialize/userCard/purchase/equity", "/appSocialize/userAccount/charge/ruby" ->
                """{"code":"$purchaseCode","msg":"m$purchaseCode","data":{"appid":"wxapp","partnerId":"p1","prepayId":"order-9","packageValue":"Sign=WXPay","noncestr":"n","timestamp":"1","sign":"s"}}"""
            "/appSocialize/userAccount/rubyRecharge" -> """{"code":"200","msg":"ok","data":{"rubyNum":"12",
                "rubyConfigList":[{"id":"r1","money":6.0,"rubyNum":"60","giftRubyNum":"0","giftRubyAmount":"0","moneyStr":"6"},{"id":"r2","money":30.0,"rubyNum":"300","giftRubyNum":"0","giftRubyAmount":"0","moneyStr":"30"}]}}"""
            else -> """{"code":"200","msg":"ok"}"""
        }
    }

    /**
     * The main looper is idled so a pending popup is shown, then the latest popup the application
     * shadow recorded is returned.
     */
    private fun latestPopup(): PopupWindow {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
    }

    /** VIP centre: picks the second tier, pays in the sheet with the given choice (WeChat by default). */
    private fun buyVipWithWeChat(payWith: Int = R.id.clWeChat): MineAssetPoolVipActivity {
        val activity = Robolectric.buildActivity(MineAssetPoolVipActivity::class.java).setup().get()
        val tiers = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The VIP centre waits for the two tiers from getVipPriceH5.
        waitFor { (tiers.adapter?.itemCount ?: 0) == 2 }
        tiers.measure(0, 0); tiers.layout(0, 0, 1000, 1000)
        // Position 1 is tier v2, priced 198.
        tiers.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The popup seen before confirm is remembered, so the wait below can tell a new sheet from
        // one left by an earlier call in the same test.
        val before = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        activity.findViewById<TextView>(R.id.confirm).performClick()
        // Confirm first asks getRecord with the tier's amount, and the sheet comes only after that
        // reply.
        waitFor { server.saw("/appSocialize/rechargeLivingRecord/getRecord") }
        // The sheet opens when the reply has been handled, after the request is seen.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.let { it != null && it !== before } }
        val sheet = latestPopup().contentView
        sheet.findViewById<android.view.View>(R.id.iv_selector).performClick()
        // The pay choice is tapped after iv_selector and before the sheet's confirm, in that
        // order.
        sheet.findViewById<android.view.View>(payWith).performClick()
        sheet.findViewById<android.view.View>(R.id.confirm).performClick()
        // The function returns once the purchase request is seen, and the reply may still be
        // unhandled, so callers wait for its effect.
        waitFor { server.saw("/appSocialize/userCard/purchase/equity") }
        return activity
    }

    @Test
    fun vipTierPaidWithWeChatSendsThatTierAndALimitReplyShowsThePlatformLimit() {
        buyVipWithWeChat()
        // amount=198 is v2's priceSetting price.
        assertTrue(server.requests.contains("/appSocialize/rechargeLivingRecord/getRecord?amount=198"))
        val purchase = server.requests.first { it.startsWith("/appSocialize/userCard/purchase/equity") }
        // The WeChat choice sends payType "0", and the Alipay choice sends "1" in the last test.
        assertTrue(purchase, purchase.contains("\"vipConfigId\":\"v2\"") && purchase.contains("\"payType\":\"0\""))
        // The limit popup shows only after the 504 reply is handled, so the test waits for a popup
        // that has txt1.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<TextView>(R.id.txt1) != null }
        assertEquals("您的充值金额已达到 平台充值上限。", latestPopup().contentView.findViewById<TextView>(R.id.txt1).text.toString())
    }

    @Test
    fun theReplysOrderGoesToTheWeChatSdkAndNothingIsPaid() {
        // The VIP flag is reset, so the last assertion shows that a code-200 reply alone does not
        // set it.
        UserManager.saveIsVip("0")
        purchaseCode = "200"
        buyVipWithWeChat()
        // The SDK logs sendReq when it is handed the order.
        waitFor { ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.startsWith("sendReq") } }
        // The served SDK got the order's app id; without WeChat on the device it refuses the request.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.PaySdk.WXFactory").any { it.msg.contains("appId = wxapp") })
        assertEquals("0", UserManager.getIsVip())
    }

    @Test
    fun realNameReplyOpensTheRealNameScreenAndFaceReplyIsNotVerified() {
        // A 503 reply starts the real-name screen, and the test waits for that intent before
        // reading it.
        purchaseCode = "503"
        val activity = buyVipWithWeChat()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(SocialRealNameAuthenticationMoneyAgainActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)

        purchaseCode = "502"
        // The request log is cleared, so the counts below cover only the second flow.
        server.requests.clear()
        buyVipWithWeChat()
        // A 502 reply leads to getRealToken for the face check.
        waitFor { server.saw("/appSocialize/userInfo/getRealToken") }
        // Pending main-thread work is run before counting, so a resent purchase would already show
        // in the log.
        shadowOf(Looper.getMainLooper()).idle()
        // The liveness stand-in never passes, so no picture is uploaded and the purchase is not sent again.
        assertEquals(1, server.requests.count { it.startsWith("/appSocialize/userCard/purchase/equity") })
        assertTrue(server.requests.none { it.startsWith("/file/getAuditToken") })
    }

    @Test
    fun redEnvelopePaymentThatCoversThePriceMakesVipOnReply211() {
        // The VIP flag is reset, so the wait below can only end through the 211 reply.
        UserManager.saveIsVip("0")
        purchaseCode = "211"
        buyVipWithWeChat(R.id.imgRedEnvelope)
        val purchase = server.requests.first { it.startsWith("/appSocialize/userCard/purchase/equity") }
        // Red-envelope payment sends isRedEnvelopePayment "1" and no payType at all.
        assertTrue(purchase, purchase.contains("\"isRedEnvelopePayment\":\"1\"") && !purchase.contains("payType"))
        waitFor { UserManager.getIsVip() == "1" }
        // Two price loads are expected: one when the screen opens and one reload after 211.
        waitFor { server.requests.count { it.startsWith("/appSocialize/userCard/getVipPriceH5") } == 2 }
    }

    @Test
    fun rubyRechargeWithWeChatSendsTheChosenTierAndTheOwnLimitReplyLeadsToSettings() {
        purchaseCode = "505"
        val activity = Robolectric.buildActivity(MineAssetPoolRechargeActivity::class.java).setup().get()
        val tiers = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (tiers.adapter?.itemCount ?: 0) == 2 }
        // tvEmpty2 shows rubyNum "12" from rubyRecharge.
        assertEquals("12", activity.findViewById<TextView>(R.id.tvEmpty2).text.toString())
        tiers.measure(0, 0); tiers.layout(0, 0, 1000, 1000)
        // Position 1 is ruby tier r2, worth 30.
        tiers.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.findViewById<android.view.View>(R.id.clWeChat).performClick()
        activity.findViewById<android.view.View>(R.id.tvRecharge).performClick()
        waitFor { server.saw("/appSocialize/userAccount/charge/ruby") }
        val pay = server.requests.first { it.startsWith("/appSocialize/userAccount/charge/ruby") }
        // The ruby tier's id goes in the "num" field.
        assertTrue(pay, pay.contains("\"num\":\"r2\"") && pay.contains("\"payType\":\"0\""))
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<TextView>(R.id.txt2) != null }
        val limit = latestPopup().contentView
        // The 505 reply shows the user's own limit, whose text contains 您设置的. Its txt2 button
        // opens SettingActivity.
        assertTrue(limit.findViewById<TextView>(R.id.txt1).text.contains("您设置的"))
        limit.findViewById<TextView>(R.id.txt2).performClick()
        assertEquals(com.brasavo.ydsocial.mine.SettingActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** The recharge centre's VIP tier bought with the red-envelope balance sends that tier; 211 makes VIP and reloads both lists. */
    @Test
    fun rechargeCentreVipTierPaidWithTheRedEnvelopeSendsThatTierAndReply211ReloadsBothLists() {
        UserManager.saveIsVip("0")
        purchaseCode = "211"
        val controller = Robolectric.buildActivity(MineAssetPoolRechargeActivity::class.java).setup()
        try {
            val activity = controller.get()
            // recyclerView1 holds the recharge centre's VIP tiers, which are separate from the
            // ruby tiers in recyclerView.
            val tiers = activity.findViewById<RecyclerView>(R.id.recyclerView1)
            waitFor { (tiers.adapter?.itemCount ?: 0) == 2 }
            tiers.measure(0, 0); tiers.layout(0, 0, 1000, 1000)
            tiers.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            activity.findViewById<android.view.View>(R.id.tvVipRedEnvelope).performClick()
            waitFor { server.saw("/appSocialize/userCard/purchase/equity") }
            val purchase = server.requests.first { it.startsWith("/appSocialize/userCard/purchase/equity") }
            assertTrue(purchase, purchase.contains("\"vipConfigId\":\"v2\"") && purchase.contains("\"isRedEnvelopePayment\":\"1\""))
            waitFor { UserManager.getIsVip() == "1" }
            // Both lists load once when the screen opens and once more after the 211 reply, so
            // each count reaches 2.
            waitFor { server.requests.count { it.startsWith("/appSocialize/userCard/getVipPriceH5") } == 2 }
            waitFor { server.requests.count { it.startsWith("/appSocialize/userAccount/rubyRecharge") } == 2 }
        } finally {
            // The controller is destroyed even when a wait or an assertion fails.
            controller.pause().stop().destroy()
        }
    }

    /** The unlock-VIP tab's tier paid with Alipay sends that tier; a 504 reply shows the platform's limit. */
    @Test
    fun unlockTabTierPaidWithAlipaySendsThatTierAndALimitReplyShowsThePlatformLimit() {
        // A plain FragmentActivity hosts the tab, so no screen of the app is needed.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        try {
            // Only the id, used twice, and the price vary between tiers. The other constructor
            // arguments are fixed.
            fun tier(id: String, price: String) = VipPriceApi.VipPriceChildData(mutableListOf(), 30, mutableListOf("0"), id, id, price, "0", "0")
            // The two tiers are t1 at 30 and t2 at 98, and index 0 is passed in.
            val tab = UnlockVipTabFragment.newInstance("", "", VipPriceApi.VipPriceData("200", "ok", mutableListOf(tier("t1", "30"), tier("t2", "98"))), 0)
            // commitNow attaches the fragment at once, so confirm exists before it is clicked.
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
            controller.get().findViewById<TextView>(R.id.confirm).performClick()
            val sheet = ShadowAlertDialog.getLatestAlertDialog()
            // Opening the sheet asks getRecord for 30, the amount of the tier at index 0.
            waitFor { server.requests.contains("/appSocialize/rechargeLivingRecord/getRecord?amount=30") }
            val tiers = sheet.findViewById<RecyclerView>(R.id.recyclerView)
            tiers.measure(0, 0); tiers.layout(0, 0, 1000, 1000)
            tiers.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            // Picking the second tier in the sheet asks again with 98.
            waitFor { server.requests.contains("/appSocialize/rechargeLivingRecord/getRecord?amount=98") }
            sheet.findViewById<android.view.View>(R.id.iv_selector).performClick()
            sheet.findViewById<android.view.View>(R.id.clAliPay).performClick()
            sheet.findViewById<android.view.View>(R.id.confirm).performClick()
            waitFor { server.saw("/appSocialize/userCard/purchase/equity") }
            val purchase = server.requests.first { it.startsWith("/appSocialize/userCard/purchase/equity") }
            // The purchase carries the tier picked in the sheet, t2, and Alipay's payType "1".
            assertTrue(purchase, purchase.contains("\"vipConfigId\":\"t2\"") && purchase.contains("\"payType\":\"1\""))
            waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<TextView>(R.id.txt1) != null }
            assertEquals("您的充值金额已达到 平台充值上限。", latestPopup().contentView.findViewById<TextView>(R.id.txt1).text.toString())
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
