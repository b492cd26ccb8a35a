/*
 * Drives the security-centre, login-device, report and blacklist screens under Robolectric against
 * a local reply server, and checks both what the views show and which requests were recorded.
 * Activities are opened through open or next, which keep their controllers so tearDown can take
 * them down. next follows the intent the previous activity started, so a flow runs screen to
 * screen with the real extras. The server rule answers by path from fixed JSON, and two fields let
 * a test change the device-removal reply and empty the device list once a removal succeeded.
 * Helpers lay out lists, find rows by text, read the latest toast and drain the main looper before
 * checking that a request was not made.
 */
package com.brasavo.ydsocial.mine.securitycenter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import com.brasavo.ydsocial.login.SocialRealNameAuthenticationAgainActivity
import com.brasavo.ydsocial.message.ReportPeopleActivity
import com.brasavo.ydsocial.message.ReportPeopleSearchActivity
import com.brasavo.ydsocial.mine.SettingActivity
import com.brasavo.ydsocial.mine.SettingBlacklistActivity
import com.brasavo.ydsocial.mine.report.MineReportActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.friend.FriendService
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** Real-name check, login devices, reports and the blacklist. */
@RunWith(RobolectricTestRunner::class)
class SecurityAndReportsTest {

    /**
     * The default reply is a success; a test that wants a refusal replaces it before deviceDetail
     * runs. JUnit builds a new instance for each test, so both fields start from these values
     * every time. Volatile gives visibility between the test thread that sets the reply and the
     * handler that reads it.
     */
    @Volatile private var deleteReply = """{"code":"200","msg":"已移除","data":""}"""
    /** Whether the server has removed the device. */
    @Volatile private var removed = false

    /**
     * Replies are chosen by the exact path; any other path gets a bare 200 with no data. getList
     * depends on removed, and serving delFlag sets removed as a side effect: the default reply
     * contains "200", so removed becomes true and later getList calls return an empty array, while
     * the 500 reply leaves it false.
     */
    @get:Rule
    val server = LocalApiServer { path, _ ->
        when (path) {
            "/appSocialize/userInfo/verifyCard" -> """{"code":"200","msg":"ok","data":""}"""
            "/appSocialize/userInfo/getRealToken" -> """{"code":"200","msg":"ok","data":{"access_token":"t1"}}"""
            "/appSocialize/loginEquipment/getList" -> if (removed) """{"code":"200","msg":"ok","data":[]}""" else """{"code":"200","msg":"ok","data":[
                {"id":"d1","equipmentName":"Pixel 7","loginTime":"2026-12-01 10:00","loginType":"短信登录"}]}"""
            "/appSocialize/loginEquipment/getOne" -> """{"code":"200","msg":"ok","data":
                {"id":"d1","equipmentName":"Pixel 7","loginTime":"2026-12-01 10:00","loginType":"短信登录"}}"""
            "/appSocialize/loginEquipment/delFlag" -> deleteReply.also { removed = it.contains("\"200\"") }
            "/appSocialize/userInfo/getWhistleInfo" -> """{"code":"200","msg":"ok","total":1,"rows":[
                {"id":7,"targetNickName":"小黑","auditStatus":"0","reason":"骚扰","result":"","imgs":[]}]}"""
            "/appSocialize/group/whistleBlow/configList" -> """{"code":"200","msg":"ok","data":[
                {"id":"t1","type":"色情低俗","cause":""},{"id":"t2","type":"骚扰","cause":""}]}"""
            "/file/getAuditToken" -> """{"code":"200","msg":"ok","data":{}}"""
            "/appSocialize/userInfo/getList" -> """{"code":"200","msg":"ok","total":1,"rows":[
                {"id":"u9","imAccount":"im_u9","nickName":"小灰","invitationCode":"99","headImg":"","avatarFrame":"","photoWallList":[]}]}"""
            "/appSocialize/black/getBlackPage" -> """{"code":"200","msg":"ok","total":1,"rows":[
                {"id":1,"targetImAccount":"im_black","targetNickName":"小黑","targetHeadImg":""}]}"""
            else -> """{"code":"200","msg":"ok"}"""
        }
    }

