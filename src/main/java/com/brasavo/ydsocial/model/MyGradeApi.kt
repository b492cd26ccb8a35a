/*
 * Describes the user-level request: getApi gives the endpoint path, and MyGradeData mirrors a
 * code/msg envelope around MyGradeChildData.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class MyGradeApi : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/userInfo/getUserLeveAndVlaue"
    }

    /**
     * Pairs a heroic and a glamour track, each with a current grade and value plus their min and
     * max bounds.
     */
    data class MyGradeChildData(
        val heroicGrade: Int,
        val glamourGrade: Int,
        val minHeroicGrade: Int,
        val maxHeroicGrade: Int,
        val minGlamourGrade: Int,
        val maxGlamourGrade: Int,
        val heroicValue: Int,
        val glamourValue: Int,
        val minHeroicValue: Int,
        val maxHeroicValue: Int,
        val minGlamourValue: Int,
        val maxGlamourValue: Int
    )

    data class MyGradeData(
        var code: String,
        var msg: String,
        var data: MyGradeChildData
    )
}
