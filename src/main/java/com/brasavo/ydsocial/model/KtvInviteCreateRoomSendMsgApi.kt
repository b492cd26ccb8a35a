/*
 * Builds a request to the room-founding endpoint that carries a type, one id, a list of ids, a
 * channel id and a password; each setter stores its value and returns the same object so calls can
 * be chained, and the nested data class holds the reply's code, data and msg strings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class KtvInviteCreateRoomSendMsgApi: IRequestApi {
    var type:String? = null
    var id: String? = null
    var ids: List<String>? = null
    /**
     * chanId and passWord are private, so outside code can set them only through the chained
     * setters and cannot read them back.
     */
    private var chanId: String? = null
    private var passWord: String? = null
    fun setType(type: String?) :KtvInviteCreateRoomSendMsgApi{
        this.type = type
        return this
    }

    fun setId(id: String?) :KtvInviteCreateRoomSendMsgApi{
        this.id = id
        return this
    }

    fun setIds(ids: List<String>?) :KtvInviteCreateRoomSendMsgApi{
        this.ids = ids
        return this
    }

    fun setChanId(chanId: String?) :KtvInviteCreateRoomSendMsgApi{
        this.chanId = chanId
        return this
    }

    fun setPassWord(passWord: String?) :KtvInviteCreateRoomSendMsgApi{
        this.passWord = passWord
        return this
    }

    override fun getApi(): String ="/appKtv/userInfo/foundRoom"

    data class KtvInviteCreateRoomSendMsgData(
        val code: String,
        val `data`: String,
        val msg: String
    )
}
