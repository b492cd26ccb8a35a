/*
 * Describes a request to the path returned by getApi, with nickName set through a setter that
 * returns this for chaining. The nested classes model the reply.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class NickNameApi : IRequestApi {
    var nickName: String? = null

    /**
     * Returning this lets the value be set in the same expression that builds the request.
     */
    fun setNickName(nickName: String?): NickNameApi {
        this.nickName = nickName
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/userInfo/getNickName"
    }

    data class NickNameData(
        var msg: String?,
        var code: String?,
        var data: NickNameChildData
    )

    data class NickNameChildData(
        val arrayList: List<String>,
        val nickName: String,
        val status: String
    )
}
