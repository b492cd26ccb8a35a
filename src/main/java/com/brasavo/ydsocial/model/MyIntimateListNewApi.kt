/*
 * Describes a request to the my-intimates path and the reply it expects. getApi supplies the path,
 * and the nested data classes model the wrapper and each listed user.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class MyIntimateListNewApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/intimateInfo/myIntimates"
    }

    /**
     * Stays null until setOnlyOnline is called.
     */
    private var onlyOnline: String? = null
    /**
     * Returns the same instance, so it can be chained after construction.
     */
    fun setOnlyOnline(onlyOnline: String?): MyIntimateListNewApi {
        this.onlyOnline = onlyOnline
        return this
    }

    data class MyIntimateListNewData (
        var total: Long?,
        var msg: String?,
        var code: String?,
        var data: MutableList<MyIntimateListChildNewData>
    )

    /**
     * Only pinyin, isShow and checked have defaults and may be omitted when an entry is built.
     */
    data class MyIntimateListChildNewData (
        val userId: String,
        val intimateValue: String,
        val nickName: String,
        val headImg: String,
        val nameplate: String,
        val avatarFrame: String,
        val sex: String,
        val userType: String,
        val easyChatFlag: String,
        val certificationStatus: String,
        val imAccount: String,
        val invitationCode: String,
        var pinyin: String? = null,
        var isShow: Boolean? = false,
        var checked: Boolean?  = false,
        var whistleBanType: String
    )
}
