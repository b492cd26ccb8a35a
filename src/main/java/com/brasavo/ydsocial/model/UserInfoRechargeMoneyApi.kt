/*
 * Names the endpoint listing recharge amounts and models its reply: a code and message around a
 * list of entries.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class UserInfoRechargeMoneyApi : IRequestApi {

    data class UserInfoRechargeMoneyData constructor(
        val code: String,
        val msg: String,
        val data: MutableList<UserInfoRechargeMoneyChildData>,
    )

    /**
     * Each entry pairs an id with the amount and a separate text form of it.
     */
    data class UserInfoRechargeMoneyChildData constructor(
        val id:String,
        val money:String,
        val moneyString:String,
    )

    override fun getApi(): String {
        return "/appSocialize/userInfo/rechargeMoney"
    }
}
