/*
 * Request that sends user IDs to the manAccost path and reads back a code, a message and nullable
 * data.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class GreetFateMoreManApi : IRequestApi {
    private var userIds: List<String>? = null
    /**
     * Stores the list and returns itself so calls can chain.
     */
    fun setIds(userIds: List<String>?): IRequestApi {
        this.userIds = userIds
        return this
    }
    override fun getApi(): String {
        return "/appSocialize/userInfo/manAccost"
    }

    data class GreetFateMoreManData(
        val code: String,
        val data: String?,
        val msg: String
    )

}
