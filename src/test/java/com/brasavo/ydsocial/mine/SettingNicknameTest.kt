package com.brasavo.ydsocial.mine

import android.content.Intent
import android.widget.EditText
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Job 58 (settings): a new nickname is checked, sent and kept; a taken one is not sent. */
@RunWith(RobolectricTestRunner::class)
class SettingNicknameTest {

    @get:Rule
    val server = LocalApiServer { path, _ ->
        if (path.endsWith("/appSocialize/userInfo/getNickName"))
            """{"code":"200","msg":"ok","data":{"status":"${if (taken) "1" else "0"}","arrayList":["别名"],"nickName":""}}"""
        else """{"code":"200","msg":"ok"}"""
    }

    @Volatile private var taken = false

    private fun type(name: String): SettingNicknameActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingNicknameActivity::class.java).putExtra("nickName", "旧名")
        val activity = Robolectric.buildActivity(SettingNicknameActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.edt1).setText(name)
        waitFor { server.saw("/appSocialize/userInfo/getNickName") }
        Thread.sleep(200); ShadowLooper.idleMainLooper()
        activity.binding!!.viewTitle.tvRight.performClick()
        return activity
    }

    @Test
    fun aFreeNicknameIsSavedAndKept() {
        val activity = type("新名")
        waitFor { activity.isFinishing }
        assertTrue(server.requests.any { it.startsWith("/appSocialize/userInfo ") && it.contains("\"nickName\":\"新名\"") })
        assertEquals("新名", UserManager.getNickName())
    }

    @Test
    fun aTakenNicknameIsNotSent() {
        taken = true
        val activity = type("重名")
        Thread.sleep(200); ShadowLooper.idleMainLooper()
        assertFalse(server.requests.any { it.startsWith("/appSocialize/userInfo ") })
        assertFalse(activity.isFinishing)
    }
}
