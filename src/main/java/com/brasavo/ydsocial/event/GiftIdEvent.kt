/*
 * Pairs an id String with an effect String, both read-only and compared by value.
 */
package com.brasavo.ydsocial.event

data class GiftIdEvent(val id:String,val effect:String)
