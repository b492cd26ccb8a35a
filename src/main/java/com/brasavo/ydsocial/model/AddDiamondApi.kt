/*
 * Immutable diamond transfer request fixed at construction, whose response carries a donation code
 * and time.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

data class AddDiamondApi(
    val targetId: String,
    val diamondCount: String,
    val code: String
) : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/diamondWithdrawInfo"
    }
    data class AddDiamondData(var donationCode: String,var time:String)
}
