/*
 * Requests the preference settings from their endpoint. The reply maps to PreferenceSettingData,
 * whose fields are all non-null Strings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 *description:获取优先设置
 */
class PreferenceSettingApi : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/userInfo/getPreferenceSetting"
    }

    data class PreferenceSettingData(
        val ageRange: String,
        val id: String,
        val localPriority: String,
        val onlineStatus: String,
        val updateTime: String
    )
}
