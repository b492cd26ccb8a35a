/*
 * Builds the request for the updateOther endpoint, which carries four zfb fields plus bindType,
 * accessToken and wxOpenId. Each field is public and can also be set through a chained setter that
 * returns this, so callers fill only the values a given bind needs. getApi supplies the path and
 * AlipayBindingData mirrors the reply.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class AlipayBindingApi : IRequestApi {

    var zfbName: String? = null

    var zfbIdCard: String? = null

    var zfbPhone: String? = null

    var zfbCode: String? = null

    var bindType: String? = null

    var accessToken: String? = null

    var wxOpenId: String? = null

    fun setZfbName(zfbName: String?): AlipayBindingApi {
        this.zfbName = zfbName
        return this
    }

    fun setZfbIdCard(zfbIdCard: String?): AlipayBindingApi {
        this.zfbIdCard = zfbIdCard
        return this
    }

    fun setZfbPhone(zfbPhone: String?): AlipayBindingApi {
        this.zfbPhone = zfbPhone
        return this
    }

    fun setZfbCode(zfbCode: String?): AlipayBindingApi {
        this.zfbCode = zfbCode
        return this
    }

    fun setBindType(bindType: String?): AlipayBindingApi {
        this.bindType = bindType
        return this
    }

    fun setAccessToken(accessToken: String?): AlipayBindingApi {
        this.accessToken = accessToken
        return this
    }

    fun setWxOpenId(wxOpenId: String?): AlipayBindingApi {
        this.wxOpenId = wxOpenId
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/userInfo/updateOther"
    }

    /**
     * Unlike the other responses in these files, data is a plain String rather than a nested
     * object.
     */
    data class AlipayBindingData(
        var msg: String,
        var code: String,
        var data: String
    )

}
