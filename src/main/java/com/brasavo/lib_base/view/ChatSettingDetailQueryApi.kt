/*
 * Query request: the target's IM account is the only parameter, set through a chaining setter, and
 * the response parses into ChatSettingDetailQueryData, whose data is null when the server sends
 * none.
 */
package com.brasavo.lib_base.view

import com.hjq.http.config.IRequestApi

/**
 *    desc  : 查询聊天配置信息 (what ChatSettingDetailEditApi saves for a chat partner). No file names
 *    this request's path; it follows the edit request's.
 */
class ChatSettingDetailQueryApi : IRequestApi {

    private var targetImAccount: String? = null

    /**
     * Returns IRequestApi so the call can sit directly inside EasyHttp's .api(...).
     */
    fun setTargetImAccount(targetImAccount: String?): IRequestApi {
        this.targetImAccount = targetImAccount
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/userChat/getChatInfo"
    }

    /**
     * msg and code are declared non-null, unlike every field of the nested data.
     */
    data class ChatSettingDetailQueryData(
        var msg: String,
        var code: String,
        var data: ChatSettingDetailQueryChildData?
    )

    /**
     * The partner's nickname and avatar, the alias, tags (joined by ";"), introduction and pictures
     * saved for them; each is null when nothing was saved.
     */
    data class ChatSettingDetailQueryChildData(
        var targetAliasName: String?,
        var targetNickName: String?,
        var targetHeadImg: String?,
        var tags: String?,
        var introduce: String?,
        var fileVOList: List<FileVO>?
    ) {
        data class FileVO(var url: String)
    }
}
