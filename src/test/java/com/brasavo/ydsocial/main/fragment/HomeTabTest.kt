/*
 * Robolectric tests that launch MainActivity against a LocalApiServer rule, whose reply lambda
 * picks canned JSON by the request path's suffix. Each test drives views by id and then checks the
 * recorded requests, which read as "path?query" for query requests and "path body" for body
 * requests. homeTab, fragments and filterTwice are shared helpers: they find views inside nested
 * fragments and wait on the main looper through waitFor. Every activity built is kept in opened so
 * that tearDown can destroy it.
 */
package com.brasavo.ydsocial.main.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.entertainment.EntertainmentMiquFragments
import com.brasavo.ydsocial.entertainment.adapter.EntertainmentMiquItemTypeAdapter
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import com.brasavo.ydsocial.main.MainNewSecondFragment
import com.brasavo.ydsocial.main.fragment.adapter.PairListItemMenuAdapter
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.NimStore
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The home tab's recommend list, its filter dialog and the accost button on its rows. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    /**
     * Builds one recommend-list row. invitationCode is "10" followed by the id, so id 7 gives
     * "107", which the list shows as "ID:107".
     */
    private fun row(id: String, nick: String) =
        """{"id":"$id","nickName":"$nick","invitationCode":"10$id","age":"25","imAccount":"im$id","accostStatus":"0","loginStatus":"1","avStatus":"0","vip":"0","headImg":"","loginTime":"t$id"}"""

    /**
     * Each reply depends only on the path, and the body is ignored. Any path not matched here gets
     * code "500".
     */
    @get:Rule
    val server = LocalApiServer { path, _ ->
        when {
            // One row with total 1, which is the item count homeTab waits for.
            path.endsWith("/userInfo/getList") -> """{"code":"200","msg":"ok","total":1,"rows":[${row("7", "Lily")}]}"""
            path.endsWith("/userInfo/accost") -> """{"code":"200","msg":"ok"}"""
            // The only banner has type "4", the one the fate test taps to open the fate list.
            path.endsWith("/userInfo/getNewBanner") -> """{"code":"200","msg":"ok","data":[{"id":1,"type":"4","title":"缘分","coverImg":"","linkUrl":""}]}"""
            // Ids 21 and 22 are the two that the batch greet must send, in this order.
            path.endsWith("/userInfo/manAccostList") -> """{"code":"200","msg":"ok","total":2,"data":[{"id":"21","nickName":"Amy","avStatus":"0"},{"id":"22","nickName":"Bea","avStatus":"0"}]}"""
            path.endsWith("/userInfo/manAccost") -> """{"code":"200","msg":"ok"}"""
            // Mia has an empty photoWallList and a voiceSign with no length field, which is the
            // case the discover-row test covers.
            path.endsWith("/userInfo/secretList") -> """{"code":"200","msg":"ok","total":1,"rows":[{"id":"9","nickName":"Mia","age":"23",
                "cause":"hi","imAccount":"im9","accostStatus":"0","loginStatus":"1","avStatus":"0","vip":"0","photoWallList":[],
                "voiceSign":"file:///voice9.mp3","loginTime":"t9"}]}"""
            else -> """{"code":"500","msg":"-"}"""
        }
    }

    /**
     * Every controller is kept here so tearDown can end it, even when a test fails midway.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        // MMKV is initialised against the Robolectric application before each test, since MMKV
        // must be initialised before any instance is used.
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // Pause, stop and destroy follow the lifecycle order.
        opened.forEach { it.pause().stop().destroy() }
    }

    /**
     * Searches the view tree depth first for the RecyclerView whose adapter is
     * PairListItemMenuAdapter. It returns null when none is attached yet, so waitFor keeps
     * polling.
     */
    private fun recommendList(view: View): RecyclerView? = when {
        view is RecyclerView && view.adapter is PairListItemMenuAdapter -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recommendList(view.getChildAt(it)) }
        else -> null
    }

    private fun homeTab(): RecyclerView {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idle()
        lateinit var list: RecyclerView
        // Holds only once the list exists and shows the one row of the getList reply. also keeps
        // the found list for the return.
        waitFor { recommendList(activity.window.decorView)?.also { list = it }?.adapter?.itemCount == 1 }
        // An unspecified measure and a 1080×1920 layout make the rows exist as child views, so
        // getChildAt(0) can be read.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun recommendListShowsTheUsersOfTheReply() {
        val list = homeTab()
        assertEquals("Lily", list.getChildAt(0).findViewById<TextView>(R.id.name).text.toString())
        assertEquals("ID:107", list.getChildAt(0).findViewById<TextView>(R.id.id).text.toString())
        // The recommend request goes as a query: type=2 with the first page of 20.
        assertTrue(server.requests.any { it.startsWith("/appSocialize/userInfo/getList?") && it.contains("type=2") && it.contains("pageNum=1") && it.contains("pageSize=20") })
    }

    /**
     * Collects the fragments and all their nested child fragments, parents first, because the home
     * fragments sit inside other fragments.
     */
    private fun fragments(list: List<Fragment>): List<Fragment> = list + list.flatMap { fragments(it.childFragmentManager.fragments) }

    /**
     * Opens the home tab's filter dialog (img2), lets [choose] tap in it and confirms; then opens it
     * again and confirms it as it reopened. Returns the requests of [path] that carry the choices.
     */
    private fun filterTwice(path: String, choose: (View) -> Unit): List<String> {
        val list = homeTab()
        val home = fragments((list.context as MainActivity).supportFragmentManager.fragments).first { it is MainNewSecondFragment }
        fun open(): View {
            home.requireView().findViewById<View>(R.id.img2).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The filter dialog is a PopupWindow, so its content is read from the latest popup the
            // application shows.
            return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        }
        val dialog = open()
        choose(dialog)
        dialog.findViewById<View>(R.id.txt_confirm).performClick()
        // Only requests carrying certificationStatus=1 are counted as filtered. Waiting for one
        // and then two shows that each confirm sent exactly one.
        val filtered = { server.requests.filter { it.startsWith("$path?") && it.contains("certificationStatus=1") } }
        waitFor { filtered().size == 1 }
        val again = open()
        // A distinct content view proves a new popup was shown, rather than the first dialog being
        // read again.
        assertTrue("the dialog opens again", again !== dialog)
        again.findViewById<View>(R.id.txt_confirm).performClick()
        waitFor { filtered().size == 2 }
        return filtered()
    }

    /**
     * The filter dialog's choices go in the list request; reset clears those chosen before;
     * confirmed, the dialog opens again with them and sends the age and distance ranges it shows.
     */
    @Test
    fun filterChoicesAreSentInTheListRequest() {
        // Taps img3, then reset, then img2. The first request must carry realStatus=0 alone, and
        // the reopened dialog, confirmed untouched, must send realStatus=0 again with the 18-35
        // and 0-100 ranges.
        val sent = filterTwice("/appSocialize/userInfo/getList") {
            it.findViewById<View>(R.id.img3).performClick()
            it.findViewById<View>(R.id.txt_resetting).performClick()
            it.findViewById<View>(R.id.img2).performClick()
        }
        assertTrue(sent[0].contains("realStatus=0"))
        assertTrue(sent[1], sent[1].contains("ageRange=18-35") && sent[1].contains("distanceRange=0-100") && sent[1].contains("realStatus=0"))
    }

    /** The discover page's filter (sex "0") opens again after a confirmed filter too. */
    @Test
    fun discoverFilterOpensAgainWithItsRanges() {
        // With sex "0" saved before launch, the filter's list request goes to secretList, the path
        // passed to filterTwice.
        UserManager.saveSex("0")
        val sent = filterTwice("/appSocialize/userInfo/secretList") { it.findViewById<View>(R.id.img2).performClick() }
        assertTrue(sent[1], sent[1].contains("ageRange=18-35") && sent[1].contains("distanceRange=0-100"))
    }

    /**
     * The type-4 banner opens the fate list with every row checked; the batch greet sends
     * them and, once greeted, the list comes back; with none checked it asks to choose and sends nothing.
     */
    @Test
    fun fateBannerGreetsTheCheckedUsersAndRefusesNone() {
        val list = homeTab()
        // PairFragments is nested, so it is found through the recursive fragment list. Its binding
        // and popup fields are read directly.
        val pair = fragments((list.context as MainActivity).supportFragmentManager.fragments).first { it is PairFragments } as PairFragments
        val banner = pair.binding!!.bannerViewpager2
        waitFor { banner.visibility == View.VISIBLE }
        // An exact 1080×360 measure lets ViewPager2 create its page views.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY))
        banner.layout(0, 0, 1080, 360)
        // ViewPager2's first child is its internal RecyclerView, whose children are the banner
        // pages.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        waitFor { pages.childCount > 0 }
        pages.getChildAt(0).performClick()
        // Tapping the type-4 page must both fetch manAccostList and show mMalePredestinationPop.
        waitFor { server.saw("/appSocialize/userInfo/manAccostList") && pair.mMalePredestinationPop?.isShowing == true }
        // Every row of the fate list starts out checked.
        assertTrue(pair.mMalePredestinationAdapter.data.all { it.checked })
        val dialog = pair.mMalePredestinationPop!!.contentView
        dialog.findViewById<View>(R.id.tv6).performClick()
        waitFor { server.saw("/appSocialize/userInfo/manAccost") }
        // The trailing space matches body requests to manAccost but not manAccostList, and what
        // follows the space is the JSON body.
        val greeted = server.requests.first { it.startsWith("/appSocialize/userInfo/manAccost ") }
        // Both ids of the manAccostList reply are sent, in reply order.
        assertTrue(greeted, greeted.contains("\"userIds\":[\"21\",\"22\"]"))
        // After the greet, the fate list is fetched a second time.
        waitFor { server.requests.count { it.startsWith("/appSocialize/userInfo/manAccostList") } == 2 }

        // After the con3 tap, no row is expected to stay checked, so the next greet has nobody to
        // send.
        dialog.findViewById<View>(R.id.con3).performClick()
        Thread.sleep(2000) // tv6 takes one tap in two seconds (setSingleClickListener)
        dialog.findViewById<View>(R.id.tv6).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The toast read through its message view must be the one asking the user to choose
        // someone to greet.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "请选择搭讪对象" })
        // There is still only one manAccost request, so the second tap sent nothing.
        assertEquals(1, server.requests.count { it.startsWith("/appSocialize/userInfo/manAccost ") })
    }

    /** The discover page shows a user without photos; a tap on a voice that has no length plays it. */
    @Test
    fun discoverRowWithoutPhotosOrVoiceLengthShowsAndPlays() {
        UserManager.saveSex("0")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened.add(it) }.get()
        lateinit var list: RecyclerView
        waitFor {
            // The discover list sits in a nested EntertainmentMiquFragments, and the wait holds
            // once it shows Mia's single row.
            fragments(main.supportFragmentManager.fragments).firstNotNullOfOrNull { (it as? EntertainmentMiquFragments)?.view }
                ?.findViewById<RecyclerView>(R.id.recycle_release_right)?.also { list = it }?.adapter?.itemCount == 1
        }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        assertEquals("Mia", row.findViewById<TextView>(R.id.name).text.toString())
        // A postionAudio of 0 afterwards means row 0's voice is the one playing, even without a
        // length.
        row.findViewById<View>(R.id.clEmpty4).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, (list.adapter as EntertainmentMiquItemTypeAdapter).postionAudio)
    }

    @Test
    fun accostButtonGreetsTheUserOfTheRow() {
        val list = homeTab()
        list.getChildAt(0).findViewById<View>(R.id.accost).performClick()
        waitFor { server.saw("/appSocialize/userInfo/accost") }
        // The greet is a body request whose JSON names the row's id 7 as targetId.
        assertTrue(server.requests.any { it.startsWith("/appSocialize/userInfo/accost") && it.contains("\"targetId\":\"7\"") })
    }

    /** A contact whose IM profile extension is not JSON is shown in both recent-contact strips with the 44dp avatar. */
    @Test
    fun recentContactWithAPlainExtensionShowsTheSmallAvatar() {
        // The extension "vip" is plain text, not JSON.
        NimStore.get().users["ht_plain_b"] = NimUserInfo("ht_plain_b", "Bo", "", "vip")
        // Logs in as b to send a text to a, then switches to a, so a's recent contacts hold one
        // conversation with b.
        NimUIKit.login(LoginInfo("ht_plain_b", "t"), null)
        NIMClient.getService(MsgService::class.java)
            .sendMessage(MessageBuilder.createTextMessage("ht_plain_a", SessionTypeEnum.P2P, "hi"), false)
        NimUIKit.login(LoginInfo("ht_plain_a", "t"), null)
        NimUIKit.setAccount("ht_plain_a")
        val list = homeTab()
        val home = fragments((list.context as MainActivity).supportFragmentManager.fragments).first { it is MainNewSecondFragment }
        // Both recent-contact strips must each show the one conversation.
        for (id in listOf(R.id.recycler_view_im, R.id.recycler_view_im2)) {
            val strip = home.requireView().findViewById<RecyclerView>(id)
            waitFor { strip.adapter?.itemCount == 1 }
            strip.measure(0, 0); strip.layout(0, 0, 1080, 1920)
            val avatar = strip.getChildAt(0).findViewById<View>(R.id.img_im_avatar)
            // The expected size is 44 dp converted to px by adding 0.5 and truncating. Density 1
            // gives 44, and density 2.625 gives 115.5 + 0.5 = 116.
            assertEquals((44 * avatar.resources.displayMetrics.density + 0.5f).toInt(), avatar.layoutParams.width)
        }
    }
}
