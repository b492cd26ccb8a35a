/*
 * Names the hashtag category list endpoint and models its reply: a code and message wrapping a
 * list of categories.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class HotCategoryListApi:IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/hashtag/getCategoryList"
    }

    data class HotCategoryListData(
        val code: String,
        val `data`: List<HotCategoryListChildData>,
        val msg: String
    )

    /**
     * checked is a var, so a category's selection can change after parsing.
     */
    data class HotCategoryListChildData(
        val id: String,
        val title: String,
        val createTime: String,
        var checked: Boolean,
    )
}
