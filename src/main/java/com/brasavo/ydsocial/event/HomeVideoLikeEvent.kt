/*
 * Bundles like count, comment count and like state, all kept as Strings, not numbers.
 */
package com.brasavo.ydsocial.event

data class HomeVideoLikeEvent(val likeNum:String,val commentNum:String,val isLike:String)
