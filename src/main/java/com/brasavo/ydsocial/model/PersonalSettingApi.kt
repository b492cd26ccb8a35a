/*
 * Names the path for the user's personal settings and declares PersonalSettingData, which holds
 * the profile, binding, privacy, location and recharge values.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class PersonalSettingApi : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/userInfo/personalSetting"
    }

    /**
     * Only nameplate and avatarFrame are read-only, so the other values can be changed in place.
     * Only the name, avatar, Alipay and recharge fields accept null.
     */
    data class PersonalSettingData(
        var nickName: String?,
        var userName: String?,
        var headImg: String?,
        val nameplate: String,
        val avatarFrame: String,
        var bindAlipayAccount: String?,
        var wxAppid: String,
        var bindBank: String,
        var accostFlag: String,
        var msgDisturb: String,
        var positioningStatus: String,
        var invitatorId: String,
        var invitatorCode: String,
        var locationCode: String,
        var locationName: String,
        var latitude: String,
        var longitude: String,
        var rechargeMoney: Double?,
    )

}
