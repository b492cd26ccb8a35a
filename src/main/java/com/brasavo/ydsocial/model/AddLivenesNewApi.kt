/*
 * Builds the addLivenesNew request with one parameter, invitatorCode, which can be set directly or
 * through a setter that returns this; in AddLivenesNewData, msg and code may be null but data may
 * not.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class AddLivenesNewApi : IRequestApi {
    var invitatorCode: String? = null
    fun setInvitatorCode(aid: String?): AddLivenesNewApi {
        invitatorCode = aid
        return this
    }
    override fun getApi(): String {
        return "/appSocialize/userInfo/addLivenesNew"
    }

    /**
     * {
     * "code": "",
     * "msg": "",
     * "data": ""
     * }
     */
    data class AddLivenesNewData(var msg: String?, var code: String?,var data: String) {

    }
}
