/*
 * Supplies the karaoke song module endpoint path through IRequestApi and models its response as a
 * code/msg envelope around a mutable list of module entries.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class KaraokeSongModuleApi : IRequestApi {

    override fun getApi(): String {
        return "/appKtv/userInfo/songModule";
    }

    data class KaraokeSongModuleData(
        val code: String,
        val data: MutableList<KaraokeSongModuleChildData>,
        val msg: String
    )

    data class KaraokeSongModuleChildData(
        val createTime: String,
        val id: String,
        val ids: Any,
        val isDelete: String,
        val isTop: String,
        val name: String,
        val pictureUrl: String,
        val songDTOs: Any,
        val updateTime: String,
        val coverUrl: String
    )

}
