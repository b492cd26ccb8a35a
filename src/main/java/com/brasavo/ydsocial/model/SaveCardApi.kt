/*
 * Holds six nullable values for binding a bank card, along with the saveCard path. SaveCardData
 * holds the reply's message, its code and a single string result.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

data class SaveCardApi(val requireName: String?,
                       val requireIdentityCard: String?,
                       val mobile: String?,
                       val code: String?,
                       val requireBankCode: String?,
                       val requireBankName: String?) : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/bindBank/saveCard"
    }

    data class SaveCardData(var msg: String, var code: String, var data: String)


}
