/*
 * Describes a request for one user's price settings by user id, together with the shape of the
 * settings record that comes back.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * 用户价格设定
 * /appSocialize/expensesSetting/info
 */
data class ExpensesSettingDetailApi(val userId:String):IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/expensesSetting/info"
    }
    /**
     * The record's ids are numbers, but the three chat prices are kept as strings.
     */
    data class ExpensesSettingDetailData(
        var id:Long,
        var userId:Long,
        var createTime:String,
        var updateTime:String,
        var privateChatNum:String,
        var voiceChatNum:String,
        var videoChatNum:String,
    )
}
