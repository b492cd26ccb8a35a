/*
 * Names the request path for reading a reply setting and models its response: a code and message
 * wrapping one setting record.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class ReplySettingApi : IRequestApi {

    override fun getApi() = "/appSocialize/replySetting/getReplySetting"

    /**
     * Here data holds a single setting object, not a list.
     */
    data class ReplySettingData(val code: String, val msg: String, val data: ReplySettingChildData)
    data class ReplySettingChildData(
        val createTime: String,
        val id: Int,
        val message: String,
        val status: String,
        val type: String,
        val updateTime: String,
    )
}
