/*
 * Describes a request that edits the user's expense settings: callers chain the setters, each of
 * which stores one value and returns this same object, and the response reports only a code and a
 * message.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class ExpensesSettingApi: IRequestApi {
    var id: Long? = null
    var privateChatNum: String? = null
    var voiceChatNum: String? = null
    var videoChatNum: String? = null

    /**
     * Returns this so calls can be chained; a null is stored as given.
     */
    fun setId(id: Long?): ExpensesSettingApi {
        this.id = id
        return this
    }

    fun setPrivateChatNum(privateChatNum: String?): ExpensesSettingApi {
        this.privateChatNum = privateChatNum
        return this
    }

    fun setVoiceChatNum(voiceChatNum: String?): ExpensesSettingApi {
        this.voiceChatNum = voiceChatNum
        return this
    }

    fun setVideoChatNum(videoChatNum: String?): ExpensesSettingApi {
        this.videoChatNum = videoChatNum
        return this
    }
    override fun getApi(): String {
        return "/appSocialize/expensesSetting/editSetting"
    }

    data class ExpensesSettingData(
        var code: String,
        var msg: String
    )
}
