/*
 * Request data class for deleting a comment by id; its nested class holds the nullable reply
 * message and code.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * @Desc 删除当前的评论 删除id
 */
data class DeleteByIdApi(val id: String?): IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/commentInfo/deleteById"
    }
    data class DeleteByIdData(val msg: String?, val code: String?)
}
