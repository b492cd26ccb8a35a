/*
 * Builds a request to the real-person info update path from four optional strings: app, skey,
 * deviceId and data. Each setter stores its value and returns the same object, so calls can be
 * chained in one expression. Two data classes describe reply shapes: a code, data and msg wrapper,
 * and a token record.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class UpdateRealPersonInfoApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userInfo/updateRealPersonInfo"
    }

    var app: String? = null

    fun setApp(app: String?): UpdateRealPersonInfoApi {
        this.app = app
        return this
    }

    //skey
    var skey: String? = null

    fun setSkey(skey: String?): UpdateRealPersonInfoApi {
        this.skey = skey
        return this
    }

    //deviceId
    var deviceId: String? = null

    fun setDeviceId(deviceId: String?): UpdateRealPersonInfoApi {
        this.deviceId = deviceId
        return this
    }
    //data
    var data: String? = null

    fun setData(data: String?): UpdateRealPersonInfoApi {
        this.data = data
        return this
    }

    /**
     * Only updateStatus has a default, null, so a reply that omits it still builds while the other
     * three fields are required.
     */
    data class UpdateRealPersonInfoData(
        /** 返回的code状态  */
        val code: String,

        /** 返回的数据包装类  */
        val data: String,

        /** 返回的消息  */
        val msg: String,

        /** Set when the check passed and the withdrawal can go on (DiamondWithdrawalActivity). */
        val updateStatus: String? = null)

    /**
     * expires_in is the only Int here; every other token field is a String.
     */
    data class UpdateRealPersonInfoChildData(
        val access_token: String,
        val expires_in: Int,
        val refresh_token: String,
        val scope: String,
        val session_key: String,
        val session_secret: String)

}
