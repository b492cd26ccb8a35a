/*
 * Request for the /game/sudInit/get_code path with no parameters; the reply nests three levels,
 * ending in a code and its expire_date.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class GameGetCodeApi: IRequestApi {

    override fun getApi(): String {
        return "/game/sudInit/get_code"
    }

    data class GameGetCodeData (
        val code:String,
        val data:GameGetCodeChildData,
        val msg:String
    )

    /**
     * Inner status pair, separate from the outer code and msg.
     */
    data class GameGetCodeChildData (
        val data:GameGetCodeChild1Data,
        val ret_code:Int,
        val ret_msg:Any,
        val sdk_error_code:Any
    )

    data class GameGetCodeChild1Data (
        val code:String,
        val expire_date:Long
    )

}
