/*
 * Posts LoginApi through EasyHttp to LocalApiServer, which answers every path with the same login
 * reply. It then checks the recorded path and JSON fields, and checks that the reply's fields
 * reach the typed callback.
 */
package com.brasavo.ydsocial.http

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import com.brasavo.ydsocial.model.LoginApi
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.hjq.http.listener.OnHttpListener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A model api's request through EasyHttp to the local server that RequestServer names via AppConfig. */
@RunWith(RobolectricTestRunner::class)
class HttpRequestTest {

    @get:Rule
    val server = LocalApiServer { _, _ -> """{"code":"200","msg":"ok","data":{"access_token":"tok","user_key":"uk","registed":true}}""" }

    private val owner = object : LifecycleOwner {
        // The registry is moved straight to RESUMED, giving EasyHttp a live owner without starting
        // any activity.
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun loginSendsItsFieldsToItsPathAndReadsTheReplyByName() {
        var result: LoginApi.LoginData? = null
        EasyHttp.post(owner).api(LoginApi("13800000000", "1234", "cid"))
            .request(object : HttpCallback<LoginApi.LoginData>(object : OnHttpListener<Any> {}) {
                override fun onSucceed(data: LoginApi.LoginData?) { result = data }
            })
        waitFor { result != null }

        // Body requests are recorded as "path body". Limit 2 splits only at the first space,
        // keeping any spaces inside the JSON.
        val (uri, json) = server.requests.last().split(" ", limit = 2)
        assertEquals("/auth/web/login", uri)
        val body = JSONObject(json)
        assertEquals("13800000000", body.getString("username"))
        assertEquals("1234", body.getString("code"))
        assertEquals("cid", body.getString("geTuitCid"))
        // The token fields sit under the reply's own data object, hence result.data.
        assertEquals("tok", result!!.data.access_token)
        assertEquals("uk", result!!.data.user_key)
    }
}
