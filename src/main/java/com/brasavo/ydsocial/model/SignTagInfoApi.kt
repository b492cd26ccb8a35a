/*
 * Describes the request for the like-config list, with an optional type filter, and its reply: a
 * list of tag groups, each holding its own LikeConfig entries.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class SignTagInfoApi : IRequestApi {

    var type: String? = null

    override fun getApi(): String {
        return "/appSocialize/likeConfig/getList"
    }

    /**
     * Returns this same object, so the filter can be chained right after construction.
     */
    fun setType(type: String?): SignTagInfoApi {
        this.type = type
        return this
    }

    data class SignTagInfoData(
        val code: String,
        val msg: String,
        val data: MutableList<SignTagInfoChildData>
    )

    data class SignTagInfoChildData(
        var createTime: String,
        val id: String,
        val likeConfigList: MutableList<LikeConfig>,
        val name: String,
        val parentId: Int,
        val sex: String,
        val type: String,
        val updateTime: String,
        val checked: Boolean,
        var isSelected:Boolean = false
    )

    /**
     * An entry within a group; its likeConfigList is a plain String and its parentId a Long,
     * unlike in the group.
     */
    data class LikeConfig(
        val createTime: String,
        val id: String,
        val likeConfigList: String,
        val name: String,
        val parentId: Long,
        val sex: String,
        val type: String,
        val updateTime: String,
        val checked: Boolean,
        var isSelected:Boolean = false
    )
}
