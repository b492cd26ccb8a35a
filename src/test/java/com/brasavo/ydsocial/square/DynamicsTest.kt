/*
 * Robolectric tests drive the app's dynamics screens against a local HTTP server that answers each
 * request from the `replies` map, keyed by path. A test may override a reply first. It then opens
 * screens through `open`, which records each controller so `tearDown` can end it. It taps views,
 * polls with `waitFor` for asynchronous results, and asserts on views, toasts and the requests the
 * server recorded. The helpers build on each other: `dynamicsTab` feeds `feed` and `feedFragment`,
 * `list` relies on `findList`, `fromPublishMenu` relies on `popupView`, and `pickInAlbum` hands
 * files straight to the album's static result listener.
 */
package com.brasavo.ydsocial.square

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import com.brasavo.ydsocial.main.fragment.FindNew2Fragments
import com.brasavo.ydsocial.message.MessageCloseFriendActivity
import com.brasavo.ydsocial.mine.securitycenter.MineDropLikeActivity
import com.brasavo.ydsocial.mine.video.ImageTextWebViewActivity
import com.brasavo.ydsocial.square1.SquarePublishDynamic1Activity
import com.brasavo.ydsocial.square1.release.ReleaseLabelActivity
import com.brasavo.ydsocial.square1.video.VideoPublishingActivity
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity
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
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import java.io.File

/** The dynamics tab's feeds, publishing, reactions, my own dynamics and sharing. */
@RunWith(RobolectricTestRunner::class)
class DynamicsTest {

    /**
     * Builds one feed row. Its id also derives the user and chat accounts: `row("d1", "Ann")`
     * gives userId "ud1" and imAccount "imd1", matching the `getArticleDetail` reply. The reaction
     * tests read likeNum 5 and likeNumM 2 back. A new reaction makes them 6 and 3, and a
     * withdrawal makes them 4 and 1. Passing `hasLike = "1"` marks the row as already reacted to.
     */
    private fun row(id: String, nick: String, hasLike: String = "0") = """{"id":"$id","userId":"u$id","nickName":"$nick","age":"25","content":"晚霞 #sunset 真美",
        "likeNum":5,"likeNumM":2,"hasLike":"$hasLike","commentNum":"3","createTime":"2026-12-01 10:00:00","imAccount":"im$id","accostStatus":"0","type":"1"}"""

    /** Replies by path; a test changes one before it opens its screen. */
    private val replies = mutableMapOf(
        "/appSocialize/socialPublishInfo/getPublishInfoPage" to """{"code":"200","msg":"ok","total":1,"rows":[${row("d1", "Ann")}]}""",
        "/appSocialize/socialPublishInfo/getMyFollowList" to """{"code":"200","msg":"ok","total":1,"rows":[${row("f1", "Bob")}]}""",
        "/appSocialize/socialPublishInfo/dynamicLike" to """{"code":"200","msg":"ok","data":"1"}""",
        "/appSocialize/socialPublishInfo/getArticleDetail" to """{"code":"200","msg":"ok","data":{"id":"d1","userId":"ud1","nickName":"Ann",
            "imAccount":"imd1","accostStatus":"0","content":"晚霞","likeNum":"5"}}""",
        "/appSocialize/intimateInfo/myMateList" to """{"code":"200","msg":"ok","data":[]}""",
        "/appSocialize/intimateInfo/myIntimates" to """{"code":"200","msg":"ok","data":[{"userId":"u9","nickName":"Cat","imAccount":"im9","headImg":""}]}""",
        "/appSocialize/socialPublishInfo/getUserPublishInfoPageV3" to """{"code":"200","msg":"ok","total":2,"rows":[{"date":"2026-12-01",
            "timestamp":"1795000000000","dynamicVOList":[{"id":"m1","content":"我的第一条","commentNum":"0","seeSelf":"0","closeComment":"0","hasLike":"0","likeNum":0,"type":"1"},
            {"id":"m2","content":"我的第二条","commentNum":"0","seeSelf":"0","closeComment":"0","hasLike":"0","likeNum":0,"type":"1"}]}]}""",
        "/appSocialize/socialPublishInfo/seeSelfSetting" to """{"code":"200","msg":"ok","data":"1"}""",
        "/appSocialize/socialPublishInfo/del" to """{"code":"200","msg":"已删除"}""",
        "/file/getAuditToken" to """{"code":"200","msg":"ok","data":{}}""",
        "/appSocialize/socialPublishInfo/publishInfo" to """{"code":"200","msg":"发布成功"}""",
        "/appSocialize/hashtag/getCategoryList" to """{"code":"200","msg":"ok","data":[{"id":"c1","title":"生活"}]}""",
        "/appSocialize/hashtag/getPageList" to """{"code":"200","msg":"ok","total":1,"rows":[{"id":"h1","categoryId":"c1","hashtag":"晚霞","useNum":3}]}""",
    )

    @get:Rule
    val server = LocalApiServer { path, _ -> replies[path] ?: """{"code":"500","msg":"-"}""" }

