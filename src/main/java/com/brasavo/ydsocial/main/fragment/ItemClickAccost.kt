/*
 * Click handler for an item's greeting button, which picks its action from the item's
 * accostStatus.
 */
package com.brasavo.ydsocial.main.fragment

import android.view.View
import com.brasavo.ydsocial.model.PublishInfoPageApi

/**
 * 点击打招呼逻辑处理
 */
class ItemClickAccost(
    private val item: PublishInfoPageApi.Row,
    private val fragment: FindNew2Fragments,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(p1: View) {
        item.accostStatus?.let {
            // Only "0" sends a greeting. Any other value opens private chat through
            // selectExpenses, and null falls through to sending a greeting.
            if (it == "0") {
                //发起打招呼
                fragment.sendActiveAccost(item, position)
            } else {
                //已经打招呼了，点击进入私聊界面
                fragment.selectExpenses(item.imAccount)
            }
        } ?: let {
            //为空
            fragment.sendActiveAccost(item, position)
        }
    }
}
