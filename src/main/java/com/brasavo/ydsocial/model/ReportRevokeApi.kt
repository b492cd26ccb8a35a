/*
 * Holds the id and reason for withdrawing a report, each set through a setter that returns this so
 * calls chain, plus the endpoint path and a response wrapper whose data is a plain string.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class ReportRevokeApi : IRequestApi {

    private var id: String? = null
    private var withdrawReason:String? = null

    fun setId(id:String?):ReportRevokeApi{
        this.id = id
        return this
    }

    fun setWithdrawReason(withdrawReason:String?):ReportRevokeApi{
        this.withdrawReason = withdrawReason
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/group/whistleBlow/withdraw"
    }

    data class ReportRevokeData(val code: String,val msg: String,val data:String)
}
