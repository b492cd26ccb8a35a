/*
 * Walks through song picking under Robolectric. It goes from the entertainment tab's song modules
 * to a singer list and that singer's songs, covers the song search by song and by singer, and
 * checks the singer list's recovery after a failed first page. The server answers by path, and
 * songSearch always gives the same one song, so tests check the recorded query instead. firstRow
 * waits for the first filled list of rows under a view. singerListFails makes exactly one singer
 * list request fail.
 */
package com.brasavo.ydsocial.ktv

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import com.tencent.mmkv.MMKV
import org.junit.After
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
import org.robolectric.shadows.ShadowToast

/** Songs picked by singer from the 娱乐 page, and the song search. */
@RunWith(RobolectricTestRunner::class)
class SongPickingTest {

    /**
     * The id is written unquoted, so it is a JSON number, unlike the quoted ids elsewhere.
     */
    private fun song(id: String, name: String, singer: String) =
        """{"id":$id,"name":"$name","singer":"$singer","singLang":"国语","singVip":"0","clickRate":3}"""

    @get:Rule
    val server = LocalApiServer { path, _ ->
        when {
            path.endsWith("/appKtv/userInfo/songModule") -> """{"code":"200","msg":"ok","data":[{"id":"m1","name":"热歌榜","coverUrl":""},
                {"id":"m2","name":"歌星","coverUrl":""}]}"""
            path.endsWith("/appKtv/songInfo/topList") -> """{"code":"200","msg":"ok","data":[{"id":"t1","name":"热门"},{"id":"t2","name":"语种"}]}"""
            path.endsWith("/appKtv/songInfo/regionList") -> """{"code":"200","msg":"ok","data":[{"id":"r1","songRegion":"华语"}]}"""
            // Fails once: the flag is cleared as the error is returned, so the next singer request
            // gets the one singer, Jay.
            path.endsWith("/appKtv/songInfo/singerList") -> if (singerListFails) """{"code":"500","msg":"busy"}""".also { singerListFails = false }
                else """{"code":"200","msg":"ok","total":1,"rows":[{"singer":"Jay","singerPic":""}]}"""
            // The same row comes back whatever was searched, so queries are checked in the
            // recorded requests.
            path.endsWith("/appKtv/songInfo/songSearch") -> """{"code":"200","msg":"ok","total":1,"rows":[${song("11", "Sunny Day", "Jay")}]}"""
            else -> """{"code":"500","msg":"-"}"""
        }
    }

