/*
 * Drives the asset-pool screens under Robolectric against a local API server whose canned replies
 * are picked by request path. Three volatile switches shape those replies and must be set before
 * the screen that reads them is opened. Each test opens screens through `open`, which records
 * their controllers so `tearDown` can destroy them. Screens started by a click are opened by hand
 * from the intent the click recorded. Assertions then read the views, popups and toasts, and read
 * the request log for the bodies that were sent.
 */
package com.brasavo.ydsocial.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import com.brasavo.ydsocial.mine.gift.MineGiftReceiveActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

@RunWith(RobolectricTestRunner::class)
class AssetPoolTest {

    /** The asset pool's withdraw flag: "1" shows the withdraw entries. */
    @Volatile private var withdrawFlag = "0"

    /** False: the property request is refused, with no balances. */
    @Volatile private var propertyLoads = true

    /** The withdraw agreement's sign status; null: the agreement request is refused. */
    @Volatile private var agreementStatus: String? = null

    /**
     * Any path not listed gets a code 500 reply. The selectProperty reply puts the current
     * `withdrawFlag` into its JSON text, so a change shows on the next request.
     */
    @get:Rule
    val server = LocalApiServer { path, _ ->
        when (path) {
            "/appSocialize/userAccount/gain/agreement" -> if (agreementStatus == null) """{"code":"500","msg":"-"}""" else
                """{"code":"200","msg":"ok","data":{"url":"https://h5.local/agreement","status":"$agreementStatus"}}"""
            "/appSocialize/userInfo/selectProperty" -> if (!propertyLoads) """{"code":"500","msg":"服务繁忙"}""" else """{"code":"200","msg":"ok","data":{"money":"50","diamondCountStr":"30",
                "diamondValAllStr":"3","redIewelCountAmountStr":"7","freezeDiamondCount":"0","freezeRedIewelCount":"0","withdrawFlag":"$withdrawFlag"}}"""
            "/appSocialize/userAccount/changePrice/ruby" -> """{"code":"200","msg":"ok","data":{"userAccount":"5","rubyInfoList":[
                {"cashNum":"1","diamondNum":"10","num":"n1","iewelCount":"100","sendCount":"3","checked":false}]}}"""
            "/appSocialize/userAccount/withdraw/queryCash" -> """{"code":"200","msg":"ok","data":{"money":50.0,"status":"1","openId":"o1","alipayNo":"pay@ali.cn",
                "list":[{"num":"100","cashoutNum":"98","serviceFreePercent":2.0},{"num":"20","cashoutNum":"19.6","serviceFreePercent":2.0}]}}"""
            "/appSocialize/bindBank/queryBankInfo" -> """{"code":"200","msg":"ok","data":[
                {"id":"b1","requireBankName":"工商银行","requireBankCode":"6222001111"},{"id":"b2","requireBankName":"工商银行","requireBankCode":"6222002222"}]}"""
            "/appSocialize/diamondWithdrawInfo/getDiamond" -> """{"code":"200","msg":"ok","data":{"giveDiamondCount":"88","giveDiamondCountStr":"88"}}"""
            "/appSocialize/diamondWithdrawInfo/getGive" -> """{"code":"200","msg":"ok","data":{"serivcePrice":"1.00","accountPrice":"9.00"}}"""
            "/appSocialize/userInfo/getAuthentication" -> """{"code":"200","msg":"ok","data":"1"}"""
            "/appSocialize/diamondWithdrawInfo" -> """{"code":"200","msg":"ok","data":{"donationCode":"GIFT-77","time":"2026-12-16"}}"""
            "/appSocialize/userAccount/price/diamond" -> """{"code":"200","msg":"ok","data":{"status":"0","user":{"userDiamonds":"500","userDiamondValue":"50"},
                "list":[{"num":"100","diamondNum":"1000","cashoutNum":"9.8","checked":false,"serviceFreePercent":2.0}]}}"""
            "/appSocialize/giftRelated/list" -> """{"code":"200","msg":"ok","total":1,"rows":[{"giftName":"玫瑰","price":"5","giftCount":"2",
                "createTime":"2026-12-01","nickName":"小白","receiveNickName":"小黑","giftUrl":""}]}"""
            "/appSocialize/userAccount/withdraw/cash", "/appSocialize/userAccount/apiUserSign", "/appSocialize/userAccount/exchange/ruby" -> """{"code":"200","msg":"ok"}"""
            else -> """{"code":"500","msg":"-"}"""
        }
    }

