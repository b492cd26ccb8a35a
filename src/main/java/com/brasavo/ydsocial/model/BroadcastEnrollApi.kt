/*
 * Builds an enroll request for a user broadcast from userBroadcastId and advantage, which can be
 * set through chained setters. getApi names the endpoint, and BroadcastEnrollData models the reply
 * with code, msg and a list of strings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class BroadcastEnrollApi: IRequestApi {
    var userBroadcastId: String? = null
    var advantage: String? = null
    fun setUserBroadcastId(userBroadcastId: String?): BroadcastEnrollApi {
        this.userBroadcastId = userBroadcastId
        return this
    }
    fun setAdvantage(advantage: String?): BroadcastEnrollApi {
        this.advantage = advantage
        return this
    }
    override fun getApi(): String {
        return "/appSocialize/userBroadcast/enroll"
    }

    data class BroadcastEnrollData(
        val code: String,
        val data: List<String>,
        val msg: String,
        )
}
