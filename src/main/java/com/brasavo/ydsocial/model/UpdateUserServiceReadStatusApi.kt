/*
 * Request to the notice set-read endpoint that holds no fields of its own, with the reply modelled
 * by two nested data classes.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 *描述：修改通知读取状态
 */
class UpdateUserServiceReadStatusApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userNotice/setRead"
    }

    /**
     * All three fields are nullable, so callers must null-check data before reading the notice
     * fields inside it.
     */
    data class UpdateUserServiceReadStatusData(
        var msg: String?,
        var code: String?,
        var data: UpdateUserServiceReadStatusChildData?
    )

    data class UpdateUserServiceReadStatusChildData(val content: String,val createTime: String,val readStatus: String,
        val id: String,val title: String,val pic: String,
        val url: String,val attachFile: String,val updateTime: String,val userId: String,val unReadCount: String)
}
