/*
 * Pages through users who liked the current user: page number and size are sent as nullable
 * strings, and the reply gives a total plus mutable rows.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

data class LikesMeListApi(val pageNum: String?, val pageSize: String?) : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/likeRelation/getOtherLove"
    }

    data class LikesMeListData(
        var total: Int,
        var code: String,
        var msg: String,
        var rows: MutableList<LikesMeListChildData>
    )

    /**
     * accostStatus, hasFollow and invitationCode are var, so a row can be changed in place after
     * it is read.
     */
    data class LikesMeListChildData(
        val headImg: String?,
        val nickName: String?,
        val nameplate: String?,
        val avatarFrame: String?,
        val age: Long?,
        val loginIp: String?,
        val loginStatus: String?,
        val height: String?,
        val id: String,
        val labelName: String,
        var accostStatus: String,
        val imAccount: String,
        var hasFollow: String,
        var invitationCode: String
    )
}
