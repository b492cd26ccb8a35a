/*
 * Walks the mine tab's customer-service chat, the clean-network summary, the feedback form and the
 * invoice flow under Robolectric, with every HTTP reply coming from a LocalApiServer rule that
 * matches the exact path. Three volatile fields hold the parts of those replies that tests change:
 * the answers to invoice applications and to feedback, and the total the order list reports. The
 * helpers build activities into opened for tearDown, and next follows the intent an activity has
 * just started and checks its class, so each flow goes from screen to screen as a user would.
 * Checks on what was sent read server.requests, whose entries the tests match as the path followed
 * by "?" and a query, or by a space and the body.
 */
package com.brasavo.ydsocial.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import com.brasavo.ydsocial.mine.invoice.InVoiceActivity
import com.brasavo.ydsocial.mine.invoice.InVoiceByOrderActivity
import com.brasavo.ydsocial.mine.securitycenter.FeedbackAndHelpActivity
import com.brasavo.ydsocial.mine.securitycenter.FeedbackReleaseActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Customer service, feedback, and the invoice application. */
@RunWith(RobolectricTestRunner::class)
class ServiceAndInvoiceTest {

    /**
     * Tests replace these replies before a click or between clicks; volatile so the reply lambda
     * sees the latest value.
     */
    @Volatile private var applyReply = """{"code":"200","msg":"申请成功","data":""}"""
    @Volatile private var askReply = """{"code":"200","msg":"感谢反馈"}"""
    /**
     * Only the reported total changes; the rows stay o1 and o2. Setting it to 12 makes the list
     * claim more orders than its page shows.
     */
    @Volatile private var ordersTotal = 2

    /**
     * Routes match the whole path; any other path gets code 500.
     */
    @get:Rule
    val server = LocalApiServer { path, _ ->
        when (path) {
            "/appSocialize/replySetting/getReplySetting" -> """{"code":"200","msg":"ok","data":{"message":"您好","status":"1"}}"""
            "/appSocialize/Question/listClass" -> """{"code":"200","msg":"ok","data":[{"id":"c1","issue":"充值问题"}]}"""
            "/appSocialize/Question/listSubset" -> """{"code":"200","msg":"ok","data":[{"id":"s1","issue":"充值未到账"}]}"""
            "/appSocialize/Question/getSubset" -> """{"code":"200","msg":"ok","data":{"id":"s1","answer":"请稍候刷新"}}"""
            "/appSocialize/invoicingRecords/listUnInvoiced" -> """{"code":"200","msg":"ok","total":$ordersTotal,"rows":[
                {"id":"o1","createTime":"2026-12-01","name":"VIP月卡","payAccount":30.0},
                {"id":"o2","createTime":"2026-12-02","name":"红宝石","payAccount":6.0}]}"""
            "/appSocialize/invoicingRecords/allInvoiceAmount" -> """{"code":"200","msg":"ok","data":"30.00"}"""
            "/appSocialize/invoicingRecords/applyInvoicing" -> applyReply
            "/file/getAuditToken" -> """{"code":"200","msg":"ok","data":{}}"""
            "/appSocialize/userAsk" -> askReply
            "/appSocialize/userInfo/getBannerDetailsListAnother" -> """{"code":"200","msg":"ok","data":{"list":[],
                "whistleBlowingResultVO":{"time":"2026-12-01","amount":"3","violationsRelatedToPornography":"2","swindle":"1"}}}"""
            else -> """{"code":"500","msg":"-"}"""
        }
    }

