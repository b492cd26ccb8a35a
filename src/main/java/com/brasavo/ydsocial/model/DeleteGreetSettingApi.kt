/*
 * Request data class for deleting a greeting setting chosen by the nullable type and id; the reply
 * holds message and code.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * @Desc 删除打招呼设置
 */
data class DeleteGreetSettingApi(val type: Int?, val id: String?): IRequestApi{
    override fun getApi(): String {
        return "/appSocialize/greetSetting/deleteGreetSetting"
    }
    data class DeleteGreetSettingData(val msg: String?, val code: String?)
}
