/*
 * A singleton that implements the function type () -> RechargeCenterLastAdapter, so it can be
 * passed wherever a lambda of that type is expected.
 */
package com.brasavo.ydsocial

import com.brasavo.ydsocial.mine.vip.adapter.RechargeCenterLastAdapter

/**
 * A factory that returns a new adapter on every call, so nothing is shared.
 */
object MainActivityUnlockVipPayAdapterProvider : () -> RechargeCenterLastAdapter {
    override fun invoke(): RechargeCenterLastAdapter {
        return RechargeCenterLastAdapter()
    }
}
