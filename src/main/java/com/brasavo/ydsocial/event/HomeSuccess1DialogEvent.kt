/*
 * Pairs an isDialog String with a userID String, both required and compared by value.
 */
package com.brasavo.ydsocial.event

data class HomeSuccess1DialogEvent(val isDialog:String,val userID:String)