    /**
     * Controllers in the order their screens were opened.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Screens are destroyed newest first, so a screen started from another is torn down before the
     * one that started it.
     */
    @After
    fun tearDown() = opened.asReversed().forEach { it.pause().stop().destroy() }

    /**
     * `setup()` takes the activity through create, start, resume and visible before the test
     * touches its views.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()

    /** MainActivity's mine tab → 资产池 (conAssetPool) → the withdraw entry given, shown by the server's flag. */
    private fun <T : Activity> withdrawal(entry: Int, type: Class<T>): T {
        // The flag must be "1" before the pool screen loads its balances, or the withdraw entries
        // stay hidden.
        withdrawFlag = "1"
        val main = open(MainActivity::class.java, null)
        main.findViewById<View>(R.id.tabMine).performClick()
        // Idling runs the tab switch's pending fragment work, so `MineNewFragment` is in the
        // fragment manager when it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        (main.supportFragmentManager.fragments.first { it is MineNewFragment } as MineNewFragment).binding!!.conAssetPool.performClick()
        // Robolectric only records a started activity, so the pool screen is built from the intent
        // the click recorded.
        val pool = open(MineAssetPoolActivity::class.java, shadowOf(main).nextStartedActivity)
        // The entry turns visible only after the property reply arrives.
        waitFor { pool.findViewById<View>(entry).visibility == View.VISIBLE }
        pool.findViewById<View>(entry).performClick()
        return open(type, shadowOf(pool).nextStartedActivity)
    }

    /**
     * Idling first runs any posted `show` calls, so the popup returned is the one the last click
     * opened.
     */
    private fun latestPopup(): PopupWindow {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
    }

