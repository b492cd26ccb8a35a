/*
 * Immutable value holding a gift's id, count, name, price and URLs as strings.
 */
package com.brasavo.ydsocial.game.event

data class P2pGiftGameMessageEvent(
    val giftId: String,
    val giftGiveNum: String,
    val effectUrl: String,
    val giftName: String,
    val giftUrl: String,
    val giftPrice: String,
)
