/*
 * Names the endpoint that lists gift categories, and gives the response shape: code and msg around
 * a list of id and name pairs.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class CategoryListApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/gift/getCategoryList"
    }

    data class CategoryListData(
            var code: String,
            var msg: String,
            var data: List<CategoryListChildData>
    )

    data class CategoryListChildData(
            val id: String,
            val name: String
    )
}
