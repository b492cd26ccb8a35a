/*
 * Same pattern as the first provider, for RechargeCenterLastAdapter: calling the object as a
 * function returns a new instance every time.
 */
package com.brasavo.ydsocial.mine.vip

import com.brasavo.ydsocial.mine.vip.adapter.RechargeCenterLastAdapter

/**
 * 充值中心2
 */
internal object RechargeCenterLastAdapterProvider :
    () -> RechargeCenterLastAdapter {
    override fun invoke(): RechargeCenterLastAdapter {
        return RechargeCenterLastAdapter()
    }
}
