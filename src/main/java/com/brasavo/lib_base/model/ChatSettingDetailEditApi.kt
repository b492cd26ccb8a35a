/*
 * Describes the request that edits chat settings for one target account at
 * "/appSocialize/userChat/editChatInfo". Each field is filled through its own setter. The two
 * nested data classes give the reply shape and the shape of each file entry in the list.
 */
package com.brasavo.lib_base.model

import com.hjq.http.config.IRequestApi

/**
 *    desc  : 更新聊天配置信息
 */
class ChatSettingDetailEditApi : IRequestApi {

    private var targetImAccount: String? = null

    private var targetAliasName: String? = null

    private var tags: String? = null
    private var introduce: String? = null
    private var fileVOList: List<ChatSettingDetailEditOffData>? = null
    /**
     * Every setter here returns the object typed as IRequestApi. After the first setter, a chain
     * can reach only IRequestApi members unless the result is cast back to this class.
     */
    fun setTargetImAccount(targetImAccount: String?): IRequestApi {
        this.targetImAccount = targetImAccount
        return this
    }

    fun setTargetAliasName(targetAliasName: String?): IRequestApi {
        this.targetAliasName = targetAliasName
        return this
    }

    fun setTags(tags: String?): IRequestApi {
        this.tags = tags
        return this
    }

    fun setIntroduce(introduce: String?): IRequestApi {
        this.introduce = introduce
        return this
    }

    fun setFileVOList(fileVOList:  List<ChatSettingDetailEditOffData>?): IRequestApi {
        this.fileVOList = fileVOList
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/userChat/editChatInfo"
    }

    data class ChatSettingDetailEditData(
            var msg: String,
            var code: String,
            var data: String
    )

    data class ChatSettingDetailEditOffData(
            private var url: String
    )

}
