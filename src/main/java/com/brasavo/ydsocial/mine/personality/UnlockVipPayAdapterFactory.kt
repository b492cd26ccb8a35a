package com.brasavo.ydsocial.mine.personality

import com.brasavo.ydsocial.mine.vip.adapter.RechargeCenterLastAdapter

/**
 * Function0 object, usable wherever a () -> RechargeCenterLastAdapter is expected; each invoke
 * builds a new adapter.
 */
internal object UnlockVipPayAdapterFactory : Function0<RechargeCenterLastAdapter> {
    override fun invoke(): RechargeCenterLastAdapter = RechargeCenterLastAdapter()
}
