/*
 * Declares one callback that receives a dismissed item's position and direction.
 */
package com.brasavo.ydsocial.entertainment.adapter

interface ItemTouchHelperNewAdapter {

    fun onItemDismiss(position: Int, direction: Int)

}
