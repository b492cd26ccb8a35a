/*
 * Request that records a share of a published item to another user. The link, recipient and type
 * are set by chained setters.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class SyncShareApi : IRequestApi {
    /**
     * apply returns this instance, so each setter can be chained; null values are accepted.
     */
    fun setLinkId(linkId: String?) = apply {
        this.linkId = linkId
    }
    fun setToUserId(toUserId: String?) = apply {
        this.toUserId = toUserId
    }
    fun setType(type: String?) = apply {
        this.type = type
    }
    var linkId:String?=null
    var toUserId:String?=null // 分享给谁
    var type:String?=null // 分享类型
    override fun getApi() = "/appSocialize/socialPublishInfo/syncShare"

    data class SyncShareData(
        val code:String,
        val data:String,
        val msg:String)

}
