package com.brasavo.ydsocial.mine.moreinfo

import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 35: editing my profile (the 编辑资料 screen and its tag pages). */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {

    @get:Rule
    val server = LocalApiServer { path, _ ->
        when {
            path.endsWith("/appSocialize/userInfo/selectMore") ->
                """{"code":"200","msg":"ok","data":{"nickName":"小明","career":"教师","education":""}}"""
            path.endsWith("/appSocialize/likeConfig/getList") ->
                """{"code":"200","msg":"ok","data":[{"id":"1","name":"看电影"},{"id":"2","name":"打游戏"},{"id":"3","name":"爬山"}]}"""
            else -> """{"code":"200","msg":"ok"}"""
        }
    }

    @Test
    fun theProfileShowsItsFieldsAndMarksEmptyOnes() {
        val activity = Robolectric.buildActivity(MaterialsMoreActivity::class.java).setup().get()
        val career = activity.findViewById<TextView>(R.id.careerInfo)
        waitFor { career.text.toString() == "教师" }
        assertEquals("小明", activity.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("未填写", activity.findViewById<TextView>(R.id.educationInfo).text.toString())
    }

    @Test
    fun interestTagsKeepTheGivenOnesAndSaveTheChosenIds() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InterestTagActivity::class.java)
            .putExtra("type", "1").putExtra("signTag", "游戏")
        val activity = Robolectric.buildActivity(InterestTagActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter?.itemCount == 3 && list.childCount == 3 }
        list.getChildAt(2).findViewById<CheckBox>(R.id.cbName).performClick()
        activity.binding!!.viewTitle.tvRight.performClick()
        waitFor { activity.isFinishing }
        assertTrue(server.requests.any { it.startsWith("/appSocialize/userInfo ") && it.contains("\"interestTag\":\"2,3\"") })
        assertEquals("PUT", server.method)
    }
}
