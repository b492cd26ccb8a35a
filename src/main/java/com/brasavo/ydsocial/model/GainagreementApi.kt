package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * This request takes no parameters, so the path alone describes it.
 */
class GainagreementApi: IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/userAccount/gain/agreement"
    }

    data class GainagreementData (
        val url:String,
        val status:String
    )

    /** The reply as DiamondWithdrawalActivity reads it: msg carries the agreement page address. */
    data class AgreementUrlData(val code: String?, val msg: String?)

}
