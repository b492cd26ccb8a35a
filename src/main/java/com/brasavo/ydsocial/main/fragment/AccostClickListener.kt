/*
 * Click handler for the accost button on a broadcast row. It does nothing when LoginExpireQuit
 * reports IsMinority. Otherwise it either sends an active accost for the row or calls
 * selectExpenses with the row's imAccount, depending on accostStatus.
 */
package com.brasavo.ydsocial.main.fragment

import android.view.View
import com.brasavo.ydsocial.model.BroadcastListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

class AccostClickListener(
    private val item: BroadcastListApi.Record,
    private val fragment: BroadcastFragments,
    private val position: Int
    ) : (View) -> Unit {
    override fun invoke(it: View) {
        val isMinority =
            LoginExpireQuit.createLoginExpireQuit().IsMinority()
        if(isMinority) {
            return
        }
        if (item?.accostStatus != null){
            // Only the exact string "0" sends an accost. Any other non-null status goes to
            // selectExpenses, and a null status is handled the same way as "0".
            if (item.accostStatus.equals("0")){
                fragment.sendActiveAccost(item,position)
            }else{
                fragment.selectExpenses(item.imAccount.toString())
            }
        }else{
            fragment.sendActiveAccost(item,position)
        }
    }
}