    /**
     * Every controller started through open, kept so tearDown can destroy it and so a test can
     * reach an earlier screen again.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        // MMKV has to be initialized before any activity started below reads or writes through it.
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // setup() has taken each activity through create, start and resume, so it is paused,
        // stopped and destroyed in that order.
        opened.forEach { it.pause().stop().destroy() }
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }.get()

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // The shadow records intents the activity started; if none was started this is null and
        // the assertion below fails on null versus the class name.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        // Building from the captured intent carries its extras into the new screen.
        return open(type, intent)
    }

    private fun laidOut(list: RecyclerView): RecyclerView {
        // A measure spec of 0 is unspecified with size 0; the fixed layout afterwards makes the
        // RecyclerView bind view holders, without which findViewHolderForAdapterPosition returns
        // null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list
    }

    private fun textView(view: View, text: String): View? = when {
        // Matching is exact, so trailing whitespace or newlines in the view's text must be given
        // too.
        view is TextView && view.text.toString() == text -> view
        // Depth first, children in order; the first match found is returned.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Null when no toast was shown or the toast has no view with the standard message id.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** The security centre, with its menu entry of this label tapped. */
    private fun securityCentre(label: String): SecurityCenterActivity {
        val centre = open(SecurityCenterActivity::class.java)
        // The menu must be laid out before its rows exist as child views.
        val menu = laidOut(centre.findViewById(R.id.recyclerView))
        // Throws if no row shows this exact label.
        val item = textView(menu, label)!!
        // Walks up from the text view to the ancestor whose parent is the list itself, i.e. the
        // row's item view, and clicks that so the row's click handling runs rather than a click on
        // the inner text.
        generateSequence(item) { it.parent as? View }.first { it.parent === menu }.performClick()
        return centre
    }

    private fun settle() {
        // The 200 ms sleep gives background requests time to reach the server, and idle runs the
        // main-looper tasks they posted; used before asserting that a request did not happen.
        Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle()
    }

    /** 实名认证 sends the name and ID card; the face check never passes, so nothing is certified. */
    @Test
    fun realNameSendsNameAndIdCardButStaysUncertified() {
        // Granted up front so the screen's camera and storage permission checks do not stop the
        // flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val centre = securityCentre("实名认证")
        val check = next(centre, SocialRealNameAuthenticationAgainActivity::class.java)
        check.findViewById<EditText>(R.id.edt1).setText("张三")
        check.findViewById<EditText>(R.id.edt2).setText("110101200001011234")
        check.findViewById<View>(R.id.con7).performClick()
        waitFor { server.saw("/appSocialize/userInfo/verifyCard") }
        val sent = server.requests.first { it.startsWith("/appSocialize/userInfo/verifyCard?") }
        // The name and ID card travel as query parameters, hence the "?" after the path and the
        // checks on name= and idCard=.
        assertTrue(sent, sent.contains("name=张三") && sent.contains("idCard=110101200001011234"))

        waitFor { server.saw("/appSocialize/userInfo/getRealToken") }
        settle()
        assertFalse(server.saw("/appSocialize/userInfo/updateRealUserInfo"))
        // assertNotEquals(true, …) passes for both false and null.
        assertNotEquals(true, UserManager.getCertificated())
        // The check page is expected to stay open when certification does not complete.
        assertFalse(check.isFinishing)
    }

    /** An empty ID card is refused on the screen and not sent; 真人认证 never reports a verified face. */
    @Test
    fun realNameWithoutIdCardIsNotSentAndRealPersonStaysUnverified() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val centre = securityCentre("实名认证")
        val check = next(centre, SocialRealNameAuthenticationAgainActivity::class.java)
        check.findViewById<EditText>(R.id.edt1).setText("张三")
        check.findViewById<View>(R.id.con7).performClick()
        // The empty-field check happens on the screen before anything is sent.
        assertEquals("身份证号不能为空", toast())

