/*
 * Immutable value wrapping one string; data class equality compares that string.
 */
package com.brasavo.ydsocial.game.event

data class RefreshGameListEvent(
   val refreshGameList:String
)
