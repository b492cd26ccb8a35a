/*
 * Describes a gift-wall request for the given userId and names its endpoint path. The nested data
 * classes mirror the expected reply: an outer code and msg wrapper holding a child record with
 * gifts, photo-wall entries, sex and heroic grade and value fields.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * 刷新礼物墙
 */
data class RefreshGiftWallApi(val userId:String?) : IRequestApi {

    override fun getApi(): String {

        return "/appSocialize/userInfo/giftWall"
    }

    data class RefreshGiftWallData(
        val code: String,
        val data: RefreshGiftWallChildData,
        val msg: String
    )

    data class RefreshGiftWallChildData(
        val giftList: List<Gift>,
        val heroicGrade: String,
        val heroicValue: String,
        val id: String,
        val medalUrls: List<Any>,
        val photoWallList: List<PhotoWall>,
        val sex: String
    )

    /**
     * id is typed Any, as are PhotoWall.updateTime and the medalUrls items, so callers must check
     * the runtime type before using them.
     */
    data class Gift(
        val giftCount: String,
        val giftName: String,
        val giftUrl: String,
        val id: Any
    )

    data class PhotoWall(
        val auditCause: String,
        val auditStatus: String,
        val auditTime: String,
        val createTime: String,
        val id: String,
        val type: String,
        val updateTime: Any,
        val url: String,
        val userId: Long
    )
}
