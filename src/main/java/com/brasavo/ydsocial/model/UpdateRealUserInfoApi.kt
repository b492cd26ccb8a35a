/*
 * Sends a real name and an identity card number to the path from getApi. UpdateRealUserInfoData
 * holds the reply's code, msg and data strings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

data class UpdateRealUserInfoApi(
    /** 真实姓名  */
    val realName: String,
    /** 身份证号码  */
    val identityCardNumber: String) : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userInfo/updateRealUserInfo"
    }

    data class UpdateRealUserInfoData(
        /** 返回的code状态  */
        var code: String,
        /** 返回的消息  */
        var msg: String,
        /** 返回的数据包装类  */
        var data: String

    )

}
