/*
 * Request asking whether a user broadcast is closed, with its endpoint path and a reply of code,
 * message and data string.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

// 用户广播是否关闭
class MyBroadcastIsCloseApi : IRequestApi {
    var userBroadcastId: String? = null

    /**
     * Returns this, so the id can be set in a chained call.
     */
    fun setUserBroadcastId(userBroadcastId: String?): MyBroadcastIsCloseApi {
        this.userBroadcastId = userBroadcastId
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/userBroadcast/isClose"
    }

    data class MyBroadcastIsCloseData(
        val code: String,
        val msg: String,
        val data: String
    )
}
