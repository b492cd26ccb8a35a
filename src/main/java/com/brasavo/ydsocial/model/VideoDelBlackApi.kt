/*
 * Request to remove a user from the blacklist; the setter stores the target and returns this, so
 * calls chain.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * 描述: 从黑名单解除
 */
class VideoDelBlackApi: IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/black/delBlack"
    }

    /**
     * This field is public, so it can also be assigned directly without the setter.
     */
    var targetAccid: String? = null

    fun setTargetAccid(targetAccid: String?): VideoDelBlackApi {
        this.targetAccid = targetAccid
        return this
    }

    data class VideoDelBlackData(
        val code: String,
        val `data`: String,
        val msg: String
    )

}
