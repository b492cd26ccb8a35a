/*
 * Describes the broadcast tag list request, which takes no parameters and returns a fixed endpoint
 * path; nested classes give the reply shape.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

//广播标签列表
class TagsListBroadcastApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userBroadcast/tagsList"
    }


    data class TagsListBroadcastData(
        val code: String,
        val data: MutableList<TagsListBroadcastChildData>,
        val msg: String
    )

    /**
     * Only checked is a var, so it can be changed after the object is built; type is Any, so no
     * shape is set for it.
     */
    data class TagsListBroadcastChildData(
        val createTime: String,
        val id: String,
        val isDelete: String,
        val isEnable: String,
        val tagName: String,
        val type: Any,
        val updateTime: String,
        var checked: Boolean
    )

}
