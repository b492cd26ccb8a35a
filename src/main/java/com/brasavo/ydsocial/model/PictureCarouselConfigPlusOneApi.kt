/*
 * Asks the server to add one to the page view count of the carousel entry whose id is set through
 * setId. The reply carries code, data and msg, all as strings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * description: app端发现页面点击量+1
 * */
class PictureCarouselConfigPlusOneApi : IRequestApi {
    override fun getApi(): String {
        return "/appMall/pictureCarouselConfig/pageViewsPlusOne"
    }
    /* 请求参数：id */
    private var id: String? = null
    fun setId(id: String?): PictureCarouselConfigPlusOneApi {
        this.id = id
        return this
    }

    /**
     * 数据实体类
     */
    data class PictureCarouselConfigPlusOneData(
        val code: String,
        val data: String,
        val msg: String
    )
}
