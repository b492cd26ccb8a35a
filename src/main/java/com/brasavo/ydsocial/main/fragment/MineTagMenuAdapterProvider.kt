/*
 * Function object that builds a new MineTagMenu1Adapter on each call, created from the given
 * fragment instance.
 */
package com.brasavo.ydsocial.main.fragment

class MineTagMenuAdapterProvider(
    private val fragment: BroadcastFragments) : () -> BroadcastFragments.MineTagMenu1Adapter {
    override fun invoke(): BroadcastFragments.MineTagMenu1Adapter {
        return fragment.MineTagMenu1Adapter()
    }
}
