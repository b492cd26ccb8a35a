/*
 * Drives the nickname and avatar screens under Robolectric against a local API server whose
 * name-check reply depends on the taken flag. The type helper opens the nickname screen with an
 * old name, types the new one, waits until the name check reaches the server, then taps the
 * title's right button. Each test then inspects the requests the server recorded and the
 * activity's state. The avatar test goes through the settings popup and the picture selector's
 * result listener, then downloads the URL that was sent to compare its bytes with the picked file.
 */
package com.brasavo.ydsocial.mine

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.URL

/** Settings: a new nickname is checked, sent and kept; a taken one is not sent; a picked avatar is uploaded and saved. */
@RunWith(RobolectricTestRunner::class)
class SettingNicknameTest {

    /**
     * The name check answers status "1" while taken is set and "0" otherwise. The audit-token path
     * gets an empty data object, and every other path gets a plain 200.
     */
    @get:Rule
    val server = LocalApiServer { path, _ ->
        if (path.endsWith("/appSocialize/userInfo/getNickName"))
            """{"code":"200","msg":"ok","data":{"status":"${if (taken) "1" else "0"}","arrayList":["别名"],"nickName":""}}"""
        else if (path == "/file/getAuditToken") """{"code":"200","msg":"ok","data":{}}"""
        else """{"code":"200","msg":"ok"}"""
    }

    /**
     * Must be set before type is called, because the server reads it when the name-check request
     * arrives.
     */
    @Volatile private var taken = false

    private fun type(name: String): SettingNicknameActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingNicknameActivity::class.java).putExtra("nickName", "旧名")
        val activity = Robolectric.buildActivity(SettingNicknameActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.edt1).setText(name)
        // The save tap has to come after the name check's reply. The helper waits for the request
        // to be recorded, then sleeps and drains the main looper so the reply is handled first.
        waitFor { server.saw("/appSocialize/userInfo/getNickName") }
        Thread.sleep(200); ShadowLooper.idleMainLooper()
        // binding is nullable, so !! fails the test here if the screen has no binding.
        activity.binding!!.viewTitle.tvRight.performClick()
        return activity
    }

    @Test
    fun aFreeNicknameIsSavedAndKept() {
        val activity = type("新名")
        waitFor { activity.isFinishing }
        // The save request is recognised by its path followed by a space and a body carrying the
        // new name. UserManager must hold that name afterwards.
        assertTrue(server.requests.any { it.startsWith("/appSocialize/userInfo ") && it.contains("\"nickName\":\"新名\"") })
        assertEquals("新名", UserManager.getNickName())
    }

    @Test
    fun aTakenNicknameIsNotSent() {
        // Only this test sees status 1, because JUnit builds a fresh instance of the class for
        // each test and the flag starts false.
        taken = true
        val activity = type("重名")
        // Gives any save request time to reach the server before asserting that none did.
        Thread.sleep(200); ShadowLooper.idleMainLooper()
        assertFalse(server.requests.any { it.startsWith("/appSocialize/userInfo ") })
        assertFalse(activity.isFinishing)
    }

    /** 头像 → 从相册: the picked picture is uploaded and its URL saved as my head picture. */
    @Test
    fun aPickedAvatarIsUploadedAndSaved() {
        // A three-byte temp file. Its content is later compared byte for byte with what the
        // returned URL serves.
        val picture = File.createTempFile("head", ".jpg").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.conHead).performClick()
        ShadowLooper.idleMainLooper()
        // Tapping conHead opens a popup, and con5 in that popup's content starts the picking.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.con5).performClick()
        // Calls the picture selector's static result listener directly with one LocalMedia whose
        // realPath and fileName point at the temp file.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = picture.path; fileName = picture.name }))
        var sent = ""
        // Waits for the save request that carries headImg and keeps its text in sent for the URL
        // extraction below.
        waitFor { server.requests.firstOrNull { it.startsWith("/appSocialize/userInfo ") && it.contains("headImg") }?.also { sent = it } != null }
        // An audit-token request with type=1 and ext=jpg in its query must also have been made.
        assertTrue(server.requests.any { it.startsWith("/file/getAuditToken?") && it.contains("type=1") && it.contains("ext=jpg") })
        // Pulls the headImg value out of the recorded body with a regex and opens it as a URL. It
        // then requires the same three bytes the file holds, so the uploaded content must be
        // served at that URL.
        assertArrayEquals(picture.readBytes(), URL(Regex("\"headImg\":\"([^\"]+)\"").find(sent)!!.groupValues[1]).readBytes())
    }
}
