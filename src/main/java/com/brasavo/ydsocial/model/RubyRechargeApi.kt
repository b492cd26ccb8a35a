/*
 * Names the server path for ruby recharge and defines the data shapes that go with it: a ruby
 * balance string and a list of recharge options.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class RubyRechargeApi: IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userAccount/rubyRecharge"
    }

    data class RubyRechargeData(
        val rubyNum:String,
        val rubyConfigList: List<RubyRechargeChildData>
    )
    /**
     * isSelected defaults to false, so options built without it start unselected; it is the only
     * mutable field.
     */
    data class RubyRechargeChildData(
        val id: String,
        val money: Double,
        val rubyNum: String,
        val giftRubyNum: String,
        val giftRubyAmount: String,
        val moneyStr: String,
        var isSelected: Boolean = false,
    )
}
