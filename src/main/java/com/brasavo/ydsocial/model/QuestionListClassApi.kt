/*
 * Describes a parameterless request for question classes, answered by a code-and-message envelope
 * around a mutable list of class records.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class QuestionListClassApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/Question/listClass"
    }

    data class QuestionListClassData(
        // 示例值(200)
        val code: String,
        // 示例值(操作成功！)
        val msg: String,
        val data: MutableList<QuestionListClassChildData>
    )

    /**
     * Its status, platform and time fields are typed Any, so readers must check their runtime type
     * before use.
     */
    data class QuestionListClassChildData(
        // 示例值(e7492019ab7eea58337c6c24b6418017)
        val id: String,
        // 示例值(服务产品、新闻、个人信息等)
        val issue: String,
        val status: Any,
        val platform: Any,
        val createTime: Any,
        val updateTime: Any
    )
}
