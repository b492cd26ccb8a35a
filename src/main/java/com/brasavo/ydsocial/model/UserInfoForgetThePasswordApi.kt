/*
 * Describes a forgot-password request: userName and userCard are set through chained setters, and
 * the reply holds a code, a message and a plain string as data.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class UserInfoForgetThePasswordApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userInfo/forgetThePassword"
    }

    var userName: String? = null
    var userCard: String? = null

    fun setUserName(userName: String?) = apply {
        this.userName = userName
    }

    fun setUserCard(userCard: String?) = apply {
        this.userCard = userCard
    }

    data class UserInfoForgetThePasswordData(
        val code: String,
        val msg: String,
        val data: String,
    )
}
