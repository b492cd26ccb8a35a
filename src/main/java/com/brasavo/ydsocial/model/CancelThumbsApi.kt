/*
 * Request for cancelling a like, with a reply whose msg and code may both be null.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi
import com.brasavo.lib_base.constant.UserManager

class CancelThumbsApi: IRequestApi {
    override fun getApi(): String {
        // The user ID is read on each call, so the path follows whichever user is current at that
        // moment.
        return "/appSocialize/thumbs/" + UserManager.getUserID()
    }

    //取消点赞
    data class CancelThumbsData(
        val msg: String?,
        val code: Long?
    )
}
