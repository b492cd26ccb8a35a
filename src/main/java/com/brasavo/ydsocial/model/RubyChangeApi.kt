/*
 * Holds two counts for a ruby exchange request, each set through a setter returning this so calls
 * chain, plus the endpoint path; the response data is typed Any, so its shape stays open.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class RubyChangeApi : IRequestApi {
    private var iewelCount:String? = null
    private var sendCount:String? = null

    fun setIewelCount(iewelCount:String?):RubyChangeApi{
        this.iewelCount = iewelCount
        return this
    }

    fun setSendCount(sendCount:String?):RubyChangeApi{
        this.sendCount = sendCount
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/userAccount/exchange/ruby"
    }

    data class RubyChangeData(val code: String, val data: Any, val msg: String)
}
