/*
 * Queries picture settings filtered by type, which per its description serve the status bar and
 * the top logo of the My section. setType returns the instance for chaining, and the reply lists
 * PictureSettingsChildData entries, each with a pictureUrl.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * description: app版修改状态栏查询接口以及（app端，我的板块顶部logo图片显示查询）
 * */
class PictureSettingsApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/pictureSettings/getList"
    }
    /* 请求参数：type */
    private var type: String? = null
    fun setType(type: String?): PictureSettingsApi {
        this.type = type
        return this
    }

    /**
     * 数据实体类
     */
    data class PictureSettingsData(
        val code: String,
        val data: List<PictureSettingsChildData>,
        val msg: String
    )
    data class PictureSettingsChildData(
        val createTime: String,
        val id: Int,
        val pictureUrl: String,
        val type: String,
        val updateTime: String
    )
}
