/*
 * Lets the item adapter be created through the Function0 interface, so this object can be passed
 * where a () -> adapter is expected.
 */
package com.brasavo.ydsocial.entertainment

import com.brasavo.ydsocial.entertainment.adapter.EntertainmentMiquItemTypeAdapter

/**
 * Factory that builds a new item adapter on every invoke call.
 */
internal object EntertainmentMiquFragmentsMAdapterFactory : Function0<EntertainmentMiquItemTypeAdapter> {
    /**
     * Uses the adapter's no-argument constructor.
     */
    override fun invoke(): EntertainmentMiquItemTypeAdapter {
        return EntertainmentMiquItemTypeAdapter()
    }
}
