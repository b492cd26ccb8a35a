/*
 * Describes a list request for picture carousel entries. Callers chain setType and setActivityType
 * on one instance, then pass it to the hjq HTTP client, which takes the endpoint path from getApi.
 * The reply maps to PictureCarouselConfigData, whose data list holds one
 * PictureCarouselConfigChildData per entry.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * description: app端发现页面类(关联活动页面)
 * */
class PictureCarouselConfigApi : IRequestApi {
    override fun getApi(): String {
        return "/appMall/pictureCarouselConfig/list"
    }
    /* 请求参数：type，activityType */
    private var type: String? = null
    /**
     * Returns this so the two setters can be chained; passing null clears a value set earlier.
     */
    fun setType(type: String?): PictureCarouselConfigApi {
        this.type = type
        return this
    }
    private var activityType: String? = null
    fun setActivityType(activityType: String?): PictureCarouselConfigApi {
        this.activityType = activityType
        return this
    }

    /**
     * 数据实体类
     */
    data class PictureCarouselConfigData(
        val code: String,
        val data: List<PictureCarouselConfigChildData>,
        val msg: String
    )
    /**
     * The fields typed Any accept whatever JSON type the server sends for them.
     */
    data class PictureCarouselConfigChildData(
        val activityEndTime: Any,
        val activityName: String,
        val activityStartTime: Any,
        val activityType: String?,
        val activityUrl: String,
        val associationActivityType: String,    // 关联活动类型
        val associationType: String,    // 关联发现类型
        val associationTypeId: String,  // 关联的id
        val createTime: Any,
        val delFlag: Any,
        val id: String,
        val pageView: Any,
        val shelf: Any,
        val shopId: Any,
        val sort: Int,
        val type: Any,
        val updateTime: Any
    )
}
