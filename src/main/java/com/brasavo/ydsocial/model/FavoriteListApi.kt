/*
 * Describes a paged request for the liked-users list and the shapes its reply is read into; page
 * number and size are constructor properties, and FavoriteListData holds total, code, msg and a
 * list of FavoriteListChildData rows.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * class: FavoriteListApi
 * desc: 喜欢列表
 */
data class FavoriteListApi(val pageNum: String?, val pageSize: String?) : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/likeRelation/getLove"
    }

    data class FavoriteListData(
        var total: Int,
        var code: String,
        var msg: String,
        var rows: MutableList<FavoriteListChildData>,
    )

    /**
     * Only accostStatus is var here, so it alone can change after the row is built.
     */
    data class FavoriteListChildData(
        val headImg: String,
        val nickName: String,
        val nameplate: String,
        val avatarFrame: String,
        val ageStr: Long,
        val height: String,
        val sex: String,
        val userType: String,
        val heroicValue: String,
        val strengthValue: String,
        val id: String,
        val certificationStatus: String,
        val realStatus: String,
        val loginStatus: String,
        var accostStatus: String,
        val imAccount: String,
    )
}
