/*
 * Builds the request that sets the recharge amount; the reply is a code, a message and a plain
 * string.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class UserInfoSetRechargeMoneyApi : IRequestApi {

    data class UserInfoSetRechargeMoneyData constructor(
        val code: String,
        val msg: String,
        val data: String,
    )

    override fun getApi(): String {
        return "/appSocialize/userInfo/setRechargeMoney"
    }


    var money: String? = null

    /**
     * Returns this so the call can be chained while the request is built.
     */
    fun setMoney(money: String?): UserInfoSetRechargeMoneyApi {
        this.money = money
        return this
    }

}
