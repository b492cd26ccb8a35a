/*
 * Describes a request with no parameters whose reply nests a child record inside a code and
 * message wrapper.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class SelectUserCardHeadApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userInfo/selectUserCardHead"
    }

    data class SelectUserCardHeadData(
        val code: String,
        val data: SelectUserCardHeadChildData,
        val msg: String
    )
    /**
     * Every field is nullable, so any of them may be null in the parsed reply.
     */
    data class SelectUserCardHeadChildData(
        val realHeadImage: String?,
        val headReward: String?,
        val certificationStatus: String?,
        val idCardReward: String?
    )
}
