package com.brasavo.ydsocial.main.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import com.brasavo.ydsocial.main.MainNewSecondFragment
import com.brasavo.ydsocial.main.fragment.adapter.PairListItemMenuAdapter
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

/** Jobs 7–8: the home tab's recommend list, its filter dialog and the accost button on its rows. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    private fun row(id: String, nick: String) =
        """{"id":"$id","nickName":"$nick","invitationCode":"10$id","age":"25","imAccount":"im$id","accostStatus":"0","loginStatus":"1","avStatus":"0","vip":"0","headImg":"","loginTime":"t$id"}"""

    @get:Rule
    val server = LocalApiServer { path, _ ->
        when {
            path.endsWith("/userInfo/getList") -> """{"code":"200","msg":"ok","total":1,"rows":[${row("7", "Lily")}]}"""
            path.endsWith("/userInfo/accost") -> """{"code":"200","msg":"ok"}"""
            else -> """{"code":"500","msg":"-"}"""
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

    private fun recommendList(view: View): RecyclerView? = when {
        view is RecyclerView && view.adapter is PairListItemMenuAdapter -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recommendList(view.getChildAt(it)) }
        else -> null
    }

    private fun homeTab(): RecyclerView {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idle()
        lateinit var list: RecyclerView
        waitFor { recommendList(activity.window.decorView)?.also { list = it }?.adapter?.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun recommendListShowsTheUsersOfTheReply() {
        val list = homeTab()
        assertEquals("Lily", list.getChildAt(0).findViewById<TextView>(R.id.name).text.toString())
        assertEquals("ID:107", list.getChildAt(0).findViewById<TextView>(R.id.id).text.toString())
        assertTrue(server.requests.any { it.startsWith("/appSocialize/userInfo/getList?") && it.contains("type=2") && it.contains("pageNum=1") && it.contains("pageSize=20") })
    }

    private fun fragments(list: List<Fragment>): List<Fragment> = list + list.flatMap { fragments(it.childFragmentManager.fragments) }

    /** Job 7: the filter dialog's choices go in the list request; reset clears those chosen before. */
    @Test
    fun filterChoicesAreSentInTheListRequest() {
        val list = homeTab()
        val home = fragments((list.context as MainActivity).supportFragmentManager.fragments).first { it is MainNewSecondFragment }
        home.requireView().findViewById<View>(R.id.img2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        dialog.findViewById<View>(R.id.img3).performClick()
        dialog.findViewById<View>(R.id.txt_resetting).performClick()
        dialog.findViewById<View>(R.id.img2).performClick()
        dialog.findViewById<View>(R.id.txt_confirm).performClick()
        val filtered = { synchronized(server.requests) { server.requests.filter { it.startsWith("/appSocialize/userInfo/getList?") && it.contains("certificationStatus=1") } } }
        waitFor { filtered().isNotEmpty() }
        assertTrue(filtered().single().contains("realStatus=0"))
    }

    @Test
    fun accostButtonGreetsTheUserOfTheRow() {
        val list = homeTab()
        list.getChildAt(0).findViewById<View>(R.id.accost).performClick()
        waitFor { server.saw("/appSocialize/userInfo/accost") }
        assertTrue(server.requests.any { it.startsWith("/appSocialize/userInfo/accost") && it.contains("\"targetId\":\"7\"") })
    }
}
