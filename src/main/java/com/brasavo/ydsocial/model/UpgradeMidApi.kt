/*
 * Describes a request for upgrade splinters that takes no parameters. UpgradeMidfData models the
 * reply, which wraps a list of Data entries.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * desc   : 获取升级碎片
 */
class UpgradeMidApi : IRequestApi {

    override fun getApi(): String {
        return "/game/splinter/getUpgradeMid"
    }

    data class UpgradeMidfData(
        val code: String,
        val data: List<Data>,
        val msg: String
    )

    /**
     * One splinter: its name, image, level, count and whether it is held, all as strings, plus a
     * list of urls.
     */
    data class Data(
        val id: String,
        val isHave: String,
        val level: String,
        val num: String,
        val splinterName: String,
        val splinterUrl: String,
        val urls: List<String>
    )

}
