/*
 * Gives the path for the ruby price list and models its response as a list of price options.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class RubyApi : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/userAccount/price/ruby"
    }

    data class RubyData(val code: String, val data: List<Data>, val msg: String)

    /**
     * Fields are var, so checked can be changed on a record after parsing; only createTime may be
     * null.
     */
    data class Data(
        var checked: Boolean,
        var rubyNum: String,
        var money: String,
        var id: String,
        var createTime: String?
    )
}