    /**
     * Every controller created through `open`, plus the one the clipboard test builds itself, so
     * that each one is torn down after the test.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        // MMKV is initialised before the access token is saved, in every test. The token "tok"
        // shows up again in the detail page's URL assertion.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        UserManager.saveAccessToken("tok")
    }

    @After
    fun tearDown() {
        // Each controller must pause before it stops and stop before it is destroyed. The
        // clipboard test resumes its controller again, so its controller also reaches this point
        // in the resumed state.
        opened.forEach { it.pause().stop().destroy() }
    }

    /**
     * `setup()` runs the activity through create, start and resume and makes it visible. A null
     * intent gives the activity a default one.
     */
    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }.get()

    /** MainActivity on its dynamics tab. */
    private fun dynamicsTab(): MainActivity {
        val activity = open(MainActivity::class.java)
        // Clicking the tab only queues work on the main looper. Idling the looper runs that work,
        // so the dynamics fragment exists before the callers look for it.
        activity.findViewById<View>(R.id.tabDynamic).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Searches depth first for the first RecyclerView whose adapter is of the given type. A
     * RecyclerView that does not match is still a ViewGroup, so its children are searched too.
     * This is how the nested per-group lists are found inside the group rows. Returns null when
     * nothing matches.
     */
    private fun findList(view: View, adapterType: Class<*>): RecyclerView? = when {
        view is RecyclerView && adapterType.isInstance(view.adapter) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it), adapterType) }
        else -> null
    }

    /** The list of the given adapter type once it holds count rows, laid out. */
    private fun list(root: View, adapterType: Class<*>, count: Int): RecyclerView {
        lateinit var list: RecyclerView
        // The search runs again on every poll, because the list or its adapter can be replaced
        // while loading. The wait ends only on an exact item count, not on a count that is at
        // least the one asked for.
        waitFor { findList(root, adapterType)?.also { list = it }?.adapter?.itemCount == count }
        // `getChildAt` indexes laid-out children only. The measure and the 1080 by 1920 layout
        // create the row views the tests then read.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list
    }

    private fun feed(activity: MainActivity, count: Int = 1) =
        list(activity.window.decorView, FindNew2Fragments.ItemTypeAdapter::class.java, count)

    private fun feedFragment(activity: MainActivity): FindNew2Fragments {
        // Searches each fragment manager's top-level fragments first, then recurses into every
        // fragment's child manager. The `!!` throws if no feed fragment was attached.
        fun find(fragments: List<androidx.fragment.app.Fragment>): FindNew2Fragments? =
            fragments.filterIsInstance<FindNew2Fragments>().firstOrNull() ?: fragments.firstNotNullOfOrNull { find(it.childFragmentManager.fragments) }
        return find(activity.supportFragmentManager.fragments)!!
    }

    /** The dynamics tab's publish menu, its item tapped: the publisher it starts, open. */
    private fun <T : android.app.Activity> fromPublishMenu(item: Int, publisher: Class<T>): T {
        val activity = dynamicsTab()
        // The feed fragment's img1 opens the publish menu as a popup window. `popupView` then
        // waits for that popup to hold the requested item.
        feedFragment(activity).requireView().findViewById<View>(R.id.img1).performClick()
        popupView(item).performClick()
        // `nextStartedActivity` removes the intent it returns. The same intent is then used to
        // open the publisher, so the publisher gets the extras the menu put on it.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(publisher.name, next.component?.className)
        return open(publisher, next)
    }

    /** The publisher's add cell opens the album; the album hands its choice to the listener the publisher gave it. */
    private fun pickInAlbum(publisher: android.app.Activity, files: List<File>, mimeType: String) {
        // Both permissions are granted before the tap, so the test never has to answer a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA")
        // The grid's first laid-out child is the add cell. It gets a 400-pixel-high layout so that
        // child exists.
        val grid = publisher.findViewById<RecyclerView>(R.id.recycle1).apply { measure(0, 0); layout(0, 0, 1080, 400) }
        grid.getChildAt(0).findViewById<View>(R.id.img1).performClick()
        assertEquals(PictureSelectorActivity::class.java.name, shadowOf(publisher).nextStartedActivity.component?.className)
        // Calls the listener that the publisher stored in `PictureSelectionConfig` directly,
        // without running the album screen. Each file becomes a LocalMedia whose path and realPath
        // are the file's path. The MIME type decides whether the publisher treats the pick as
        // pictures or a video.
        PictureSelectionConfig.listener.onResult(files.map { LocalMedia().apply { realPath = it.path; path = it.path; this.mimeType = mimeType } }.toMutableList())
    }

    private fun popupView(id: Int): View {
        lateinit var view: View
        // Polls the most recent popup window until its content view holds the id. An earlier popup
        // that has been replaced is not searched.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<View>(id)?.also { view = it } != null }
        return view
    }

    /**
     * Reads the message TextView of a toast that has a view. Returns null for a null toast or one
     * without that view.
     */
    private fun text(toast: android.widget.Toast?) = toast?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Falls back to the shadow's recorded text when the latest toast has no readable view.
     */
    private fun toast() = text(ShadowToast.getLatestToast()) ?: ShadowToast.getTextOfLatestToast()

    /**
     * Returns one entry per toast shown so far. An entry is null for any toast whose text sits
     * outside a view.
     */
    private fun toasts() = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map { text(it) }

    /**
     * Matches by prefix, so query strings are included. The tests check both query parameters and
     * JSON fields in the returned string. `first` throws when nothing matches, so callers wait
     * until the screen's state or `server.saw` shows the request arrived.
     */
    private fun sent(path: String) = server.requests.first { it.startsWith(path) }

    /** The 动态 page lists the dynamics of the reply (first page of 10), the 关注 page those of the followed users. */
    @Test
    fun dynamicsTabShowsTheFeedAndTheFollowingFeed() {
        val activity = dynamicsTab()
        // Waits for exactly one feed row and takes its laid-out view.
        val row = feed(activity).getChildAt(0)
        assertEquals("Ann", row.findViewById<TextView>(R.id.nickNameTv).text.toString())
        // The age "25" from the reply is shown with 岁 appended.
        assertEquals("25岁", row.findViewById<TextView>(R.id.ageTv).text.toString())
        assertEquals("晚霞 #sunset 真美", row.findViewById<TextView>(R.id.dynamicCopyWritingTv).text.toString())
        val asked = sent("/appSocialize/socialPublishInfo/getPublishInfoPage")
        assertTrue(asked, asked.contains("pageNum=1") && asked.contains("pageSize=10"))

        // Tab 1 switches to the 关注 page, whose list uses a different adapter type. That list is
        // filled from `getMyFollowList`, hence "Bob".
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.square_tab_layout1).getTabAt(1)!!.select()
        val following = list(activity.window.decorView, SquareDynamicNewFragment.ItemTypeAdapter::class.java, 1)
        assertEquals("Bob", following.getChildAt(0).findViewById<TextView>(R.id.nickNameTv).text.toString())
    }

    /** From the feed's publish menu, a hashtag picked on the label page joins the text; two picked pictures and a text are uploaded (a token each for the picture's type) and published with both URLs. */
    @Test
    fun publishMenuOpensThePublisherWhichUploadsThePicturesAndPublishesThem() {
        val publisher = fromPublishMenu(R.id.txt_publish_updates, SquarePublishDynamic1Activity::class.java)
        publisher.findViewById<View>(R.id.txt_release_label).performClick()
        // Opens the label page with the intent the publisher started.
        val labels = open(ReleaseLabelActivity::class.java, shadowOf(publisher).nextStartedActivity)
        // The hot rows come from `getPageList`. The next assertion shows that request carried the
        // id of the first category from `getCategoryList`.
        list(labels.window.decorView, ReleaseLabelActivity.ItemHotPageAdapter::class.java, 1).getChildAt(0)
            .findViewById<View>(R.id.con_release_label_name).performClick()
        assertTrue(labels.isFinishing)
        assertTrue(sent("/appSocialize/hashtag/getPageList").contains("categoryId=c1"))
        // The picked hashtag is written with a leading # and a trailing space.
        assertEquals("#晚霞 ", publisher.findViewById<EditText>(R.id.dynamicEt).text.toString())
        // The two files hold different bytes, of 3 and 2 bytes, so the set comparison below can
        // tell them apart.
        val pictures = listOf(byteArrayOf(1, 2, 3), byteArrayOf(4, 5)).map { File.createTempFile("dyn", ".jpg").apply { writeBytes(it) } }
        pickInAlbum(publisher, pictures, "image/jpeg")
        // Replaces the whole text, hashtag included.
        publisher.findViewById<EditText>(R.id.dynamicEt).setText("今天的晚霞 #sunset ")
        publisher.findViewById<View>(R.id.txt_video_submit).performClick()
        // The publisher finishing is the sign that publishing went through.
        waitFor { publisher.isFinishing }
        val asked = sent("/file/getAuditToken")
        // The token request names type 3 and the jpg extension.
        assertTrue(asked, asked.contains("type=3") && asked.contains("ext=jpg"))
        // Each URL of the publish request gives back one of the pictures from the upload stand-in.
        val urls = Regex("\"url\":\"([^\"]+)\"").findAll(sent("/appSocialize/socialPublishInfo/publishInfo")).map { it.groupValues[1] }.toList()
        // Compares sets, so the order of the URLs in the request is not checked.
        assertEquals(pictures.map { it.readBytes().toList() }.toSet(), urls.map { java.net.URL(it).readBytes().toList() }.toSet())
    }

    /** The menu's 发布视频 uploads a picked video of 5 MB (Qiniu's block upload: over its 4 MB threshold) and its cover frame, and publishes both; the video's URL gives the whole file back. */
    @Test
    fun publishMenuPublishesAVideoOverFourMegabytesThroughTheBlockUpload() {
        val publisher = fromPublishMenu(R.id.txt_publish_video, VideoPublishingActivity::class.java)
        // 5 shl 20 is 5,242,880 bytes of seeded random data. The content can be compared byte for
        // byte, and it is the same on every run.
        val video = File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(5 shl 20).also { java.util.Random(26).nextBytes(it) }) }
        // The host's decoder: the frame that the publisher takes as the cover.
        ShadowMediaMetadataRetriever.addFrame(video.path, 1, android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888))
        // No permission or album UI is involved. The video reaches the publisher through the same
        // static listener as pictures.
        pickInAlbum(publisher, listOf(video), "video/mp4")
        publisher.findViewById<EditText>(R.id.dynamicEt).setText("海边的视频")
        publisher.findViewById<View>(R.id.txt_video_submit).performClick()
        waitFor { publisher.isFinishing }
        // The recorded path carries a block size of 4,194,304 bytes (4 shl 20).
        assertTrue(server.saw("/mkblk/4194304"))
        val urls = Regex("\"url\":\"([^\"]+)\"").findAll(sent("/appSocialize/socialPublishInfo/publishInfo")).map { it.groupValues[1] }.toList()
        // The first URL in the publish request is checked against the whole video file.
        assertArrayEquals(video.readBytes(), java.net.URL(urls[0]).readBytes())
    }

    /** Topics tapped in the hot row: one deleted from the text again is not sent, one tapped twice is sent once. */
    @Test
    fun publishSendsEachTopicStillInTheTextOnce() {
        // Two hot topics, with ids h1 and h2.
        replies["/appSocialize/hashtag/getHotList"] = """{"code":"200","msg":"ok","data":[{"id":"h1","hashtag":"晚霞","useNum":3},{"id":"h2","hashtag":"日出","useNum":1}]}"""
        val publisher = open(SquarePublishDynamic1Activity::class.java)
        // Waits for both hot rows to be bound.
        val hot = list(publisher.window.decorView, SquarePublishDynamic1Activity.ItemSelsectLabelAdapter::class.java, 2)
        // Each row fills the list's width, so the list is scrolled to the row before its tap.
        listOf(0, 1, 1).forEach { hot.scrollToPosition(it); hot.measure(0, 0); hot.layout(0, 0, 1080, 1920); hot.getChildAt(0).findViewById<View>(R.id.txt_label_name).performClick() }
        val text = publisher.findViewById<EditText>(R.id.dynamicEt).text
        // Three taps append three topics, duplicate included.
        assertEquals("#晚霞 #日出 #日出 ", text.toString())
        // "#晚霞 ".length is 4, so exactly the first topic and its trailing space are removed.
        text.delete(0, "#晚霞 ".length)
        // One picture is added because publishing with text but no picture is refused.
        pickInAlbum(publisher, listOf(File.createTempFile("dyn", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }), "image/jpeg")
        publisher.findViewById<View>(R.id.txt_video_submit).performClick()
        waitFor { publisher.isFinishing }
        val published = sent("/appSocialize/socialPublishInfo/publishInfo")
        // h1 is no longer in the text and h2 is sent once, so tagIds is exactly "h2".
        assertTrue(published, published.contains("\"tagIds\":\"h2\""))
    }

    /** A picked video that gives no cover frame publishes nothing; the publisher stays open with submit on again. */
    @Test
    fun aVideoWithoutACoverFrameIsNotPublishedAndSubmitComesBack() {
        val publisher = fromPublishMenu(R.id.txt_publish_video, VideoPublishingActivity::class.java)
        // Three bytes and no frame registered with the metadata retriever shadow, so no cover can
        // be taken.
        val video = File.createTempFile("clip", ".mp4").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        pickInAlbum(publisher, listOf(video), "video/mp4")
        publisher.findViewById<EditText>(R.id.dynamicEt).setText("海边的视频")
        val submit = publisher.findViewById<View>(R.id.txt_video_submit)
        submit.performClick()
        // Waits for exactly two token requests and for submit to be enabled again. Only then can
        // the assertions that nothing was published be trusted.
        waitFor { server.requests.count { it.startsWith("/file/getAuditToken") } == 2 && submit.isEnabled }
        assertFalse(publisher.isFinishing)
        assertFalse(server.saw("/appSocialize/socialPublishInfo/publishInfo"))
    }

    /** One picture whose upload fails (the picked file is gone by the time of submit) publishes nothing; submit comes back. */
    @Test
    fun aPictureWhoseUploadFailsIsNotPublishedAndSubmitComesBack() {
        val publisher = fromPublishMenu(R.id.txt_publish_updates, SquarePublishDynamic1Activity::class.java)
        // An empty temp file is enough, because it is deleted before submit.
        val picture = File.createTempFile("dyn", ".jpg")
        pickInAlbum(publisher, listOf(picture), "image/jpeg")
        // The publisher still holds the path, but the file no longer exists when the upload runs.
        picture.delete()
        publisher.findViewById<EditText>(R.id.dynamicEt).setText("今天的晚霞")
        val submit = publisher.findViewById<View>(R.id.txt_video_submit)
        submit.performClick()
        // Waits until a token was asked for and submit is enabled again.
        waitFor { server.saw("/file/getAuditToken") && submit.isEnabled }
        assertFalse(publisher.isFinishing)
        assertFalse(server.saw("/appSocialize/socialPublishInfo/publishInfo"))
    }

    /** A reaction picked in the feed row's popup is sent and counted; the row opens the dynamic's detail page. */
    @Test
    fun reactionFromTheFeedIsSentAndTheRowOpensTheDetail() {
        val activity = dynamicsTab()
        val row = feed(activity).getChildAt(0)
        // On a row not yet reacted to, txt5 opens the reaction popup.
        row.findViewById<View>(R.id.txt5).performClick()
        // The popup's txt1 is the reaction sent as likeType "1". txt2 and txt3 in the later tests
        // send "2" and "3".
        popupView(R.id.txt1).performClick()
        waitFor { server.saw("/appSocialize/socialPublishInfo/dynamicLike") }
        val like = sent("/appSocialize/socialPublishInfo/dynamicLike")
        assertTrue(like, like.contains("\"id\":\"d1\"") && like.contains("\"likeType\":\"1\""))
        // `feed` is called again on each poll, so the row is read from the current layout after
        // the adapter rebinds it.
        waitFor { feed(activity).getChildAt(0).findViewById<TextView>(R.id.txt5).text.toString() == "6" }
        // The row's txt1 follows likeNumM: it was 2 and is now 3.
        assertEquals("3", feed(activity).getChildAt(0).findViewById<TextView>(R.id.txt1).text.toString())

        feed(activity).getChildAt(0).findViewById<View>(R.id.con1).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ImageTextWebViewActivity::class.java.name, next.component?.className)
        val detail = open(ImageTextWebViewActivity::class.java, next)
        // The detail page's name comes from the `getArticleDetail` reply.
        waitFor { detail.findViewById<TextView>(R.id.txt_name).text.toString() == "Ann" }
        assertTrue(sent("/appSocialize/socialPublishInfo/getArticleDetail").contains("id=d1"))
        val page: ShadowWebView = shadowOf(detail.findViewById<android.webkit.WebView>(R.id.webView))
        // The loaded page URL ends with the token saved in `setUp` and the dynamic's id.
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.endsWith("/#/pages/graphic?token=tok&id=d1"))
    }

    /** My dynamics (tab 1's 点赞/动态 entry) are set to "only me" and deleted. */
    @Test
    fun myDynamicsAreMadePrivateAndDeleted() {
        val activity = dynamicsTab()
        // The 点赞/动态 entry on the dynamics tab opens the screen of my own dynamics.
        activity.findViewById<View>(R.id.img_community_like_skip).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MineDropLikeActivity::class.java.name, next.component?.className)
        val mine = open(MineDropLikeActivity::class.java, next)
        // One group row for the single group in the `getUserPublishInfoPageV3` reply.
        val groups = list(mine.window.decorView, com.brasavo.ydsocial.mine.video.MineVideoShowFragment.ItemTypeAdapter::class.java, 1)
        // `findList` searches inside the group list to find the group's nested list of two
        // dynamics, m1 and m2.
        val rows = list(groups, com.brasavo.ydsocial.mine.video.MineVideoShowFragment.ItemTypeAdapter1::class.java, 2)

        // clEmpty3 on the first dynamic sends the seeSelf setting for m1.
        rows.getChildAt(0).findViewById<View>(R.id.clEmpty3).performClick()
        waitFor { rows.getChildAt(0).findViewById<TextView>(R.id.tvSee).text.toString() == "仅个人可见" }
        assertTrue(sent("/appSocialize/socialPublishInfo/seeSelfSetting").contains("\"id\":\"m1\""))

        rows.getChildAt(1).findViewById<View>(R.id.imgPop).performClick()
        popupView(R.id.delete).performClick()
        // The delete needs a confirmation dialog. The tap goes to its positive button.
        ShadowDialog.getLatestDialog().findViewById<View>(com.brasavo.lib_base.R.id.positive).performClick()
        // The deleted dynamic's row leaves the nested list, so its count drops from 2 to 1.
        waitFor { rows.adapter?.itemCount == 1 }
        assertTrue(sent("/appSocialize/socialPublishInfo/del").contains("\"id\":\"m2\""))
    }

    /** My dynamics, all of one past year, show that year on the first row again after a pulled refresh. */
    @Test
    fun myFirstDynamicOfAPastYearKeepsItsYearAfterARefresh() {
        // Three groups whose dates share one year, one dynamic each, all with the same timestamp.
        replies["/appSocialize/socialPublishInfo/getUserPublishInfoPageV3"] = """{"code":"200","msg":"ok","total":3,"rows":[${(1..3).joinToString(",") { """{"date":"2020-0$it-01",
            "timestamp":"1580000000000","dynamicVOList":[{"id":"m$it","content":"动态$it","commentNum":"0","seeSelf":"0","closeComment":"0","hasLike":"0","likeNum":0,"type":"1"}]}""" }}]}"""
        val mine = open(MineDropLikeActivity::class.java)
        val groups = list(mine.window.decorView, com.brasavo.ydsocial.mine.video.MineVideoShowFragment.ItemTypeAdapter::class.java, 3)
        // Keeps the current adapter, so the refresh's new adapter can be detected by identity.
        val first = groups.adapter
        // Walks up the group list's parents to the SmartRefreshLayout and starts a refresh the way
        // a pull would.
        generateSequence(groups.parent) { it.parent }.filterIsInstance<com.scwang.smart.refresh.layout.SmartRefreshLayout>().first().autoRefresh()
        // Advances the main looper by two seconds so that the refresh's delayed steps run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // Waits until the adapter has been replaced and position 0 has a bound view holder.
        waitFor { groups.adapter !== first && groups.findViewHolderForAdapterPosition(0) != null }
        // The row's own txt1: its nested dynamics hold a txt1 of their own.
        val row = groups.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        // Only the row's direct children are searched, which picks out the group's year TextView.
        val year = (0 until row.childCount).map(row::getChildAt).first { it.id == R.id.txt1 } as TextView
        assertEquals(View.VISIBLE, year.visibility)
        assertEquals("2020", year.text.toString())
    }

    /** A reaction picked on one of my own dynamics (the same screen) is sent for that dynamic. */
    @Test
    fun aReactionOnMyOwnDynamicIsSent() {
        // Opened directly, without going through the dynamics tab.
        val mine = open(MineDropLikeActivity::class.java)
        val groups = list(mine.window.decorView, com.brasavo.ydsocial.mine.video.MineVideoShowFragment.ItemTypeAdapter::class.java, 1)
        val rows = list(groups, com.brasavo.ydsocial.mine.video.MineVideoShowFragment.ItemTypeAdapter1::class.java, 2)
        // The second nested row is m2.
        rows.getChildAt(1).findViewById<View>(R.id.txt5).performClick()
        popupView(R.id.txt2).performClick()
        waitFor { server.saw("/appSocialize/socialPublishInfo/dynamicLike") }
        val like = sent("/appSocialize/socialPublishInfo/dynamicLike")
        assertTrue(like, like.contains("\"id\":\"m2\"") && like.contains("\"likeType\":\"2\""))
    }

    /** A reaction picked on a dynamic of a user's profile page (ydsocial://person) is sent for that dynamic. */
    @Test
    fun aReactionOnAProfilesDynamicIsSent() {
        // A VIEW intent with the ydsocial person link for user u1 opens the profile screen.
        val profile = open(com.brasavo.ydsocial.main.MainSlideDetailResultActivity::class.java, Intent(Intent.ACTION_VIEW, android.net.Uri.parse("ydsocial://person/person?userId=u1")))
        val groups = list(profile.window.decorView, com.brasavo.ydsocial.main.MainSlideDetailResultActivity.ItemTypeAdapter::class.java, 1)
        // Rows m1 and m2 come from the default `getUserPublishInfoPageV3` reply, the only reply
        // that holds them.
        val rows = list(groups, com.brasavo.ydsocial.main.MainSlideDetailResultActivity.ItemTypeAdapter1::class.java, 2)
        rows.getChildAt(0).findViewById<View>(R.id.txt5).performClick()
        popupView(R.id.txt3).performClick()
        waitFor { server.saw("/appSocialize/socialPublishInfo/dynamicLike") }
        val like = sent("/appSocialize/socialPublishInfo/dynamicLike")
        assertTrue(like, like.contains("\"id\":\"m1\"") && like.contains("\"likeType\":\"3\""))
    }

    /** The 喜欢 page of the same screen lists the dynamics I liked. */
    @Test
    fun likedPageListsTheDynamicsILiked() {
        replies["/appSocialize/socialPublishInfo/getUserLikeInfoPage"] = """{"code":"200","msg":"ok","total":1,"rows":[{"id":"l1","userId":"u5",
            "nickName":"Eve","age":"22","content":"海边","likeNum":1,"hasLike":"1","accostStatus":"0","type":"1","createTime":"2026-12-01 10:00:00"}]}"""
        val mine = open(MineDropLikeActivity::class.java)
        // Tab 1 of the same screen is the 喜欢 page.
        mine.findViewById<com.google.android.material.tabs.TabLayout>(R.id.mine_tab_layout).getTabAt(1)!!.select()
        val liked = list(mine.window.decorView, com.brasavo.ydsocial.mine.video.MineVideoLikeFragment.ItemTypeAdapter::class.java, 1)
        assertEquals("Eve", liked.getChildAt(0).findViewById<TextView>(R.id.name).text.toString())
        // The liked page asks for its first page.
        assertTrue(sent("/appSocialize/socialPublishInfo/getUserLikeInfoPage").contains("pageNum=1"))
    }

    /** The detail page's share sheet sends the dynamic to a friend of its row of mates, or to one picked from the close friends, in a chat. */
    @Test
    fun dynamicIsSharedToAFriendInAChat() {
        // One mate, Dee (u8), fills the share sheet's row of mates.
        replies["/appSocialize/intimateInfo/myMateList"] = """{"code":"200","msg":"ok","data":[{"userId":"u8","nickName":"Dee","imAccount":"im8","headImg":""}]}"""
        // The detail page needs only the dynamic's id as an extra.
        val detail = open(ImageTextWebViewActivity::class.java, Intent().putExtra("id", "d1"))
        waitFor { detail.findViewById<TextView>(R.id.txt_name).text.toString() == "Ann" }
        detail.findViewById<View>(R.id.img_text_share).performClick()
        val mates = popupView(R.id.recycle1) as RecyclerView
        mates.measure(0, 0); mates.layout(0, 0, 1080, 200)
        // Forwarding to the mate sends the share and opens a P2P chat.
        mates.getChildAt(0).findViewById<View>(R.id.con_video_forward).performClick()
        waitFor { server.saw("/appSocialize/socialPublishInfo/syncShare") }
        assertTrue(sent("/appSocialize/socialPublishInfo/syncShare").contains("\"toUserId\":\"u8\""))
        assertEquals(P2PMessageActivity::class.java.name, shadowOf(detail).nextStartedActivity.component?.className)

        detail.findViewById<View>(R.id.img_text_share).performClick()
        // The sheet's txt1 opens the close-friends picker instead.
        popupView(R.id.txt1).performClick()
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(MessageCloseFriendActivity::class.java.name, next.component?.className)

        val friends = open(MessageCloseFriendActivity::class.java, next)
        // The friends list comes from `myIntimates`, whose only friend is Cat (u9).
        val list = list(friends.window.decorView, MessageCloseFriendActivity.ItemTypeAdapter::class.java, 1)
        assertEquals("Cat", list.getChildAt(0).findViewById<TextView>(R.id.tvName).text.toString())
        list.getChildAt(0).findViewById<View>(R.id.linear1).performClick()
        var share = ""
        // `sent` would return the earlier share to u8, so the request is picked out by u9. It is
        // kept once it appears.
        waitFor { server.requests.firstOrNull { it.startsWith("/appSocialize/socialPublishInfo/syncShare") && it.contains("u9") }?.also { share = it } != null }
        assertTrue(share, share.contains("\"linkId\":\"d1\"") && share.contains("\"type\":\"1\""))
        val chat = shadowOf(friends).nextStartedActivity
        assertEquals(P2PMessageActivity::class.java.name, chat.component?.className)
    }

    /** A share code copied to the clipboard is analysed when the app comes back, and opens the shared dynamic. */
    @Test
    fun copiedShareCodeOpensTheSharedDynamicOnReturn() {
        replies["/appSocialize/userShare/analyseLinkCode"] = """{"code":"200","msg":"ok","data":{"id":"d7","type":"1","shareUserId":"u2"}}"""
        // The flag under `Constant.secretFlag` is set to "1" before MainActivity is built.
        com.brasavo.ydsocial.utils.SharePreferenceUtil.saveString(RuntimeEnvironment.getApplication(), com.brasavo.lib_base.constant.Constant.secretFlag, "1")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened.add(it) }
        val processes = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.ActivityManager::class.java))
        // Registers this package as the only running process, with the given importance.
        fun importance(value: Int) = processes.setProcesses(listOf(android.app.ActivityManager.RunningAppProcessInfo().apply {
            processName = RuntimeEnvironment.getApplication().packageName; importance = value
        }))
        // The process is marked as in the background before the activity stops.
        importance(android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND)
        controller.pause().stop()
        RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)
            .setPrimaryClip(android.content.ClipData.newPlainText("share", "「来爱宇宙」[ab12cd34] 打开来爱宇宙查看"))
        importance(android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
        // Marks the process as in the foreground, then brings the activity back through restart
        // and resume.
        controller.restart().resume()
        waitFor { server.saw("/appSocialize/userShare/analyseLinkCode") }
        // Only the code, ab12cd34, is sent as the content.
        assertTrue(sent("/appSocialize/userShare/analyseLinkCode").contains("content=ab12cd34"))
        var next: Intent? = null
        waitFor {
            // `nextStartedActivity` removes each intent it returns. Any other started activity is
            // dropped, and the first detail-page intent is kept across polls.
            next = next ?: shadowOf(controller.get()).nextStartedActivity?.takeIf { it.component?.className == ImageTextWebViewActivity::class.java.name }
            next != null
        }
        // The dynamic's id from the analysis reply is passed on as the "id" extra.
        assertEquals("d7", next!!.getStringExtra("id"))
    }

    /** A dynamic I already reacted to: a tap withdraws the reaction (type 0) and its counts drop without the popup. */
    @Test
    fun tappingAReactedDynamicWithdrawsTheReaction() {
        replies["/appSocialize/socialPublishInfo/getPublishInfoPage"] = """{"code":"200","msg":"ok","total":1,"rows":[${row("d1", "Ann", hasLike = "1")}]}"""
        // The reply reports the reaction as withdrawn.
        replies["/appSocialize/socialPublishInfo/dynamicLike"] = """{"code":"200","msg":"ok","data":"0"}"""
        val row = feed(dynamicsTab()).getChildAt(0)
        // On a reacted row, the tap withdraws the reaction instead of opening the popup.
        row.findViewById<View>(R.id.txt5).performClick()
        // The counts drop right after the click, before any reply: 5 to 4 and 2 to 1.
        assertEquals("4", row.findViewById<TextView>(R.id.txt5).text.toString())
        assertEquals("1", row.findViewById<TextView>(R.id.txt1).text.toString())
        waitFor { server.saw("/appSocialize/socialPublishInfo/dynamicLike") }
        assertTrue(sent("/appSocialize/socialPublishInfo/dynamicLike").contains("\"likeType\":\"0\""))
    }

    /** Paging: a feed of 15 asks for page 2 on load-more and adds its rows below the first page's. */
    @Test
    fun feedLoadsTheNextPageBelowTheFirst() {
        // A total of 15 with only one row returned, so more pages remain.
        replies["/appSocialize/socialPublishInfo/getPublishInfoPage"] = """{"code":"200","msg":"ok","total":15,"rows":[${row("d1", "Ann")}]}"""
        val activity = dynamicsTab()
        feed(activity)
        // Changed only after the first page is shown, so only the load-more request gets this
        // reply.
        replies["/appSocialize/socialPublishInfo/getPublishInfoPage"] = """{"code":"200","msg":"ok","total":15,"rows":[${row("d2", "Dan")}]}"""
        val fragment = feedFragment(activity)
        // Calls the fragment's load-more handler directly with its refresh layout.
        fragment.onLoadMore(fragment.binding!!.smartRefreshLayout)
        // Page 2's row is added after the first page's row, giving two rows.
        val list = feed(activity, 2)
        assertTrue(server.requests.any { it.startsWith("/appSocialize/socialPublishInfo/getPublishInfoPage?") && it.contains("pageNum=2") })
        assertEquals("Dan", list.getChildAt(1).findViewById<TextView>(R.id.nickNameTv).text.toString())
    }

    /** Paging: on the hashtag page, a search typed after a load-more asks for page 1 of it and shows its rows alone. */
    @Test
    fun hashtagSearchAfterALoadMoreShowsOnlyItsRows() {
        // Each page reports a total of 15 with a single row.
        fun page(id: String, tag: String) = """{"code":"200","msg":"ok","total":15,"rows":[{"id":"$id","categoryId":"c1","hashtag":"$tag","useNum":3}]}"""
        replies["/appSocialize/hashtag/getPageList"] = page("h1", "晚霞")
        val labels = open(ReleaseLabelActivity::class.java)
        list(labels.window.decorView, ReleaseLabelActivity.ItemHotPageAdapter::class.java, 1)
        replies["/appSocialize/hashtag/getPageList"] = page("h2", "日出")
        // Triggers load-more directly, as in the feed test.
        labels.onLoadMore(labels.binding!!.smartRefreshLayout)
        list(labels.window.decorView, ReleaseLabelActivity.ItemHotPageAdapter::class.java, 2)
        replies["/appSocialize/hashtag/getPageList"] = page("h3", "sea")
        // Typing the search starts a new request. The reply set just before it answers that
        // request.
        labels.findViewById<EditText>(R.id.edt1).setText("sea")
        // A count of 1 after 2 shows the search replaced the rows instead of adding to them.
        val rows = list(labels.window.decorView, ReleaseLabelActivity.ItemHotPageAdapter::class.java, 1)
        assertEquals("sea", rows.getChildAt(0).findViewById<TextView>(R.id.txt_release_label_name).text.toString())
        // The last request to `getPageList` is the search.
        val asked = server.requests.last { it.startsWith("/appSocialize/hashtag/getPageList") }
        assertTrue(asked, asked.contains("pageNum=1") && asked.contains("hashtag=sea"))
    }

    /** An error reply to the feed shows the server's message and no rows. */
    @Test
    fun feedErrorReplyShowsTheMessage() {
        replies["/appSocialize/socialPublishInfo/getPublishInfoPage"] = """{"code":"500","msg":"动态加载失败"}"""
        val activity = dynamicsTab()
        // The server's msg is shown as a toast.
        waitFor { "动态加载失败" in toasts() }
        // No list with the feed's adapter exists anywhere in the view tree.
        assertEquals(null, findList(activity.window.decorView, FindNew2Fragments.ItemTypeAdapter::class.java))
    }

    /** A publish without text, or with text but no picture, is refused before anything is uploaded. */
    @Test
    fun publishWithoutTextOrPictureIsRefused() {
        val publisher = open(SquarePublishDynamic1Activity::class.java)
        // With no text and no picture, the first refusal asks for content or a topic.
        publisher.findViewById<View>(R.id.txt_video_submit).performClick()
        assertEquals("请输入分享的内容或者话题", toast())
        publisher.findViewById<EditText>(R.id.dynamicEt).setText("只有文字")
        publisher.findViewById<View>(R.id.txt_video_submit).performClick()
        // Text alone is not enough; a picture is then required.
        assertEquals("请上传图片", toast())
        // Runs any queued main-looper work before checking that no upload token was requested.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(server.saw("/file/getAuditToken"))
    }
}
