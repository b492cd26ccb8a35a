/*
 * Names the group tip request path and the response it parses: a code and message envelope around
 * a list of entries whose fields are all strings except one flag.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class GroupTipListApi : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/group/tip"
    }

    data class GroupInfoListData(
        var code: String,
        var msg: String,
        var data: List<GroupInfoListChildData>
    )

    data class GroupInfoListChildData(

        val id: String,
        val name: String,
        val sort: String,
        val conditionSex: String,
        val conditionMarriage: String,
        val createTime: String,
        val updateTime: String,
        val num: String,
        var checked: Boolean,
    )

}
