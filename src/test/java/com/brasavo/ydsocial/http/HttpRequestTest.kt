package com.brasavo.ydsocial.http

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import com.brasavo.ydsocial.model.LoginApi
import com.brasavo.ydsocial.model.SendLoginApi
import com.hjq.http.EasyConfig
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.hjq.http.listener.OnHttpListener
import okhttp3.Call
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Requests of the model apis through EasyHttp to a local server that RequestServer names via AppConfig. */
@RunWith(RobolectricTestRunner::class)
class HttpRequestTest {

    private var reply = ""

    @get:Rule
    val server = LocalApiServer { _, _ -> reply }

    /** The screen a callback wraps: it shows its loading dialog on onStart and hides it on onEnd. */
    private val screen = object : OnHttpListener<Any> {
        val events = mutableListOf<String>()
        override fun onStart(call: Call?) { events += "start" }
        override fun onEnd(call: Call?) { events += "end" }
    }

    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun loginPostsJsonWithConfiguredHeaderAndHandsParsedReplyToMainThread() {
        reply = """{"code":"200","msg":"ok","data":{"access_token":"tok","user_key":"uk","registed":true}}"""
        EasyConfig.getInstance().addHeader("Authorization", "Bearer abc")
        var result: LoginApi.LoginData? = null
        var onMain = false
        EasyHttp.post(owner).api(LoginApi("13800000000", "1234", "cid"))
            .request(object : HttpCallback<LoginApi.LoginData>(screen) {
                override fun onSucceed(data: LoginApi.LoginData?) {
                    result = data
                    onMain = Looper.myLooper() == Looper.getMainLooper()
                }
            })
        waitFor { "end" in screen.events }

        val (uri, json) = server.requests.last().split(" ", limit = 2)
        assertEquals("POST", server.method)
        assertEquals("/auth/web/login", uri)
        val body = JSONObject(json)
        assertEquals("13800000000", body.getString("username"))
        assertEquals("1234", body.getString("code"))
        assertEquals("Bearer abc", server.authorization)
        assertEquals("200", result!!.code)
        assertEquals("tok", result!!.data.access_token)
        assertTrue(onMain)
        assertEquals(listOf("start", "end"), screen.events)
    }

    @Test
    fun smsCodeGetSendsFieldsAsQueryWithoutRemovedHeader() {
        reply = """{"code":"200","msg":"sent"}"""
        EasyConfig.getInstance().addHeader("Authorization", "Bearer abc")
        EasyConfig.getInstance().removeHeader("Authorization")
        var succeeded = false
        EasyHttp.get(owner).api(SendLoginApi("13800000000", "1"))
            .request(object : HttpCallback<Any>(screen) {
                override fun onSucceed(result: Any?) { succeeded = true }
            })
        waitFor { "end" in screen.events }

        assertEquals("GET", server.method)
        assertEquals("/resource/sms/code?phone=13800000000&type=1", server.requests.last())
        assertNull(server.authorization)
        assertTrue(succeeded)
    }

    @Test
    fun serverErrorAndMalformedReplyGoToOnFail() {
        for ((code, body) in listOf(500 to "oops", 200 to "{not json")) {
            server.status = code
            reply = body
            screen.events.clear()
            var failure: Exception? = null
            var succeeded = false
            EasyHttp.post(owner).api(LoginApi("13800000000", "1234", "cid"))
                .request(object : HttpCallback<LoginApi.LoginData>(screen) {
                    override fun onSucceed(result: LoginApi.LoginData?) { succeeded = true }
                    override fun onFail(e: Exception?) { failure = e }
                })
            waitFor { "end" in screen.events }

            assertTrue("$code $body", failure != null && !succeeded)
        }
    }
}
