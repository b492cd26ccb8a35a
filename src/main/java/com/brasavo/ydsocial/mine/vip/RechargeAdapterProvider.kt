package com.brasavo.ydsocial.mine.vip

import com.brasavo.ydsocial.mine.vip.adapter.RechargeCenterVipAdapter

// Creates the adapter for the fragment's lazily initialised recharge list
internal object RechargeAdapterProvider : () -> RechargeCenterVipAdapter {
    /**
     * Each call builds a new adapter. The lazy holder keeps only the first one.
     */
    override fun invoke(): RechargeCenterVipAdapter = RechargeCenterVipAdapter()
}
