/*
 * Names the hot hashtag list endpoint and models its reply: a code and message around a
 * MutableList of hashtags, which can be changed in place.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class HotListVideoApi:IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/hashtag/getHotList"
    }

    data class HotListVideoData(
        val code: String,
        val `data`: MutableList<HotListVideoChildData>,
        val msg: String
    )

    /**
     * Several fields are typed Any, so their contents are unconstrained; checked is the only var.
     */
    data class HotListVideoChildData(
        val categoryId: Any,
        val createTime: String,
        val delFlag: Any,
        val hashtag: String,
        val id: String,
        val imgUrl: Any,
        val updateTime: Any,
        val useNum: Int,
        var checked: Boolean,
    )

}
