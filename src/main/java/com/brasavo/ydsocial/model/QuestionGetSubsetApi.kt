/*
 * Describes the request for one question subset by id and the response it expects: a
 * code-and-message envelope wrapping a single id-and-answer record.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class QuestionGetSubsetApi : IRequestApi {

    var subsetId: String? = null

    /**
     * Returns this, so the id can be set inline after construction.
     */
    fun setSubsetId(subsetId: String?): QuestionGetSubsetApi {
        this.subsetId = subsetId
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/Question/getSubset"
    }

    data class QuestionGetSubsetData(
        // 示例值(200)
        val code: String,
        // 示例值(操作成功！)
        val msg: String,
        val data: QuestionGetSubsetChildData
    )

    data class QuestionGetSubsetChildData(
        // 示例值(e7492019ab7eea58337c6c24b6418017)
        val id: String?,
        // 示例值(答案)
        val answer: String
    )
}
