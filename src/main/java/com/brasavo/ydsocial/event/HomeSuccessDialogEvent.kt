/*
 * Carries isDialog and userID Strings, the same fields as HomeSuccess1DialogEvent.
 */
package com.brasavo.ydsocial.event

data class HomeSuccessDialogEvent(val isDialog:String,val userID:String)
