/*
 * Supplies the recharge list adapter as a no-argument function; each invoke builds a new
 * RechargeCenterAdapter.
 */
package com.brasavo.ydsocial.mine.vip

import com.brasavo.ydsocial.mine.vip.adapter.RechargeCenterAdapter

/**
 * 充值中心1
 */
internal object RechargeCenterAdapterProvider :
    () -> RechargeCenterAdapter {
    override fun invoke(): RechargeCenterAdapter {
        return RechargeCenterAdapter()
    }
}
