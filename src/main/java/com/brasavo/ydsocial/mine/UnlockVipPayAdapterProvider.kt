/*
 * A singleton factory whose invoke() builds a fresh RechargeCenterLastAdapter on every call, so
 * callers never share an adapter.
 */
package com.brasavo.ydsocial.mine

import com.brasavo.ydsocial.mine.vip.adapter.RechargeCenterLastAdapter

/**
 * 解锁Vip付费适配器
 */
internal object UnlockVipPayAdapterProvider :
    Function0<RechargeCenterLastAdapter> {
    override fun invoke(): RechargeCenterLastAdapter {
        return RechargeCenterLastAdapter()
    }
}
