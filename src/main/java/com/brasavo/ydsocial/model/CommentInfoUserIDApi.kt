/*
 * Builds the comment path from UserManager's user id on each getApi call, and replies carry a
 * nullable msg and code.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi
import com.brasavo.lib_base.constant.UserManager

class CommentInfoUserIDApi : IRequestApi {
    override fun getApi(): String =
            "/appSocialize/commentInfo/${UserManager.getUserID()}"

    data class CommentInfoUserIDData(
            val msg: String?,
            val code: Long?
    )
}
