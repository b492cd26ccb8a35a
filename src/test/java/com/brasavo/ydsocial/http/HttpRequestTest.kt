package com.brasavo.ydsocial.http

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.brasavo.ydsocial.http.model.RequestServer
import com.brasavo.ydsocial.model.LoginApi
import com.brasavo.ydsocial.model.SendLoginApi
import com.hjq.http.EasyConfig
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.hjq.http.listener.OnHttpListener
import com.sun.net.httpserver.HttpServer
import okhttp3.Call
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/** Requests of the model apis through EasyHttp to a local server that RequestServer names via AppConfig. */
@RunWith(RobolectricTestRunner::class)
class HttpRequestTest {

    private class Seen(val method: String, val uri: String, val body: String, val token: String?)

    private lateinit var server: HttpServer
    private var seen: Seen? = null
    private var status = 200
    private var reply = ""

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

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            seen = Seen(exchange.requestMethod, exchange.requestURI.toString(),
                exchange.requestBody.readBytes().decodeToString(), exchange.requestHeaders.getFirst("Authorization"))
            val bytes = reply.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty("ydsocial.hostUrl", "http://127.0.0.1:${server.address.port}")
        EasyConfig.with(OkHttpClient()).setServer(RequestServer()).into()
    }

    @After
    fun tearDown() {
        server.stop(0)
        System.clearProperty("ydsocial.hostUrl")
    }

    /** Runs the main looper until the request has ended (bounded). */
    private fun awaitEnd(ended: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!ended() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("request did not end", ended())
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
        awaitEnd { "end" in screen.events }

        val request = seen!!
        assertEquals("POST", request.method)
        assertEquals("/auth/web/login", request.uri)
        val body = JSONObject(request.body)
        assertEquals("13800000000", body.getString("username"))
        assertEquals("1234", body.getString("code"))
        assertEquals("Bearer abc", request.token)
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
        awaitEnd { "end" in screen.events }

        assertEquals("GET", seen!!.method)
        assertEquals("/resource/sms/code?phone=13800000000&type=1", seen!!.uri)
        assertNull(seen!!.token)
        assertTrue(succeeded)
    }

    @Test
    fun serverErrorAndMalformedReplyGoToOnFail() {
        for ((code, body) in listOf(500 to "oops", 200 to "{not json")) {
            status = code
            reply = body
            screen.events.clear()
            var failure: Exception? = null
            var succeeded = false
            EasyHttp.post(owner).api(LoginApi("13800000000", "1234", "cid"))
                .request(object : HttpCallback<LoginApi.LoginData>(screen) {
                    override fun onSucceed(result: LoginApi.LoginData?) { succeeded = true }
                    override fun onFail(e: Exception?) { failure = e }
                })
            awaitEnd { "end" in screen.events }

            assertTrue("$code $body", failure != null && !succeeded)
        }
    }
}
