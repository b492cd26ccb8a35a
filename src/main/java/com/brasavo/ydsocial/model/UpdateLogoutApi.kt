/*
 * Builds a logout request that carries code in its query string. The reply holds code and msg.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class UpdateLogoutApi : IRequestApi {
    /**
     * The template is evaluated on each call, so setCode must run first. While code is unset, the
     * query reads code=null.
     */
    override fun getApi(): String = "/appSocialize/userInfo/updateLogout?code=${code}"

    var code: String? = null
    fun setCode(code: String?): UpdateLogoutApi {
        this.code = code
        return this
    }

    data class UpdateLogoutData(
        var code: String,
        var msg: String
    )
}
