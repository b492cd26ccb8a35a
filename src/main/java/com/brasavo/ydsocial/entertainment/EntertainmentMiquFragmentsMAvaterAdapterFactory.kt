/*
 * Lets the fragment's nested AvaterAdapter be created through the Function0 interface, as a
 * stateless object passed where a () -> adapter is expected.
 */
package com.brasavo.ydsocial.entertainment

/**
 * Each invoke creates a separate AvaterAdapter instance; nothing is cached here.
 */
internal object EntertainmentMiquFragmentsMAvaterAdapterFactory :
    Function0<EntertainmentMiquFragments.AvaterAdapter> {
    override fun invoke(): EntertainmentMiquFragments.AvaterAdapter {
        return EntertainmentMiquFragments.AvaterAdapter()
    }
}
