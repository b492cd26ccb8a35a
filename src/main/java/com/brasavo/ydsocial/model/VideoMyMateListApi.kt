/*
 * Describes the request for the current user's mate list and its response: a wrapper with code and
 * msg around a list of per-user entries.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class VideoMyMateListApi : IRequestApi {

    override fun getApi(): String = "/appSocialize/intimateInfo/myMateList"

    data class VideoMyMateListData(
        val code: String,
        val data: MutableList<VideoMyMateListChildData>,
        val msg: String
    )

    data class VideoMyMateListChildData(
        val certificationStatus: String,
        val easyChatFlag: String,
        val headImg: String,
        val imAccount: String,
        val intimateValue: Any,
        val nickName: String,
        val sex: String,
        val userId: String,
        val userType: String
    )

}
