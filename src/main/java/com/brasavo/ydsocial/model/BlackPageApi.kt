/*
 * Asks the getBlackPage endpoint for one page of records, with pageNum and pageSize passed as
 * nullable strings. BlackPageData holds the page reply: total, msg, code and a mutable list of
 * BlackPageChildData rows.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

data class BlackPageApi(
    val pageNum: String?,
    val pageSize: String?,
) : IRequestApi {


    override fun getApi(): String {
        return "/appSocialize/black/getBlackPage";
    }

    data class BlackPageData(
        var total: Long?,
        var msg: String?,
        var code: String?,
        var rows: MutableList<BlackPageChildData>,
    )



    data class BlackPageChildData(
        val id: Long,
        val userId: String,
        val targetId: String,
        val targetImAccount: String,
        val targetNickName: String,
        val targetHeadImg: String,
        val targetSex: String,
        val createTime: String,
        val updateTime: String
    )

}
