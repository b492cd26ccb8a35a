/*
 * Gives the IRequestApi contract the server path for fetching a user's game photos. It also
 * declares the response envelope that holds code, msg and a read-only list of photo entries.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class MetaverseReceivedAllApi : IRequestApi {
    override fun getApi(): String {
        return "/game/userphoto/getList"
    }

    data class MetaverseReceivedAllData(
        val code: String,
        val `data`: List<MetaverseReceivedAllChildData>,
        val msg: String
    )

    /**
     * Several fields are typed Any rather than a concrete type, so callers must check or cast them
     * before use.
     */
    data class MetaverseReceivedAllChildData(
        val cash: String,
        val createTime: Any,
        val gamePhotoId: Any,
        val id: String,
        val isDraw: Any,
        val photoName: String,
        val photoUrl: String,
        val updateTime: Any,
        val userId: Any
    )
}
