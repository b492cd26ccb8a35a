/*
 * Defines a paged request for platform notifications and the nested response shapes: an envelope
 * with msg and code wrapping a total plus a list of notification rows.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * Paging values are nullable strings passed as given, with no numeric checks.
 */
data class PlatformNotificationApi ( val pageNum:String?,val pageSize:String?) :  IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userNotice/platformNotification"
    }

    data class PlatformNotificationData(
        var msg:String,
        var code:String,
        var data: PlatformNotification1Data,
    )

    /**
     * total is a separate field from rows, not derived from the list size.
     */
    data class PlatformNotification1Data(
        var total:Int,
        var rows: List<PlatformNotificationChildData>
    )

    /**
     * Every field is a non-null String.
     */
    data class PlatformNotificationChildData(
        val id:String,
        val whistleBlowingResultId:String,
        val userId:String,
        val targetId:String,
        val title:String,
        val content:String,
        val attachFile:String,
        val createTime:String,
        val updateTime:String,
        val delFlag:String,
        val pic:String,
        val url:String,
        val type:String,
        val targetIm:String,
        val targetHead:String
    )
}