    /** The view with this id that stands outside the lists (list rows reuse the dialog's ids). */
    private fun View.outsideLists(id: Int): View? = when {
        // The search is depth-first in child order and returns the first match.
        this.id == id -> this
        // Searching stops at a RecyclerView, so an id reused inside a list row never matches. Leaf
        // views that are not the target also give null.
        this is RecyclerView || this !is android.view.ViewGroup -> null
        else -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).outsideLists(id) }
    }

    /**
     * Null when no toast was shown or its view has no message text.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Measure spec 0 is UNSPECIFIED. The 1000×1000 layout makes the list bind rows, without which
     * `findViewHolderForAdapterPosition` returns null.
     */
    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        return list
    }

    /** The balances show, the withdraw entries follow the flag, and a ruby exchange is sent and reloads them. */
    @Test
    fun assetPoolShowsBalancesAndExchangesRubies() {
        // With the default flag "0", the reply hides the withdraw entries.
        val activity = open(MineAssetPoolActivity::class.java, null)
        // "30个" comes from the reply's `diamondCountStr` "30". Waiting for it means the property
        // reply has been applied.
        waitFor { activity.findViewById<TextView>(R.id.txt11).text.toString() == "30个" }
        // "7" is the reply's `redIewelCountAmountStr`. "3元" on the next line is `diamondValAllStr`
        // "3" with its unit.
        assertEquals("7", activity.findViewById<TextView>(R.id.txt4).text.toString())
        assertEquals("3元", activity.findViewById<TextView>(R.id.txt10).text.toString())
        // `txt9` is the cash withdrawal entry that `withdrawal` clicks, and it is hidden while the
        // flag is "0".
        assertEquals(View.GONE, activity.findViewById<View>(R.id.txt9).visibility)

        // The first popup's cancel button leads on to the ruby price request.
        activity.findViewById<View>(R.id.txt6).performClick()
        latestPopup().contentView.findViewById<View>(R.id.cancel).performClick()
        waitFor { server.saw("/appSocialize/userAccount/changePrice/ruby") }
        // The newest popup counts as the exchange popup once it holds `con2`. The earlier popup
        // lacks that view.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<View>(R.id.con2) != null }
        val exchange = latestPopup().contentView
        // The 5 is the reply's `userAccount`.
        assertEquals("玄铁矿石：5个", exchange.findViewById<TextView>(R.id.txt1).text.toString())
        // In this reply, 10 appears only as the single ruby row's `diamondNum`. It is read outside
        // the list because the row reuses `txt4`.
        assertEquals("10", (exchange.outsideLists(R.id.txt4) as TextView).text.toString())
        exchange.outsideLists(R.id.con2)!!.performClick()
        waitFor { server.saw("/appSocialize/userAccount/exchange/ruby") }
        val sent = server.requests.first { it.startsWith("/appSocialize/userAccount/exchange/ruby") }
        // The body carries the picked row's `iewelCount` and `sendCount` from the price reply.
        assertTrue(sent, sent.contains("\"iewelCount\":\"100\"") && sent.contains("\"sendCount\":\"3\""))
        // Two property requests, the one at opening and one after the exchange, show that the
        // balances were reloaded.
        waitFor { server.requests.count { it.startsWith("/appSocialize/userInfo/selectProperty") } == 2 }
    }

    /** An amount over the withdrawable money is refused; a smaller one goes out to the bound Alipay account. */
    @Test
    fun cashWithdrawalOverTheBalanceIsRefusedAndAnAllowedOneIsSent() {
        // A signed user: the agreement comes ticked. Waiting for both replies keeps their order from choosing the path.
        agreementStatus = "1"
        // Opens the cash withdrawal through the tab and the pool entry `txt9`.
        val activity = withdrawal(R.id.txt9, CashWithdrawalActivity::class.java)
        // "¥50.0" comes from `queryCash`'s numeric money 50.0.
        waitFor { activity.findViewById<TextView>(R.id.txt1).text.toString() == "¥50.0" && activity.isSelect }
        activity.findViewById<View>(R.id.clAliPay).performClick()
        // The reply offers 100 and 20 against 50.0. This press comes before any amount is picked,
        // and it is refused.
        activity.findViewById<View>(R.id.txt15).performClick()
        assertEquals("提现金额不能超过可提现金额", toast())

        val amounts = laidOut(activity.findViewById(R.id.recyclerViewType))
        // Position 1 is the 20 amount, which lies under the 50.0 balance.
        amounts.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.con1).performClick()
        activity.findViewById<View>(R.id.txt15).performClick()
        // The popup that shows the bound Alipay account appears only after the press passes the
        // balance check.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow != null }
        val bound = latestPopup().contentView
        assertEquals("pay@ali.cn", bound.findViewById<TextView>(R.id.account).text.toString())
        bound.findViewById<View>(R.id.confirm).performClick()
        val confirm = latestPopup().contentView
        // 19.6 is the 20 row's `cashoutNum`, which is 20 less its 2 percent `serviceFreePercent`.
        assertEquals("19.6", confirm.findViewById<TextView>(R.id.txt9).text.toString())
        confirm.findViewById<View>(R.id.con6).performClick()
        waitFor { server.saw("/appSocialize/userAccount/withdraw/cash") }
        val sent = server.requests.first { it.startsWith("/appSocialize/userAccount/withdraw/cash") }
        // The amount goes out as "20.0", and `payType` "1" marks the Alipay route chosen with
        // `clAliPay`.
        assertTrue(sent, sent.contains("\"num\":\"20.0\"") && sent.contains("\"payType\":\"1\"") && sent.contains("\"alipayNo\":\"pay@ali.cn\""))
    }

    /** With the balances not loaded (a refused property request), the ruby exchange opens with its input off instead of crashing. */
    @Test
    fun rubyExchangeWithoutLoadedBalancesOpensWithItsInputOff() {
        // The property request now gets code 500, so no balances are filled in.
        propertyLoads = false
        val activity = open(MineAssetPoolActivity::class.java, null)
        // Waiting for the refused request ensures the screen has handled the refusal before the
        // exchange is opened.
        waitFor { server.saw("/appSocialize/userInfo/selectProperty") }
        activity.findViewById<View>(R.id.txt6).performClick()
        latestPopup().contentView.findViewById<View>(R.id.cancel).performClick()
        waitFor { server.saw("/appSocialize/userAccount/changePrice/ruby") }
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<View>(R.id.con2) != null }
        // `edt2` is the exchange input. It stays disabled with no balances loaded.
        assertFalse(latestPopup().contentView.findViewById<View>(R.id.edt2).isEnabled)
    }

    /** Of two cards of one bank, the first one picked in the cash withdrawal's card list is the one sent. */
    @Test
    fun cashWithdrawalToTheFirstOfTwoCardsOfOneBankSendsThatCard() {
        // As at a new start of the app: the 2 s guard that every setSingleClickListener shares starts afresh.
        Class.forName("com.brasavo.lib_base.ext.ClickExtKt").getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // `agreementStatus` stays null here, so the agreement request is refused.
        val activity = withdrawal(R.id.txt9, CashWithdrawalActivity::class.java)
        // Both cards must be in the screen's list before the picker opens, or it would show fewer
        // choices.
        waitFor { server.saw("/appSocialize/bindBank/queryBankInfo") && activity.list.size == 2 }
        // Ticks the agreement by hand, since no signed status came from the server.
        activity.findViewById<View>(R.id.ivSelector).performClick()
        activity.findViewById<View>(R.id.clBank).performClick()
        val cards = latestPopup().contentView
        // Both cards share a bank name, so the picker tells them apart by the last four digits.
        // For "6222001111" that gives "工商银行(1111)".
        assertEquals("工商银行(1111)", cards.findViewById<com.brasavo.ydsocial.numberpickerview.NumberPickerView>(R.id.statusRv).contentByCurrValue)
        // Confirming keeps the picker's current value, the first card.
        cards.findViewById<View>(R.id.txt_confirm).performClick()
        latestPopup().contentView.findViewById<View>(R.id.con6).performClick()
        waitFor { server.saw("/appSocialize/userAccount/withdraw/cash") }
        val sent = server.requests.first { it.startsWith("/appSocialize/userAccount/withdraw/cash") }
        // `payType` "2" is the card route, and `bindId` "b1" is the first card's id.
        assertTrue(sent, sent.contains("\"payType\":\"2\"") && sent.contains("\"bindId\":\"b1\""))
    }

    /** Ticking the diamond withdrawal's agreement signs it, and a signed one (code 200) goes on to the face check. */
    @Test
    fun diamondWithdrawalSignedAgreementGoesOnToTheFaceCheck() {
        // `txt12` is the pool's diamond withdrawal entry, shown because `withdrawal` sets the flag
        // to "1".
        val activity = withdrawal(R.id.txt12, DiamondWithdrawalActivity::class.java)
        waitFor { server.saw("/appSocialize/userAccount/price/diamond") }
        // Ticking the agreement sends the sign request, whose reply here is code 200.
        activity.findViewById<View>(R.id.ivSelector).performClick()
        waitFor { server.saw("/appSocialize/userAccount/apiUserSign") }
        // The face check starts with a camera permission request, so its presence shows the flow
        // went past signing.
        waitFor { shadowOf(activity).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.CAMERA) == true }
        // The toast asking the user to tick the agreement must never have shown.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "请阅读并勾选提现服务协议" })
    }

    /** A verified user gives diamonds to a friend and gets the transfer code. */
    @Test
    fun diamondTransferSendsFriendAmountAndCodeAndShowsTheTransferCode() {
        // Marks the current user as verified before the screen reads it.
        UserManager.saveCertificated(true)
        val activity = open(ChangePresentDiamondActivity::class.java, null)
        // "88个" is the reply's `giveDiamondCountStr`.
        waitFor { activity.findViewById<TextView>(R.id.txt1).text.toString() == "88个" }
        // Typing the friend's id triggers the authentication lookup. Its reply data "1" shows as
        // "已实名".
        activity.findViewById<EditText>(R.id.edt3).setText("13800138000")
        waitFor { activity.findViewById<TextView>(R.id.txt7).text.toString() == "已实名" }
        activity.findViewById<EditText>(R.id.edt1).setText("123456")
        activity.findViewById<EditText>(R.id.edt2).setText("10")
        // "9.00" is `getGive`'s `accountPrice`, fetched once an amount is typed.
        waitFor { activity.findViewById<TextView>(R.id.txt13).text.toString() == "9.00" }
        activity.findViewById<View>(R.id.con7).performClick()
        waitFor { server.saw("/appSocialize/diamondWithdrawInfo") }
        // The trailing space limits the match to this exact path, so `/getDiamond` and `/getGive`,
        // which share the prefix, are skipped.
        val sent = server.requests.first { it.startsWith("/appSocialize/diamondWithdrawInfo ") }
        assertTrue(sent, sent.contains("\"targetId\":\"13800138000\"") && sent.contains("\"diamondCount\":\"10\"") && sent.contains("\"code\":\"123456\""))
        // Runs the posted work that shows the result popup. The popup's `txt2` then carries the
        // reply's `donationCode`.
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<TextView>(R.id.txt2)?.text?.toString() == "GIFT-77" }
    }

    /** An amount to give typed from its decimal point on keeps its digits in the order typed. */
    @Test
    fun diamondTransferAmountTypedFromItsPointKeepsItsDigitsInOrder() {
        // The amount field starts empty.
        val activity = open(ChangePresentDiamondActivity::class.java, null)
        val amount = activity.findViewById<EditText>(R.id.edt2)
        // Each insert goes at the current cursor, so the second character lands after whatever the
        // first edit left. "." then "5" must read "0.5".
        amount.text.insert(amount.selectionEnd, ".")
        amount.text.insert(amount.selectionEnd, "5")
        assertEquals("0.5", amount.text.toString())
    }

    /** The gift records list what was received and, on the second tab, what was given. */
    @Test
    fun giftRecordsListTheGiftsReceivedAndGiven() {
        // The screen's first tab asks for the received gifts, with type=1.
        val activity = open(MineGiftReceiveActivity::class.java, null)
        waitFor { server.requests.any { it.startsWith("/appSocialize/giftRelated/list?") && it.contains("type=1") } }
        // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, which is the
        // position here.
        val received = activity.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.recycle1)
        waitFor { (received.adapter?.itemCount ?: 0) == 1 }
        val row = laidOut(received).findViewHolderForAdapterPosition(0)!!.itemView
        // The heading is built from the row's `nickName`, and "x2" on the next line from
        // `giftCount` "2".
        assertEquals("「小白」赠送你", row.findViewById<TextView>(R.id.txt2).text.toString())
        assertEquals("x2", row.findViewById<TextView>(R.id.txt5).text.toString())

        // Switching without smooth scrolling makes the second tab's fragment load at once, with
        // type=2.
        activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.squareVp2).setCurrentItem(1, false)
        waitFor { server.requests.any { it.startsWith("/appSocialize/giftRelated/list?") && it.contains("type=2") } }
        val given = activity.supportFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<RecyclerView>(R.id.recycle1)
        waitFor { (given.adapter?.itemCount ?: 0) == 1 }
        // The given tab builds its heading from `receiveNickName` instead.
        assertEquals("赠送「小黑」", laidOut(given).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.txt2).text.toString())
    }
}
