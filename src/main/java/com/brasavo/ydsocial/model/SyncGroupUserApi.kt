/*
 * Request that adds a member to, or removes one from, a group chat. All three values come through
 * the constructor.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * @参数
 *              tid	群聊id
                accid	要添加/移除成员
                attend	添加add,移除remove
 *
 */
data class SyncGroupUserApi(
    val tid:String?,
    val accid:String?,
    val attend:String?
)
    : IRequestApi {

    override fun getApi() = "/appSocialize/group/syncGroupUser"

    /**
     * Response with a code, a message and plain string data.
     */
    data class MyArticleNoticeListData(
        var code: String, var msg: String, // 信息
        var data: String
    )
}
