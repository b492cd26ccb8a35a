/*
 * Names the server path for changing ruby prices for a user account. It also defines data classes
 * that pair an account with a mutable list of ruby entries.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class RubyChangePriceApi: IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userAccount/changePrice/ruby"
    }

    data class RubyChangePriceData(
        val rubyInfoList: MutableList<RubyInfo>,
        val userAccount: String
    )
    /**
     * checked is the only var here, so an entry's selection can be toggled in place while its
     * amounts stay fixed.
     */
    data class RubyInfo(
        val cashNum: Any,
        val diamondNum: String,
        val num: String,
        val iewelCount: String,
        val sendCount: String,
        var checked: Boolean,
    )
}
