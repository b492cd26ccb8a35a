/*
 * Describes the request listing question subsets for one service id, answered by a
 * code-and-message envelope around a list of issue-and-answer records.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class QuestionListSubsetApi : IRequestApi {

    var serviceId: String? = null

    fun setServiceId(serviceId: String?): QuestionListSubsetApi {
        this.serviceId = serviceId
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/Question/listSubset"
    }

    data class QuestionListSubsetData(
        // 示例值(200)
        val code: String,
        // 示例值(操作成功！)
        val msg: String,
        val data: List<QuestionListSubsetChildData>
    )

    /**
     * Every field is nullable; level defaults to 2 only when a constructor call omits it.
     */
    data class QuestionListSubsetChildData(
        // 示例值(e7492019ab7eea58337c6c24b6418017)
        val id: String?,
        // 示例值(服务问题)
        val issue: String?,
        // 示例值(答案)
        val answer: String?,
        val level: Int? = 2
    )
}
