/*
 * Request for checking a name and ID card pair at the verifyCard endpoint. Both values start as
 * null and are filled through the two setters.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class VerifyCardApi : IRequestApi {
    private var name: String? = null
    private var idCard: String? = null

    /**
     * Returns the same object, typed as IRequestApi.
     */
    fun setName(name: String?): IRequestApi {
        this.name = name
        return this
    }
    fun setIdCard(idCard: String?): IRequestApi {
        this.idCard = idCard
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/userInfo/verifyCard"
    }

    data class VerifyCardData(
        var code: String,
        var msg: String,
        var data: String
    ) {
    }
}
