/*
 * Request that sends a list of user IDs to the greetFateMore path and reads back a code, a message
 * and nullable data.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class GreetFateMoreApi : IRequestApi {
    var userIds: List<String>? = null
    /**
     * Stores the list, null included, and returns itself so calls can chain.
     */
    fun setUserIds(userIds: List<String>?): IRequestApi {
        this.userIds = userIds
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/userInfo/greetFateMore"
    }

    data class GreetFateMoreData(
        val code: String,
        val data: String?,
        val msg: String
    )

}
