/*
 * Request sending one ruby amount to the inputRuby endpoint, whose response wraps three count
 * strings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

data class InputRubyApi(val rubyNum:String?):IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userAccount/changePrice/inputRuby"
    }


    data class InputRubyData(
        val code: String,
        val data: InputRubyChildData,
        val msg: String
    )

    /**
     * All three counts are mutable strings.
     */
    data class InputRubyChildData(
        var sendCount: String,
        var iewelCount: String,
        var diamondNum: String

    )
}
