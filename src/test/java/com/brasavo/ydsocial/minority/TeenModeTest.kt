/*
 * Drives the minor-mode password screen against a local server and checks which requests reach it
 * and what the server's flag ends as. The rule's handler answers 200 and changes the flag only for
 * a setNonage request carrying password 1234, so every other request gets a 500. confirm builds
 * the screen from intent extras, types the password and taps the button found by its text.
 */
package com.brasavo.ydsocial.minority

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Teen mode turned on with a password, and off only with the right one. */
@RunWith(RobolectricTestRunner::class)
class TeenModeTest {

    /** The server's teen mode: on once set with 1234, off only with 1234. */
    @Volatile private var on = false

    @get:Rule
    val server = LocalApiServer { path, body ->
        if (path.endsWith("/appSocialize/userInfo/setNonage") && body.contains("\"password\":\"1234\"")) {
            // A body with type 1 sets the flag and any other type clears it; this line is only
            // reached with the right password.
            on = body.contains("\"type\":\"1\"")
            """{"code":"200","msg":"ok","data":""}"""
        } else """{"code":"500","msg":"密码错误","data":""}"""
    }

    /**
     * The isNonage extra picks the direction: with "0" the request carries type 1, which turns the
     * flag on, and with "1" it carries type 0.
     */
    private fun confirm(isNonage: String, password: String): MinorityMainPasswordActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MinorityMainPasswordActivity::class.java)
            .putExtra("status", "1").putExtra("isNonage", isNonage).putExtra("isNotShow", "0")
        val activity = Robolectric.buildActivity(MinorityMainPasswordActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.editSolid).setText(password)
        // textView returns null when no view reads 确认, so the !! fails the test right here.
        textView(activity.window.decorView, "确认")!!.performClick()
        return activity
    }

    /**
     * Depth-first over the view tree; the first TextView with exactly this text wins, and null
     * comes back when there is none.
     */
    private fun textView(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun onWithAPasswordThenOffWithAWrongOneStaysOn() {
        val turnOn = confirm("0", "1234")
        // peek leaves the intent queued, so the next line can still take it and check its class.
        waitFor { shadowOf(turnOn).peekNextStartedActivity() != null }
        assertEquals(MinorityMainForgetPasswordActivity::class.java.name,
            shadowOf(turnOn).nextStartedActivity.component?.className)
        assertTrue(on)

        // 9999 gets the 500 reply, so the flag set by the first request must stay true.
        val turnOff = confirm("1", "9999")
        waitFor { server.requests.size == 2 }
        // The sleep gives the refused reply time to arrive before the main looper runs its
        // callbacks, so the checks on started activities see the final state.
        Thread.sleep(200); ShadowLooper.idleMainLooper()
        assertTrue(server.requests[1].contains("\"type\":\"0\""))
        assertNull(shadowOf(turnOff).nextStartedActivity)
        assertTrue(on)
    }

    @Test
    fun aPasswordShorterThanFourIsNotSent() {
        // Only three digits, so the screen must refuse it before any request is made; after
        // idling, nothing was sent.
        confirm("0", "123")
        ShadowLooper.idleMainLooper()
        assertFalse(server.saw("/appSocialize/userInfo/setNonage"))
    }
}
