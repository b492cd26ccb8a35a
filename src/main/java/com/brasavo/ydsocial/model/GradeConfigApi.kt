/*
 * Request for the grade configuration list and its reply, which adds a total count to the code and
 * message and carries rows of grade settings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class GradeConfigApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/gradeConfig/list"
    }

    data class GradeConfigData(
        var code: Long,
        var msg: String,
        var total: Long,
        var rows: List<GradeConfigChildData>
    )

    /**
     * Each row ties one grade of a given type to a minValue and maxValue pair.
     */
    data class GradeConfigChildData(
        var id: Long,// 等级配置ID
        var grade: Long,// 等级
        var maxValue: Long,// 最大值
        var minValue: Long,// 最小值
        var type: String, // 等级类型
        var createTime: String,// 创建时间
        var updateTime: String, // 更新时间
    )
}
