/*
 * Names the endpoint that fetches the user's latest notice and models its reply; here the wrapper
 * fields are nullable, so a reply may carry no notice at all.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class UserServiceNoticeApi : IRequestApi {

    override fun getApi()="/appSocialize/userNotice/getLast"

    data class UserServiceNoticeData (
        var msg: String?,
        var code: String?,
        var data: UserServiceNoticeChildData?
    )

    /**
     * Every value is held as a string, including the read flag and the unread count.
     */
    data class UserServiceNoticeChildData(
        val id: String,
        val userId: String,
        val content: String,
        val title: String,
        val url: String,
        val hasRead: String,
        val delFlag: String,
        val createTime: String,
        val updateTime: String,
        val unReadCount: String,
    )


}
