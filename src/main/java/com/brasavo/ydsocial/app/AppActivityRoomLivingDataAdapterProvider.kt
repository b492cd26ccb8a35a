/*
 * Singleton function object that builds a fresh RoomLivingDataAdapter on each invocation and never
 * returns a shared instance.
 */
package com.brasavo.ydsocial.app

import com.brasavo.ydsocial.ktv.adapter.RoomLivingDataAdapter

object AppActivityRoomLivingDataAdapterProvider : () -> RoomLivingDataAdapter {
    override fun invoke(): RoomLivingDataAdapter {
        return RoomLivingDataAdapter()
    }


}
