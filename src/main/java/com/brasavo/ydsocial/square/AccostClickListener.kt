/*
 * Click handler for a follow-list row: it sends a greeting through the fragment unless the row's
 * accost status is set to something other than "0", in which case it goes to selectExpenses for
 * that account.
 */
package com.brasavo.ydsocial.square

import android.view.View
import com.brasavo.ydsocial.model.MineFollowListApi

internal class AccostClickListener(
    private val item: MineFollowListApi.Row,
    private val fragment: SquareDynamicNewFragment,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // A null status is treated the same as "0", so both cases send the greeting with the row's
        // position.
        if (item.accostStatus != null) {
            if (item.accostStatus == "0") {
                fragment.sendActiveAccost(item,position)
            } else {
                fragment.selectExpenses(item.imAccount)
            }
        } else {
            fragment.sendActiveAccost(item,position)
        }
    }
}
