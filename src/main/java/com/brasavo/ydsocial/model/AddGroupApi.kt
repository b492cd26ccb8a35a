/*
 * Builds the join-group request: setTid stores tid, getApi gives a fixed path, and AddGroupData
 * holds the code, msg and data reply as strings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * @desc   加入群聊
 */
class AddGroupApi : IRequestApi {
    private var tid: String? = null

    /**
     * Returns IRequestApi rather than AddGroupApi, so no AddGroupApi setter can be chained after
     * this call.
     */
    fun setTid(aid: String?): IRequestApi {
        tid = aid
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/group/addGroup"
    }

    /**
     * {
     * "code": "",
     * "msg": "",
     * "data": ""
     * }
     */
    data class AddGroupData(var code: String, var msg: String,var data: String) {

    }

}
