/*
 * Describes the request for the mine page banner list: a fixed endpoint path, an optional status
 * set through a chained setter, and data classes for the response envelope and each banner entry.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

//我的页面广告
class MineBannerListInfoApi : IRequestApi {

    private var status: String?=null

    /**
     * Returns this so the call can be chained right after construction.
     */
    fun setStatus(status:String?): MineBannerListInfoApi {
        this.status=status
        return this
    }


    override fun getApi(): String {
        return "/appSocialize/userInfo/getNewBanner"
    }


    data class  MineBannerListInfoData(
        val code: String,
        val msg: String,
        val data : MutableList<PlatformBannerData>
    )

    data class PlatformBannerData (
        val coverImg: String,
        val createTime: String,
        val delFlag: Any,
        val id: Int,
        val linkUrl: String,
        val showFlag: Any,
        val title: String,
        val type: String,
        val updateTime: Any,
        val recreationStatus: String,
    )


}