    /**
     * Every ActivityController built, so tearDown can take each one down.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        // MMKV gets the Robolectric application before any activity in the test is built.
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // Each activity is paused, stopped and destroyed in the order it was opened.
        opened.forEach { it.pause().stop().destroy() }
    }

    /**
     * Builds the activity through create, start and resume, with the given intent or none, and
     * keeps its controller for tearDown.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }.get()

    /** Opens the screen that `from` started last. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // nextStartedActivity removes the intent from the queue, so each call moves on to the next
        // screen started. If nothing was started, the class check fails on null.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return open(type, intent)
    }

    private fun laidOut(list: RecyclerView): RecyclerView {
        // Measuring and laying out at 1080×1920 makes the RecyclerView bind its rows, so view
        // holders and children exist for the clicks and reads.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list
    }

    /**
     * Depth-first search for a TextView whose text is exactly this string. The first match in
     * child order wins, and null means none was found.
     */
    private fun textView(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Text of the latest toast's message view, or null when no toast has been shown.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * A fresh SettingActivity; the feedback and invoice flows both start from it.
     */
    private fun settings(): SettingActivity = open(SettingActivity::class.java)

    /** 官方客服 on the mine tab opens the AI customer service, whose question picks bring the answer. */
    @Test
    fun customerServiceAnswersAPickedQuestion() {
        val main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.tabMine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The mine fragment is found by type among the activity's fragments once the tab click has
        // been idled through.
        val mine = main.supportFragmentManager.fragments.first { it is MineNewFragment }.requireView()
        val menus = laidOut(mine.findViewById(R.id.recyclerView3))
        // The label found sits inside a row. Walking up its parents to the view whose parent is
        // the menu list gives the row itself, and that row is what gets clicked.
        textView(menus, "官方客服")!!.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.parent === menus } }.performClick()
        val service = next(main, AICustomerServiceActivity::class.java)

