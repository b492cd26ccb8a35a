/*
 * Carries a tips text and a list of member IDs for the group-invite path; both setters return this
 * instance, so calls chain.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class InviteUserApi: IRequestApi {

    private var tips: String? = null
    /**
     * Stays null until setMemberIds is called.
     */
    private var memberIds: List<String>? = null

    fun setTips(tips: String?): InviteUserApi {
        this.tips = tips
        return this
    }

    fun setMemberIds(memberIds: List<String>?): InviteUserApi {
        this.memberIds = memberIds
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/group/inviteUser"
    }

    data class InviteUserData(
            var msg : String?,
            var code: String?,
            var data: String?
    )
}
