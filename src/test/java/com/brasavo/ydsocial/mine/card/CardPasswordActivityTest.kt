/*
 * Tests card-code activation on CardPasswordActivity against a server that accepts an exchange
 * only when the body carries code C-1, and otherwise answers 500 with 卡密错误. submit builds a fresh
 * activity, fills the code and password fields and taps con3. The tests then check the recorded
 * requests, the fields and the popup.
 */
package com.brasavo.ydsocial.mine.card

import android.widget.EditText
import android.view.View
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
import org.robolectric.shadows.ShadowLooper

/** Activating a card code (卡密激活). */
@RunWith(RobolectricTestRunner::class)
class CardPasswordActivityTest {

    @get:Rule
    val server = LocalApiServer { path, body ->
        if (path.endsWith("/appSocialize/userCard/exchangeCard") && body.contains("\"code\":\"C-1\""))
            """{"code":"200","msg":"ok"}"""
        else """{"code":"500","msg":"卡密错误"}"""
    }

    private fun submit(code: String, password: String): CardPasswordActivity {
        val activity = Robolectric.buildActivity(CardPasswordActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.edt1).setText(code)
        activity.findViewById<EditText>(R.id.edt2).setText(password)
        activity.findViewById<View>(R.id.con3).performClick()
        return activity
    }

    @Test
    fun aValidCardIsSentAndTheFieldsAreCleared() {
        val activity = submit("C-1", "p1")
        // The code field emptying marks a handled success. The sent password and the showing
        // mCardPasswordPop are checked after it.
        waitFor { activity.findViewById<EditText>(R.id.edt1).text.isEmpty() }
        assertTrue(server.requests.any { it.contains("\"password\":\"p1\"") })
        assertTrue(activity.mCardPasswordPop.isShowing)
    }

    @Test
    fun aBlankCodeIsNotSentAndARefusedOneStaysTyped() {
        // A code of only spaces must be stopped before any request is made. The looper is drained
        // so that a send, had there been one, would be recorded.
        submit("  ", "p1")
        ShadowLooper.idleMainLooper()
        assertFalse(server.saw("/appSocialize/userCard/exchangeCard"))
        // C-2 with an empty password is still sent, and the server refuses it because the code is
        // not C-1.
        val activity = submit("C-2", "")
        waitFor { server.saw("/appSocialize/userCard/exchangeCard") }
        // Lets the 500 reply be handled before the field is checked.
        Thread.sleep(200); ShadowLooper.idleMainLooper()
        assertEquals("C-2", activity.findViewById<EditText>(R.id.edt1).text.toString())
    }
}
