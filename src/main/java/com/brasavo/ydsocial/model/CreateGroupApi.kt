/*
 * Builds a group-creation request through chained setters that fill the name, head image, tips,
 * setting and member ids on one mutable instance. It then names the endpoint and models the
 * nullable reply.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class CreateGroupApi : IRequestApi {

    private var groupName: String? = null
    private var groupHeadImg: String? = null
    private var tips: String? = null
    private var setting: String? = null
    /**
     * Holds the caller's list reference as passed, with no copy made, and stays null until
     * setMemberIds is called.
     */
    private var memberIds: List<String>? = null

    /**
     * Each setter returns this, so CreateGroupApi().setGroupName(n).setMemberIds(ids) configures
     * one object in a single expression.
     */
    fun setGroupName(groupName: String?): CreateGroupApi {
        this.groupName = groupName
        return this
    }

    fun setGroupHeadImg(groupHeadImg: String?): CreateGroupApi {
        this.groupHeadImg = groupHeadImg
        return this
    }

    fun setTips(tips: String?): CreateGroupApi {
        this.tips = tips
        return this
    }

    fun setSetting(setting: String?): CreateGroupApi {
        this.setting = setting
        return this
    }

    fun setMemberIds(memberIds: List<String>?): CreateGroupApi {
        this.memberIds = memberIds
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/group/createGroup"
    }

    data class CreateGroupData(
        var msg: String?,
        var code: String?,
        var data: String?
    )
}
