/*
 * Request description for a diamond withdrawal: getApi supplies the endpoint path, the chained
 * setters fill num, payType, alipayNo and bindId, and WithdrawDiamondCashData holds the msg, code
 * and data of the reply.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class WithdrawDiamondCashApi : IRequestApi {
    data class WithdrawDiamondCashData(var msg: String?, var code: String?, var data: String)

    override fun getApi(): String {
        return "/appSocialize/userAccount/withdraw/diamond"
    }

    var num: String? = null
    fun setNum(num: String?) = apply { this.num = num }

    var payType: String? = null
    fun setPayType(payType: String?) = apply { this.payType = payType }

    private var alipayNo: String? = null
    fun setAlipayNo(alipayNo: String?) = apply { this.alipayNo = alipayNo }

    private var bindId: String? = null
    fun setBindId(bindId: String?) = apply { this.bindId = bindId }
}
