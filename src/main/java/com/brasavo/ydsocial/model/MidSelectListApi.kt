/*
 * Describes a request to the exchange record select-list path and the nested types its reply is
 * read into: a wrapper with code and message holding photo entries, each carrying its list of
 * splinters.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class MidSelectListApi : IRequestApi {
    override fun getApi(): String {
        // The class has no fields, so this path is the request's only content.
        return "/game/exchangeRecord/selectList"
    }

    data class MidSelectListData(
        val code: String,
        val data: List<MidSelectListChildData>,
        val msg: String
    )

    data class MidSelectListChildData(
        val allgameSplinters: List<AllgameSplinter>,
        val cash: String,
        val gamePhotoId: String,
        val medalUrl: String,
        val msize: Int,
        val photoName: String,
        val size: Int
    )

    data class AllgameSplinter(
        val gameSplinterId: String,
        val isHave: String,
        val num: String,
        val splinterName: String,
        val splinterUrl: String,
        val splinterUrls: List<String>,
        val userSplinterIds: List<String>
    )
}
