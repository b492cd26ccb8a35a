/*
 * Describes a cash withdrawal request built by chaining setters, each of which stores its value
 * and returns the same object so calls can chain; WithdrawCashData gives the reply's shape.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class WithdrawCashApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userAccount/withdraw/cash"
    }

    /**
     * num and payType are public vars, so they can also be set directly, but alipayNo and bindId
     * can only be set through their setters.
     */
    var num: String? = null
    var payType: String? = null
    private var alipayNo: String? = null
    private var bindId: String? = null

    fun setNum(num: String?): WithdrawCashApi {
        this.num = num
        return this
    }

    fun setPayType(payType: String?): WithdrawCashApi {
        this.payType = payType
        return this
    }

    fun setAlipayNo(alipayNo: String?): WithdrawCashApi {
        this.alipayNo = alipayNo
        return this
    }

    fun setBindId(bindId: String?): WithdrawCashApi {
        this.bindId = bindId
        return this
    }
    
    data class WithdrawCashData(
        var msg: String?,
        var code: String?,
        var data: String
    )
}