        // A second security centre is opened on the other menu entry; settle then lets any request
        // it might start arrive before the two absence checks.
        securityCentre("真人认证")
        settle()
        assertFalse(server.saw("/appSocialize/userInfo/verifyCard"))
        assertFalse(server.saw("/appSocialize/userInfo/updateRealPersonInfo"))
    }

    private fun deviceDetail(): LoginDeviceManagement2Activity {
        val centre = securityCentre("设备管理")
        val devices = next(centre, LoginDeviceManagementActivity::class.java)
        val list = devices.findViewById<RecyclerView>(R.id.recyclerView)
        // The getList reply holds exactly one device, so one row is expected.
        waitFor { list.adapter?.itemCount == 1 }
        val row = laidOut(list).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Pixel 7", row.findViewById<TextView>(R.id.tvEmpty).text.toString())
        assertEquals("最后登录 2026-12-01 10:00", row.findViewById<TextView>(R.id.tvEmpty2).text.toString())
        row.performClick()
        val detail = next(devices, LoginDeviceManagement2Activity::class.java)
        val rows = detail.findViewById<RecyclerView>(R.id.recyclerView)
        // Three detail rows are expected from the single device of the getOne reply.
        waitFor { rows.adapter?.itemCount == 3 }
        detail.findViewById<View>(R.id.removeDevice).performClick()
        // Removal goes through a confirmation dialog; its delete button sends delFlag. The detail
        // page is returned so callers can check whether it closed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete).performClick()
        return detail
    }

    /** 设备管理 lists the login devices; one is opened and removed. */
    @Test
    fun loginDeviceIsListedAndRemoved() {
        val detail = deviceDetail()
        waitFor { detail.isFinishing }
        // The trailing space marks a request whose JSON body follows the path, unlike the "?" of
        // query requests.
        val sent = server.requests.first { it.startsWith("/appSocialize/loginEquipment/delFlag ") }
        assertTrue(sent, sent.contains("\"id\":\"d1\""))
        assertEquals("PUT", server.method)
    }

    /** The last device removed, the device list shown again is empty. */
    @Test
    fun theLastDeviceRemovedLeavesTheListEmpty() {
        val detail = deviceDetail()
        waitFor { detail.isFinishing }
        val devices = opened.first { it.get() is LoginDeviceManagementActivity }
        // Pausing and resuming the device list is what the test relies on to make it load again,
        // now from the empty reply.
        devices.pause().resume()
        val list = (devices.get() as Activity).findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter?.itemCount == 0 }
    }

    /** A refused removal shows the server's message and keeps the device page. */
    @Test
    fun aRefusedDeviceRemovalIsShownAndTheDeviceStays() {
        // This reply has no "200", so removed stays false and the device list would still show the
        // device.
        deleteReply = """{"code":"500","msg":"当前设备不能移除","data":""}"""
        val detail = deviceDetail()
        waitFor { server.saw("/appSocialize/loginEquipment/delFlag") }
        waitFor { toast() == "当前设备不能移除" }
        // The device page stays open when the server refuses.
        assertFalse(detail.isFinishing)
    }

    /** 举报记录 lists my reports, and a pending one is withdrawn with its reason. */
    @Test
    fun myReportsAreListedAndAPendingOneWithdrawn() {
        // The menu text carries a trailing newline, and textView needs the exact text.
        val centre = securityCentre("举报记录\n")
        val reports = next(centre, MineReportActivity::class.java)
        waitFor { server.saw("/appSocialize/userInfo/getWhistleInfo") }
        // The list sits in the first page's fragment, looked up by its tag "f0".
        val list = reports.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.recycle1)
        waitFor { list.adapter?.itemCount == 1 }
        val row = laidOut(list).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("被举报人：小黑", row.findViewById<TextView>(R.id.name).text.toString())
        // auditStatus "0" from the reply is the pending state shown here.
        assertEquals("待受理", row.findViewById<TextView>(R.id.status).text.toString())

        row.findViewById<View>(R.id.imgRevoke).performClick()
        // The revoke tap shows a popup window; idling lets it appear before its content view is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        popup.findViewById<EditText>(R.id.content).setText("误报")
        popup.findViewById<View>(R.id.confirm).performClick()
        waitFor { server.saw("/appSocialize/group/whistleBlow/withdraw") }
        val sent = server.requests.first { it.startsWith("/appSocialize/group/whistleBlow/withdraw ") }
        // The reply's numeric id 7 is expected in the body as the string "7", next to the typed
        // reason.
        assertTrue(sent, sent.contains("\"id\":\"7\"") && sent.contains("\"withdrawReason\":\"误报\""))
        // The row is laid out again each poll, since its status text changes after the withdrawal
        // reply.
        waitFor { laidOut(list).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.status)?.text?.toString() == "已撤销" }
    }

    /** Reporting a user needs a reason type, then a text, then a picture; none of it is sent before. Then the picture is uploaded and the report sent with its URL. */
    @Test
    fun aReportIsSentWithItsProofOnlyOnceTypeTextAndPictureAreGiven() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportPeopleActivity::class.java)
            .putExtra("targetId", "im_bad").putExtra("type", "1")
        val report = open(ReportPeopleActivity::class.java, intent)
        val types = report.findViewById<RecyclerView>(R.id.recyclerView_type)
        // Two report types come from configList.
        waitFor { types.adapter?.itemCount == 2 }
        report.findViewById<View>(R.id.con7).performClick()
        assertEquals("请选择举报类型", toast())

        // Position 1 is the second config entry, so typeId t2 is expected in the sent report.
        laidOut(types).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        report.findViewById<View>(R.id.con7).performClick()
        assertEquals("举报内容不能为空", toast())
        report.findViewById<EditText>(R.id.edt1).setText("一直骚扰我")
        // "一直骚扰我" is five characters, so the counter reads 5 against the 200 limit.
        assertEquals("5/200", report.findViewById<TextView>(R.id.txt_reporting_num).text.toString())
        report.findViewById<View>(R.id.con7).performClick()
        assertEquals("举报图片不能为空", toast())
        settle()
        // Both checks run after settle so a late request would already have been recorded.
        assertFalse(server.saw("/file/getAuditToken"))
        assertFalse(server.saw("/appSocialize/group/whistleBlow"))

        // Two known bytes, so the uploaded copy can be compared byte for byte.
        val proof = File.createTempFile("proof", ".jpg").apply { writeBytes(byteArrayOf(5, 4)) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The grid's first child is the add cell; tapping it starts the picker, which sets the
        // listener called next.
        laidOut(report.findViewById<View>(R.id.img11).findViewById(R.id.recyclerView)).getChildAt(0).performClick()
        // Calling the listener directly stands for the user's choice in the picker.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = proof.path; path = proof.path }))
        report.findViewById<View>(R.id.con7).performClick()
        waitFor { report.isFinishing }
        val sent = server.requests.first { it.startsWith("/appSocialize/group/whistleBlow ") }
        assertTrue(sent, sent.contains("\"targetId\":\"im_bad\"") && sent.contains("\"typeId\":\"t2\""))
        // The img URL is pulled from the sent body with a regex and downloaded; equal bytes show
        // the file was uploaded and its URL put in the report.
        assertArrayEquals(proof.readBytes(), URL(Regex("\"img\":\"([^\"]+)\"").find(sent)!!.groupValues[1]).readBytes())
    }

    /** Picking again with fewer pictures leaves the report's grid with that picture and the add cell. */
    @Test
    fun aSmallerSecondPickShowsItsPictureAndTheAddCell() {
        val report = open(ReportPeopleActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ReportPeopleActivity::class.java))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val grid = laidOut(report.findViewById<View>(R.id.img11).findViewById(R.id.recyclerView))
        grid.getChildAt(0).performClick()
        val pictures = (1..2).map { LocalMedia().apply { realPath = "/sdcard/p$it.jpg"; path = realPath } }
        // Two pictures first, then a pick of only the first.
        PictureSelectionConfig.listener.onResult(pictures.toMutableList())
        settle(); laidOut(grid)
        PictureSelectionConfig.listener.onResult(pictures.take(1).toMutableList())
        settle(); laidOut(grid)
        // One picture plus the add cell gives two children, so the second pick replaces the first.
        assertEquals(2, grid.childCount)
    }

    /** A user without photo-wall pictures is found in the report's user search, and is the one picked. */
    @Test
    fun aReportedUserWithoutPhotosIsFoundAndPicked() {
        val report = open(ReportPeopleActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ReportPeopleActivity::class.java))
        report.findViewById<View>(R.id.img_select_user).performClick()
        val search = next(report, ReportPeopleSearchActivity::class.java)
        search.findViewById<EditText>(R.id.edt_home_search).setText("小灰")
        search.findViewById<View>(R.id.txt_home_search).performClick()
        val found = search.findViewById<RecyclerView>(R.id.recycle_release_right)
        // The getList reply has one user, with an empty photo wall.
        waitFor { found.adapter?.itemCount == 1 }
        val row = laidOut(found).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("小灰", row.findViewById<TextView>(R.id.name).text.toString())
        row.performClick()
        search.findViewById<View>(R.id.tv_right).performClick()
        // The chosen user's imAccount, not its id, comes back as targetId.
        assertEquals("im_u9", shadowOf(search).resultIntent.getStringExtra("targetId"))
    }

    /** The settings' blacklist lists the blocked user; removing it tells IM and the server and empties the list. */
    @Test
    fun blacklistedUserIsListedAndRemoved() {
        NimUIKit.login(LoginInfo("im_me", "t"), null)
        // The account is put on the IM blacklist before the screen opens, so removal can be
        // checked on the IM side too.
        NIMClient.getService(FriendService::class.java).addToBlackList("im_black")
        val setting = open(SettingActivity::class.java)
        setting.findViewById<View>(R.id.conBlackList).performClick()
        val blacklist = next(setting, SettingBlacklistActivity::class.java)
        val list = blacklist.findViewById<RecyclerView>(R.id.recycle1)
        waitFor { list.adapter?.itemCount == 1 }
        val row = laidOut(list).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("小黑", row.findViewById<TextView>(R.id.txt1).text.toString())

        row.findViewById<View>(R.id.txt2).performClick()
        waitFor { server.saw("/appSocialize/black/delBlack") }
        // The blocked user is sent as targetAccid in the JSON body.
        assertTrue(server.requests.any { it.startsWith("/appSocialize/black/delBlack ") && it.contains("\"targetAccid\":\"im_black\"") })
        assertFalse(NIMClient.getService(FriendService::class.java).isInBlackList("im_black"))
        assertEquals(0, list.adapter?.itemCount)
        // con3 is expected to show once the list has no rows.
        assertEquals(View.VISIBLE, blacklist.findViewById<View>(R.id.con3).visibility)
    }
}
