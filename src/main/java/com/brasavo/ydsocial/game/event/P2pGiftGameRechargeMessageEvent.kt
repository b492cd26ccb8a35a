/*
 * Immutable value carrying only a gift id as a string.
 */
package com.brasavo.ydsocial.game.event

data class P2pGiftGameRechargeMessageEvent(
    val giftId: String,
)
