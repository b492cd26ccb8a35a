/*
 * Singleton factory that returns a new EntertainmentQuyueAdapter on every invocation.
 */
package com.brasavo.ydsocial.ktv

import com.brasavo.ydsocial.entertainment.EntertainmentQuyueAdapter

internal object KtvRoomListSearchAdapterProvider : () -> EntertainmentQuyueAdapter {
    override fun invoke(): EntertainmentQuyueAdapter {
        return EntertainmentQuyueAdapter()
    }
}