    /** Whether the next singer list request is answered with an error. */
    @Volatile
    private var singerListFails = false

    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        opened.forEach { it.pause().stop().destroy() }
    }

    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager, type) }

    private fun laidOut(list: RecyclerView): RecyclerView {
        val exactly = View.MeasureSpec.EXACTLY
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /** The first row of the first list of the app's rows under [root]. */
    private fun firstRow(root: View): View {
        // Every RecyclerView under v, in tree order.
        fun lists(v: View): List<RecyclerView> = when (v) {
            is RecyclerView -> listOf(v)
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
            else -> emptyList()
        }
        var row: View? = null
        // Takes the first list with a BaseQuickAdapter holding items and lays it out so its first
        // row exists. Lists with other adapters, or still empty, are passed over.
        waitFor { lists(root).firstOrNull { it.adapter is com.chad.library.adapter.base.BaseQuickAdapter<*, *> && it.adapter!!.itemCount > 0 }?.let { laidOut(it).getChildAt(0) }?.also { row = it } != null }
        return row!!
    }

    /** The view of the first [type] fragment of [activity]. */
    private fun fragmentView(activity: androidx.fragment.app.FragmentActivity, type: Class<out Fragment>): View {
        var view: View? = null
        // Polled because the fragment and its view come up after the activity is set up.
        waitFor { find(activity.supportFragmentManager, type)?.view?.also { view = it } != null }
        return view!!
    }

    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }.get()

    /**
     * Reads the standard message TextView, so the result is null when there is no toast or it
     * lacks that view.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** 娱乐's 歌星 module → the singers of the first chart and region → a singer's songs. */
    @Test
    fun singerPickedFromTheSongModulesListsTheSingersSongs() {
        val main = open(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        main.findViewById<View>(R.id.tabEntertainment).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        var karaoke: KaraokeFragments? = null
        // Waits for the two modules of the songModule reply.
        waitFor { find(main.supportFragmentManager, KaraokeFragments::class.java)?.also { karaoke = it }?.mQuerySongAdapter?.itemCount == 2 }
        val modules = laidOut(karaoke!!.binding!!.rvSongSelected)
        // Index 1 is the second module, 歌星.
        modules.getChildAt(1).performClick()
        val starIntent = shadowOf(main).nextStartedActivity
        assertEquals(KtvSingStarActivity::class.java.name, starIntent.component?.className)

        val star = open(KtvSingStarActivity::class.java, starIntent)
        val singer = firstRow(fragmentView(star, io.agora.scene.ktv.live.fragment.ParamsSongFragment::class.java))
        assertEquals("Jay", singer.findViewById<TextView>(R.id.txt1).text.toString())
        // topId=t1 and songRegionId=r1 are the first chart and the first region of their replies.
        assertTrue(server.requests.any { it.startsWith("/appKtv/songInfo/singerList?") && it.contains("topId=t1") && it.contains("songRegionId=r1") })

        singer.performClick()
        val songsIntent = shadowOf(star).nextStartedActivity
        // The target is resolved through the package manager, so the check holds whether or not
        // the intent names its class directly.
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(songsIntent, 0)
        assertEquals(KtvSearchSingerActivity::class.java.name, target?.activityInfo?.name)
        // The whole window is searched, as this screen's list is not reached through a fragment
        // here.
        val songs = firstRow(open(KtvSearchSingerActivity::class.java, songsIntent).window.decorView)
        assertEquals("Sunny Day", songs.findViewById<TextView>(R.id.name).text.toString())
        assertTrue(server.requests.any { it.startsWith("/appKtv/songInfo/songSearch?") && it.contains("singer=Jay") })
    }

    /** The song search sends nothing for an empty field; a search by song then by singer sends each type. */
    @Test
    fun songSearchIsRefusedEmptyAndSearchesBySongThenSinger() {
        val search = open(KtvSongSingerActivity::class.java, Intent(RuntimeEnvironment.getApplication(), KtvSongSingerActivity::class.java))
        val field = search.findViewById<EditText>(R.id.etSearch)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入喜欢的歌手或歌曲", toast())
        assertFalse(server.requests.any { it.startsWith("/appKtv/songInfo/songSearch") })

        field.setText("Jay")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A search from the first tab is sent as type=1.
        assertEquals("Sunny Day", firstRow(fragmentView(search, io.agora.scene.ktv.live.fragment.SearchSongSingerFragment::class.java)).findViewById<TextView>(R.id.name).text.toString())
        assertTrue(server.requests.any { it.startsWith("/appKtv/songInfo/songSearch?") && it.contains("singer=Jay") && it.contains("type=1") })

        // Selecting the second tab searches the same text again, as type=2.
        search.findViewById<com.google.android.material.tabs.TabLayout>(R.id.squareTabLayout).getTabAt(1)!!.select()
        waitFor { server.requests.any { it.startsWith("/appKtv/songInfo/songSearch?") && it.contains("type=2") } }
    }

    /** When the first page of singers fails, pulling for more loads the singers from page 1. */
    @Test
    fun singersLoadWhenMoreIsPulledAfterAFailedFirstPage() {
        // Set before the screen opens, so its very first singer request fails.
        singerListFails = true
        val star = open(KtvSingStarActivity::class.java, Intent(RuntimeEnvironment.getApplication(), KtvSingStarActivity::class.java).putExtra("name", "歌星"))
        val page = fragmentView(star, io.agora.scene.ktv.live.fragment.ParamsSongFragment::class.java)
        // The server's message "busy" is shown as the toast.
        waitFor { toast() == "busy" }
        page.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout).autoLoadMore()
        assertEquals("Jay", firstRow(page).findViewById<TextView>(R.id.txt1).text.toString())
        // pageNum=1 in the last singer request shows that the failed page did not advance the page
        // count.
        assertTrue(server.requests.last { it.startsWith("/appKtv/songInfo/singerList?") }.contains("pageNum=1"))
    }
}