        val chat = service.findViewById<RecyclerView>(R.id.recyclerView)
        // Chat position 0 is the message that holds the question classes. Once listClass has
        // answered, it lists one class: c1, 充值问题.
        waitFor { (laidOut(chat).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.rvQuestion)?.adapter?.itemCount ?: 0) == 1 }
        val classes = laidOut(chat.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.rvQuestion))
        // Clicking c1 should request its sub-questions, with serviceId=c1 in the query.
        classes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { server.requests.any { it.startsWith("/appSocialize/Question/listSubset?") && it.contains("serviceId=c1") } }
        // The screen fills the picked row's sub-questions 110 ms after the reply.
        waitFor { ShadowLooper.idleMainLooper(120, TimeUnit.MILLISECONDS); (laidOut(chat).findViewHolderForAdapterPosition(1)?.itemView?.findViewById<RecyclerView>(R.id.rvQuestion)?.adapter?.itemCount ?: 0) == 1 }
        // Chat position 1 is the message that holds c1's sub-questions. It should list s1, 充值未到账.
        val subsets = laidOut(chat.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.rvQuestion))
        assertEquals("充值未到账", (subsets.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_content)).text.toString())
        subsets.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picking s1 requests getSubset with subsetId=s1, and the answer arrives as a third chat
        // message, at position 2.
        waitFor { server.requests.any { it.startsWith("/appSocialize/Question/getSubset?") && it.contains("subsetId=s1") } }
        waitFor { laidOut(chat).findViewHolderForAdapterPosition(2) != null }
        val answer = chat.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("请稍候刷新", answer.findViewById<TextView>(R.id.tv_left_content).text.toString())
    }

    /** A typed question with no text is refused there, and not sent. */
    @Test
    fun customerServiceSendsNoEmptyQuestion() {
        // The service screen is opened directly with its extras, skipping the mine tab.
        val intent = Intent(RuntimeEnvironment.getApplication(), AICustomerServiceActivity::class.java)
            .putExtra("headUrl", "").putExtra("name", "小明")
        val service = open(AICustomerServiceActivity::class.java, intent)
        service.findViewById<View>(R.id.tvSendContent).performClick()
        assertEquals("请输入...", toast())
        // The sleep and idle give any request the click might have started time to arrive before
        // the check. getAutoContent has no route, so the test only checks that it was never asked.
        Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle()
        assertFalse(server.saw("/appSocialize/keywordsConfig/getAutoContent"))
    }

    /** The clean-network summary (净网系统) shows a slice for each count it gives, when it leaves the others out. */
    @Test
    fun violationSummaryWithCountsLeftOutShowsTheGivenOnes() {
        // The reply's whistleBlowingResultVO gives amount 3 and counts for only two categories: 涉黄
        // 2 and 诈骗 1.
        val summary = open(MineFeedbackActivity::class.java)
        val chart = summary.findViewById<com.github.mikephil.charting.charts.PieChart>(R.id.pie_chart)
        waitFor { chart.data != null }
        // Each slice is expected to be labelled with its category and count, one per category
        // given; amount 3 does not become a slice.
        assertEquals(listOf("涉黄2", "诈骗1"), chart.data.dataSet.values.map { it.label })
    }

    /** Feedback from the settings' 反馈与帮助 needs its message, then a picture, before anything is uploaded; then the picture is uploaded and the feedback sent with its URL. */
    @Test
    fun feedbackIsSentWithItsPictureOnlyOnceMessageAndPictureAreGiven() {
        // The form is reached through settings, then 反馈与帮助, then go_feedback, as a user would
        // reach it.
        val setting = settings()
        setting.findViewById<View>(R.id.conFeedbackAndHelp).performClick()
        val help = next(setting, FeedbackAndHelpActivity::class.java)
        help.findViewById<View>(R.id.go_feedback).performClick()
        val feedback = next(help, FeedbackReleaseActivity::class.java)

        // The first send has no text and is refused with 请输入留言.
        feedback.findViewById<View>(R.id.release_feedback).performClick()
        assertEquals("请输入留言", toast())
        feedback.findViewById<EditText>(R.id.content).setText("充值没到账")
        // The second send has text but no picture and is refused with 请添加图片.
        feedback.findViewById<View>(R.id.release_feedback).performClick()
        assertEquals("请添加图片", toast())
        Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle()
        // Neither refusal may reach the server: there must be no feedback post and no request for
        // an upload token.
        assertFalse(server.saw("/appSocialize/userAsk"))
        assertFalse(server.saw("/file/getAuditToken"))

        // A two-byte temp file is the picture. Its bytes are later compared with what its URL
        // returns.
        val picture = File.createTempFile("ask", ".png").apply { writeBytes(byteArrayOf(6, 6)) }
        // The first cell of the picture list opens a chooser dialog, and its item 1 is clicked.
        // The picker's result listener is then handed the file as a LocalMedia.
        laidOut(feedback.findViewById(R.id.recyclerView)).getChildAt(0).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 1, 1)
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = picture.path; path = picture.path }))
        // With text and a picture, the picture is uploaded and the feedback posted; the screen
        // finishing marks success.
        feedback.findViewById<View>(R.id.release_feedback).performClick()
        waitFor { feedback.isFinishing }
        // The trailing space matches the posted entry, which is the path followed by the body
        // rather than a query.
        val sent = server.requests.first { it.startsWith("/appSocialize/userAsk ") }
        assertTrue(sent, sent.contains("\"askTitle\":\"充值没到账\""))
        // The askUrl in the posted JSON must serve the same bytes as the file, so the uploaded
        // picture can be read back from it.
        assertArrayEquals(picture.readBytes(), URL(Regex("\"askUrl\":\"([^\"]+)\"").find(sent)!!.groupValues[1]).readBytes())
    }

    /** Feedback the server refuses is sent again with only its picture's URL, not the one uploaded for the refused try. */
    @Test
    fun aFeedbackSentAgainCarriesOnlyItsPicture() {
        // The first post is refused with 稍后再试.
        askReply = """{"code":"500","msg":"稍后再试"}"""
        val setting = settings()
        setting.findViewById<View>(R.id.conFeedbackAndHelp).performClick()
        val help = next(setting, FeedbackAndHelpActivity::class.java)
        help.findViewById<View>(R.id.go_feedback).performClick()
        val feedback = next(help, FeedbackReleaseActivity::class.java)
        feedback.findViewById<EditText>(R.id.content).setText("充值没到账")
        val picture = File.createTempFile("ask", ".png").apply { writeBytes(byteArrayOf(6, 6)) }
        laidOut(feedback.findViewById(R.id.recyclerView)).getChildAt(0).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 1, 1)
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = picture.path; path = picture.path }))
        feedback.findViewById<View>(R.id.release_feedback).performClick()
        waitFor { toast() == "稍后再试" }
        // The server now accepts, and the same form is sent again without picking the picture
        // again.
        askReply = """{"code":"200","msg":"感谢反馈"}"""
        feedback.findViewById<View>(R.id.release_feedback).performClick()
        waitFor { feedback.isFinishing }
        val sent = server.requests.filter { it.startsWith("/appSocialize/userAsk ") }
        assertEquals(2, sent.size)
        // askUrl joins URLs with ";". One entry means the upload from the refused try was not
        // carried over; had it been, the split would give two.
        val urls = Regex("\"askUrl\":\"([^\"]+)\"").find(sent[1])!!.groupValues[1].split(";")
        assertEquals(1, urls.size)
        // That single URL must still serve the picture's bytes.
        assertArrayEquals(picture.readBytes(), URL(urls[0]).readBytes())
    }

    /**
     * Goes from settings to 申请发票, then the order list, then the invoice screen, picking the row at
     * position first (0 is o1, 1 is o2). It returns once the 30.00 from allInvoiceAmount shows,
     * and that route replies 30.00 whichever order was picked.
     */
    private fun invoiceFor(first: Int): InVoiceActivity {
        val setting = settings()
        setting.findViewById<View>(R.id.conApplyInvoice).performClick()
        val orders = next(setting, InVoiceByOrderActivity::class.java)
        val list = orders.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter?.itemCount == 2 }
        laidOut(list).findViewHolderForAdapterPosition(first)!!.itemView.performClick()
        orders.findViewById<View>(R.id.nextStep).performClick()
        val invoice = next(orders, InVoiceActivity::class.java)
        waitFor { invoice.findViewById<TextView>(R.id.money).text.toString() == "30.00" }
        return invoice
    }

    /** An order picked in 申请发票 gets its enterprise invoice applied for, with the amount the server counted. */
    @Test
    fun invoiceForAPickedOrderIsApplied() {
        val invoice = invoiceFor(0)
        // The amount request's body must name o1, the order picked.
        assertTrue(server.requests.any { it.startsWith("/appSocialize/invoicingRecords/allInvoiceAmount ") && it.contains("\"o1\"") })
        invoice.findViewById<EditText>(R.id.etName).setText("来爱公司")
        invoice.findViewById<EditText>(R.id.etTax).setText("91330000")
        invoice.findViewById<EditText>(R.id.etEmail).setText("a@b.cn")
        invoice.findViewById<View>(R.id.submit).performClick()
        waitFor { invoice.isFinishing }
        val sent = server.requests.first { it.startsWith("/appSocialize/invoicingRecords/applyInvoicing ") }
        // The defaults are expected: invoicingType and type both "0", with orderId holding only
        // o1.
        assertTrue(sent, sent.contains("\"orderId\":[\"o1\"]") && sent.contains("\"invoicingType\":\"0\"") && sent.contains("\"type\":\"0\""))
        // The amount sent is the 30.00 the server counted.
        assertTrue(sent, sent.contains("\"companyName\":\"来爱公司\"") && sent.contains("\"tax\":\"91330000\"") &&
            sent.contains("\"amountInvoice\":\"30.00\"") && sent.contains("\"email\":\"a@b.cn\""))
        // 申请成功 is the reply's msg, shown as a toast.
        assertEquals("申请成功", toast())
    }

    /** Back from the invoice screen, the list reloads unpicked, and a newly picked order goes alone. */
    @Test
    fun anOrderPickedAfterComingBackGoesAlone() {
        invoiceFor(0)
        // The order list is still open under the invoice screen, so its controller is found in
        // opened.
        val back = opened.first { it.get() is InVoiceByOrderActivity }
        val orders = back.get() as InVoiceByOrderActivity
        val rows = orders.findViewById<RecyclerView>(R.id.recyclerView).adapter as InVoiceByOrderActivity.ItemTypeAdapter
        // The current first item is kept so a reload can be recognised by identity, not by
        // content.
        val picked = rows.getItem(0)
        // Pausing and then resuming runs the list's resume path, as returning from the invoice
        // screen does.
        back.pause().resume()
        waitFor { rows.getItem(0) !== picked }
        // After the reload, picking position 1 must send o2 alone; if o1's earlier pick had
        // survived, orderId would hold both.
        laidOut(orders.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        orders.findViewById<View>(R.id.nextStep).performClick()
        // invoiceFor already took the earlier intent, so this is the one nextStep has just
        // started.
        val intent = shadowOf(orders).nextStartedActivity
        assertEquals("0", intent.getStringExtra("invoicingType"))
        assertEquals(listOf("o2"), intent.getStringArrayListExtra("orderId"))
    }

    /** After a pull-to-refresh, which reloads the list unpicked, a newly picked order goes alone. */
    @Test
    fun anOrderPickedAfterARefreshGoesAlone() {
        val setting = settings()
        setting.findViewById<View>(R.id.conApplyInvoice).performClick()
        val orders = next(setting, InVoiceByOrderActivity::class.java)
        val list = orders.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter?.itemCount == 2 }
        val rows = list.adapter as InVoiceByOrderActivity.ItemTypeAdapter
        val picked = rows.getItem(0)
        // o1 is picked before the refresh.
        laidOut(list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // autoRefresh starts the pull-to-refresh, and two seconds of main-looper time let it run
        // its reload.
        orders.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { rows.getItem(0) !== picked }
        laidOut(list).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        orders.findViewById<View>(R.id.nextStep).performClick()
        val intent = shadowOf(orders).nextStartedActivity
        assertEquals("0", intent.getStringExtra("invoicingType"))
        assertEquals(listOf("o2"), intent.getStringArrayListExtra("orderId"))
    }

    /** With more orders than the first page holds, 本页全选 hands on just that page's orders by id. */
    @Test
    fun aWholeFirstPageOfALongerListGoesByItsIds() {
        // With a total of 12 and only two rows returned, the list is longer than its first page.
        ordersTotal = 12
        val setting = settings()
        setting.findViewById<View>(R.id.conApplyInvoice).performClick()
        val orders = next(setting, InVoiceByOrderActivity::class.java)
        waitFor { orders.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 2 }
        // 本页全选 picks the page's o1 and o2, so the next screen should get both ids and
        // invoicingType "0".
        orders.findViewById<View>(R.id.thisPageAllSelect).performClick()
        orders.findViewById<View>(R.id.nextStep).performClick()
        val intent = shadowOf(orders).nextStartedActivity
        assertEquals("0", intent.getStringExtra("invoicingType"))
        assertEquals(listOf("o1", "o2"), intent.getStringArrayListExtra("orderId"))
    }

    /** A personal invoice without an e-mail is not sent. */
    @Test
    fun invoiceWithoutEmailIsNotSent() {
        // Picks o2.
        val invoice = invoiceFor(1)
        // ivPerson switches to a personal invoice, which hides the tax field.
        invoice.findViewById<View>(R.id.ivPerson).performClick()
        assertEquals(View.GONE, invoice.findViewById<View>(R.id.etTax).visibility)
        invoice.findViewById<EditText>(R.id.etName).setText("小明")
        invoice.findViewById<View>(R.id.submit).performClick()
        assertEquals("请输入电子邮箱", toast())
        // The sleep and idle give any request time to arrive before checking that none was made
        // and that the screen stays open.
        Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle()
        assertFalse(server.saw("/appSocialize/invoicingRecords/applyInvoicing"))
        assertFalse(invoice.isFinishing)
    }

    /** The server's refusal of an application is shown. */
    @Test
    fun aRefusedInvoiceShowsTheServersMessage() {
        // The application is refused with the server's message 该订单已开票.
        applyReply = """{"code":"500","msg":"该订单已开票","data":""}"""
        val invoice = invoiceFor(0)
        invoice.findViewById<View>(R.id.ivPerson).performClick()
        invoice.findViewById<EditText>(R.id.etName).setText("小明")
        invoice.findViewById<EditText>(R.id.etEmail).setText("a@b.cn")
        invoice.findViewById<View>(R.id.submit).performClick()
        // The toast is awaited only after the request has been seen, so the message it shows comes
        // from the reply.
        waitFor { server.saw("/appSocialize/invoicingRecords/applyInvoicing") }
        waitFor { toast() == "该订单已开票" }
    }
}
