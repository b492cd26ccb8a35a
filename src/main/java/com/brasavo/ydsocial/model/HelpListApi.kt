/*
 * Names the help list request path and its response: a code and message envelope around entries
 * holding title, content, id and time strings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class HelpListApi : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/helpManage/getList"
    }

    data class HelpListData(
        val code: String,
        val msg: String,
        val data: MutableList<HelpListChildData>
    )

    data class HelpListChildData(

        val content: String,
        val createTime: String,
        val id: String,
        val title: String,
        val updateTime: String

    )

}
