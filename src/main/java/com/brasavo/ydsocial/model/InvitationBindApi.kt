/*
 * Builds a bind request to the invitationBind endpoint from two invitation codes and an images
 * string. Each value is set by a chained setter that returns this request. The reply holds only
 * code, data and msg strings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class InvitationBindApi : IRequestApi {
    private var invitationCode: String? = null
    private var toInvitationCode: String? = null
    private var images: String? = null

    override fun getApi(): String {
        return "/appSocialize/invitationBind"
    }

    fun setInvitationCode(invitationCode: String?): InvitationBindApi {
        this.invitationCode = invitationCode
        return this
    }

    fun setToInvitationCode(toInvitationCode: String?): InvitationBindApi {
        this.toInvitationCode = toInvitationCode
        return this
    }

    fun setImages(images: String?): InvitationBindApi {
        this.images = images
        return this
    }

    data class InvitationBindData(
        val code: String,
        val data: String,
        val msg: String
    )

}
