/*
 * Describes a request to the getRecord endpoint that carries an amount set through a chaining
 * setter; its response holds aliOpen and wxOpen values inside the data field.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class RechargeLivingRecordApi : IRequestApi {

    override fun getApi (): String {
        return "/appSocialize/rechargeLivingRecord/getRecord"
    }


    private var amount: String ?= null

    fun setAmount(amount: String?): RechargeLivingRecordApi {
        this.amount = amount
        return this
    }


    data class RechargeLivingRecordData(
        val code: String,
        val data: RechargeLivingRecordChildData,
        val msg: String,
        )

    data class RechargeLivingRecordChildData(
        val aliOpen: String,
        val wxOpen: String,
    )
}
