/*
 * Supplies a new adapter each time it is invoked as a function.
 */
package com.brasavo.ydsocial.entertainment

internal object EntertainmentQuyueAdapterFactory : () -> EntertainmentQuyueAdapter {
    override fun invoke(): EntertainmentQuyueAdapter = EntertainmentQuyueAdapter()
}
