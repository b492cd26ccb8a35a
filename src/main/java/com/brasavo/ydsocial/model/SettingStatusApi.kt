/*
 * Describes a request with no parameters whose reply holds five integer settings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class SettingStatusApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/greetSetting/getSettingStatus"
    }

    data class SettingStatusData(
        val 文字: Int,
        val 语音: Int,
        val 图片: Int,
        val receiveNewGreeting: Int,
        val receiveManGreeting: Int,
    )
}
