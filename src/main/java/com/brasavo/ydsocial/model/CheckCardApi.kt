/*
 * Describes a request to the card-check endpoint. The guardian name, guardian card, phone and code
 * can be set directly or through setters, and getApi gives the fixed path. CheckCardData holds a
 * reply's code, msg and data as strings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class CheckCardApi : IRequestApi {

    var guardianName: String? = null
    /**
     * The setter returns this typed as IRequestApi, so a chain of setters needs a cast back to
     * CheckCardApi after the first call.
     */
    fun setGuardianName(guardianName: String?): IRequestApi {
        this.guardianName = guardianName
        return this
    }

    var guardianCard: String? = null
    fun setGuardianCard(guardianCard: String?): IRequestApi {
        this.guardianCard = guardianCard
        return this
    }

    var phone: String? = null
    fun setPhone(phone: String?): IRequestApi {
        this.phone = phone
        return this
    }

    var code: String? = null
    fun setCode(code: String?): IRequestApi {
        this.code = code
        return this
    }

    override fun getApi(): String = "/appSocialize/userNonageRefund/checkCard"

    data class CheckCardData(var code: String, var msg: String, var data: String)
}
