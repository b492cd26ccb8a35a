/*
 * Request for greet settings that holds a nullable type, with a reply listing greeting entries
 * that have content, a url and a duration.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class GreetSettingApi(val type: Int?) : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/greetSetting/getGreetSetting"
    }

    data class GreetSettingData(
        val code: String,
        val data: MutableList<GreetSettingChildData>,
        val msg: String
    )

    /**
     * The checked flag is this row's only mutable field.
     */
    data class GreetSettingChildData(
        val id: String,
        val content: String,
        val url: String,
        val duration: String,
        val type: Int,
        var checked: Boolean
    )
}
