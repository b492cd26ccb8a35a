/*
 * Request for the verbal trick set list, with an optional type value. The reply wraps a list of
 * entries, each holding content, sex, type, a delete flag and create and update times.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class VerbalTrickSetListApi : IRequestApi {
    var type:String? = null

    fun setType(type:String?): VerbalTrickSetListApi {
        // Returns this, so the type can be set inline while building the request.
        this.type = type
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/verbalTrickSet/getList"
    }

    data class VerbalTrickSetListData(
        val code: String,
        val msg: String,
        val data: List<VerbalTrickSetListChildData>
    ){

    }


    data class VerbalTrickSetListChildData(
        val content: String,
        val createTime: String,
        val delFlag: String,
        val id: String,
        val sex: String,
        val type: String,
        val updateTime: String
    ){

    }
}
